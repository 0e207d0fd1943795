// Stand-in for the snapshot flow manager's Add(obj, channel) record.
package unnamed;

public final class PendingEntry {
    public final Object value;
    public final SnapshotSubscriber subscriber;

    public PendingEntry(Object value, SnapshotSubscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }
}
