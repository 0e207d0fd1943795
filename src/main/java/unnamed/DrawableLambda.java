package unnamed;

/** The draw lambda that drawDrawable remembers: it holds the drawable and its mode. */
public final class DrawableLambda implements DrawCallback {
    public final Object drawable;
    public final byte mode;

    public DrawableLambda(Object drawable, byte mode) {
        this.drawable = drawable;
        this.mode = mode;
    }
}
