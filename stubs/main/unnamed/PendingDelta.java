// Stand-in for a Compose node accumulating a scroll delta.
package unnamed;

public final class PendingDelta {
    public float accumulated;
}
