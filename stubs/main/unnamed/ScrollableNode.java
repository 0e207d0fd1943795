// Stand-in for Compose's ScrollableNode: its orientation.
package unnamed;

public final class ScrollableNode {
    public ScrollOrientation orientation;
}
