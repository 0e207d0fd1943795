package unnamed;

/** The draw lambda that drawDrawable remembers; it draws drawable onto the canvas. */
public final class DrawableLambda implements DrawCallback {
    public final Object drawable;
    public final byte mode;

    public DrawableLambda(Object drawable, byte mode) {
        this.drawable = drawable;
        this.mode = mode;
    }
}
