package unnamed;

/** A mutable boolean shared between a suspend block and its callbacks. */
public final class ns0 {
    public boolean e;
}
