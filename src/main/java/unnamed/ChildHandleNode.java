package unnamed;

/** A child job's node in its parent's list; active while the child runs. */
public final class ChildHandleNode extends LinkedListNode {
    public boolean active;
}
