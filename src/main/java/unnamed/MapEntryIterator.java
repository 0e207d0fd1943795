/*
 * Iterates an IndexedMap by position and serves as the Map.Entry for the current slot, so next
 * returns the iterator itself and the entry methods read the map at index. Entry access works only
 * between next and remove; otherwise those methods throw IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public int index;
    public boolean entryValid;
    /**
     * Set to size - 1 at construction and lowered by remove; entries added during iteration are
     * not reached.
     */
    public int lastIndex;
    public final IndexedMap map;

    public MapEntryIterator(IndexedMap vectors) {
        map = vectors;
        lastIndex = vectors.size - 1;
        index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEq = true;
        if (entryValid) {
            if (!(other instanceof Map.Entry)) {
                isEq = false;
                return isEq;
            }
            Object key = ((Map.Entry) other).getKey();
            Object itemKey = map.keyAt(index);
            if (!Intrinsics.areEqual(key, itemKey) || !Intrinsics.areEqual(((Map.Entry) other).getValue(), map.valueAt(index))) {
                isEq = false;
                return isEq;
            }
            return isEq;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getKey() {
        if (entryValid) {
            return map.keyAt(index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getValue() {
        if (entryValid) {
            return map.valueAt(index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        // With size 3, index runs -1, 0, 1, 2 and hasNext turns false once index reaches 2.
        return index < lastIndex;
    }

    @Override
    public final int hashCode() {
        if (entryValid) {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            // Follows the Map.Entry rule: key hash XOR value hash, with 0 for a null key or value.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        // Stepping index back makes the next call to next land on the same index again, and
        // lastIndex shrinks with it; removing at 1 of 3 leaves index 0 and lastIndex 1.
        map.removeAt(index);
        index--;
        lastIndex--;
        // Cleared so a second remove without an intervening next throws.
        entryValid = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (entryValid) {
            return map.setValueAt(index, newValue);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
