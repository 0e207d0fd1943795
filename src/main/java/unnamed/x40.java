package unnamed;

/** A pin: f is the PinFormat, g the pin text without a prefix. */
public final class x40 {
    public final Object f;
    public final Object g;

    public x40(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
