package unnamed;

/** A mutable int shared with a lambda. */
public final class ps0 {
   public int e;
}
