// Stand-in for Compose's NestedScrollScope: records the offset and consumes all of it.
package unnamed;

public final class ScrollHandler {
    public long lastOffset;
    public int lastSource;

    public long scrollBy(long offset, int source) {
        lastOffset = offset;
        lastSource = source;
        return offset;
    }
}
