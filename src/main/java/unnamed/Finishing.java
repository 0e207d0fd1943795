package unnamed;

/** A finishing job's state: its list of children. */
public final class Finishing {
    public final LinkedListNode list = new LinkedListNode();
}
