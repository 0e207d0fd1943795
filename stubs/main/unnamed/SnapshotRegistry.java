// Stand-in for Compose's SnapshotKt globals: the lock, the apply-observer list and advanceGlobalSnapshot (a no-op here).
package unnamed;

import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final Object emptyAction = new Object();
    public static List<Object> applyObservers = List.of();

    public static void advanceGlobal(Object action) {
    }
}
