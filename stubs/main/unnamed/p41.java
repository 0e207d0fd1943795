// Stand-in for Compose animation's TargetBasedAnimation: it only holds its parts.
package unnamed;

public final class p41 {
    public final ea1 spec;
    public final Object converter;
    public final Object initial;
    public final Object target;
    public final Object initialVelocity;

    public p41(ea1 spec, Object converter, Object initial, Object target, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        this.initialVelocity = initialVelocity;
    }
}
