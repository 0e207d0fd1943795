package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public int index;
    public boolean entryValid;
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
            if (!Checks.areEqual(key, itemKey) || !Checks.areEqual(((Map.Entry) other).getValue(), map.valueAt(index))) {
                isEq = false;
                return isEq;
            }
            return isEq;
        }
        Errors.illegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (entryValid) {
            return map.keyAt(index);
        }
        Errors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (entryValid) {
            return map.valueAt(index);
        }
        Errors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return index < lastIndex;
    }

    @Override
    public final int hashCode() {
        if (entryValid) {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        Errors.illegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            entryValid = true;
            return this;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        index--;
        lastIndex--;
        entryValid = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (entryValid) {
            return map.setValueAt(index, newValue);
        }
        Errors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
