// Stand-in for Compose's CacheDrawScope: its own draw context (size, direction); onDrawBehind keeps and returns the block.
package unnamed;

public final class CacheDrawer {
    public final CacheDrawer drawContext = this;
    public final long size;
    public final Object layoutDirection;
    public DrawBlock behind;

    public CacheDrawer(long size, Object layoutDirection) {
        this.size = size;
        this.layoutDirection = layoutDirection;
    }

    public long getSize() {
        return size;
    }

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    public Object onDrawBehind(DrawBlock block) {
        behind = block;
        return block;
    }
}
