package unnamed;

/** A mutable float shared between a suspend block and its callbacks. */
public final class os0 {
    public float e;
}
