// Stand-in for Compose's TargetBasedAnimation: it holds its parts.
package unnamed;

/**
 * Only stores its arguments; Compose's also computes vectors and duration.
 */
public final class TargetAnimation {
    public final AnimSpec spec;
    public final VectorConverter converter;
    public final Object initial;
    public final Object target;
    public final Vec initialVelocity;

    public TargetAnimation(AnimSpec spec, VectorConverter converter, Object initial, Object target, Vec initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        this.initialVelocity = initialVelocity;
    }
}
