// Stand-in for Compose snapshots' ObserverHandle: dispose removes the apply observer again.
package unnamed;

public final class ObserverHandle {
    public final Object observer;

    public ObserverHandle(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = kotlin.collections.CollectionsKt.minus(SnapshotRegistry.applyObservers, observer);
        }
    }
}
