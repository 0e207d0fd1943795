package unnamed;

/** A one-dimensional animation vector. */
public final class g9 {
    public final float a;

    public g9(float a) {
        this.a = a;
    }
}
