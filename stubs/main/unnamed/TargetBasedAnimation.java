// Stand-in for Compose animation's TargetBasedAnimation: it only holds its parts.
package unnamed;

/**
 * Only stores; Compose's converts initial and target to vectors too.
 */
public final class TargetBasedAnimation {
    public final TweenSpec spec;
    public final Object converter;
    public final Object initial;
    public final Object target;
    public final Object initialVelocity;

    public TargetBasedAnimation(TweenSpec spec, Object converter, Object initial, Object target, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        this.initialVelocity = initialVelocity;
    }
}
