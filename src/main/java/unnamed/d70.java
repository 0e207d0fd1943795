package unnamed;

/** A parent job that completes once no child is left running. */
public class d70 {
    public Object state;

    /** The first child node after node, or null. */
    public static xf V(mb0 node) {
        for (mb0 n = node.next; n != null; n = n.next) {
            if (n instanceof xf) {
                return (xf) n;
            }
        }
        return null;
    }

    /** True when child or a later child still runs, so completion waits for it. */
    public boolean e0(c70 f, xf child, Object update) {
        for (mb0 n = child; n != null; n = n.next) {
            if (n instanceof xf && ((xf) n).active) {
                return true;
            }
        }
        return false;
    }

    public Object H(c70 f, Object update) {
        return update;
    }

    public void x(Object state) {
        this.state = state;
    }
}
