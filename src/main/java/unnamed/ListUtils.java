package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** All but the first element. */
    public static List tail(List list) {
        return CollectionsKt.drop(list, 1);
    }
}
