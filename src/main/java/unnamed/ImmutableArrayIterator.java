/*
 * Abstract read-only iterator over the first size slots of an object array, starting at index;
 * subclasses supply next, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ImmutableArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Object[] buffer = ArrayNode.EMPTY.buffer;
    public int index;
    public int size;

    /**
     * Rebinds the same instance to another array window instead of allocating a new iterator.
     */
    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
