package unnamed;

/**
 * All instances are equal and share one constant hash, so any two are interchangeable in
 * collections.
 */
public final class WhileSubscribed {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToText(ListBuilders.buildList(new LabelBlock(2)), null, null, null, null, 63) + ')';
    }
}
