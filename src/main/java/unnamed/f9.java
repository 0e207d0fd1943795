package unnamed;

/** An animation's state: converter e, value f, velocity g, last frame time h, finished time i, running j. */
public final class f9 {
    public final Object e;
    public final MutableValueState f;
    public final g9 g;
    public long h;
    public final long i;
    public boolean j;

    public f9(Object converter, Object value, g9 velocity, long lastFrame, long finished, boolean running) {
        e = converter;
        f = new MutableValueState(value);
        g = velocity;
        h = lastFrame;
        i = finished;
        j = running;
    }
}
