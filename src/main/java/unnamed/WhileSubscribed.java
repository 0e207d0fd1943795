/*
 * All instances are equal to each other and share the hash Integer.MIN_VALUE.
 */
package unnamed;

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
        // The list builder never gets any elements, so the joined text is empty and the result is
        // "SharingStarted.WhileSubscribed()".
        return "SharingStarted.WhileSubscribed(" + kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.build(kotlin.collections.CollectionsKt.createListBuilder(2)), ", ", "", "", -1, "...", null) + ')';
    }
}
