package unnamed;

/** A mutable object reference shared between a suspend block and its callbacks. */
public final class rs0 {
    public Object f;
}
