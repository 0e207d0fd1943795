package unnamed;

/** A parent job that completes once no child is left running. */
public class JobSupport {
    public Object state;

    /** The first child node after node, or null. */
    public static ChildHandleNode nextChild(LinkedListNode node) {
        for (LinkedListNode n = node.next; n != null; n = n.next) {
            if (n instanceof ChildHandleNode) {
                return (ChildHandleNode) n;
            }
        }
        return null;
    }

    /** True when child or a later child still runs, so completion waits for it. */
    public boolean tryWaitForChild(Finishing f, ChildHandleNode child, Object update) {
        for (LinkedListNode n = child; n != null; n = n.next) {
            if (n instanceof ChildHandleNode && ((ChildHandleNode) n).active) {
                return true;
            }
        }
        return false;
    }

    public Object finalizeFinishingState(Finishing f, Object update) {
        return update;
    }

    public void afterCompletion(Object state) {
        this.state = state;
    }
}
