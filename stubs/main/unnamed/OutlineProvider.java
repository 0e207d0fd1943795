// Stand-in for Compose's Shape: a new Outline per call, keeping the size and direction it was built for.
package unnamed;

public final class OutlineProvider {
    public long lastSize;
    public Object lastDirection;

    public OutlineShape createOutline(long size, Object layoutDirection, CacheDrawer density) {
        lastSize = size;
        lastDirection = layoutDirection;
        return new OutlineShape();
    }
}
