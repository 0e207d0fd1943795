/*
 * Manages snapshot reads for at most one subscriber at a time. The constructor adds an apply
 * observer to the global snapshot registry and keeps its handle so reset can dispose it.
 * startManaging accepts the same subscriber again but throws for a different one until onDisposed
 * or reset clears it. swapSnapshot, under the lock, copies current into snapshot and rotates the
 * pending set with a spare.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionFlowManager extends FlowManagerBase {
    /**
     * A second set that swapSnapshot exchanges with pending.
     */
    public ObjectSet spare;
    /**
     * The only subscriber; it is null until startManaging and after onDisposed or reset.
     */
    public SnapshotSubscriber subscription;
    public final ObserverHandle handler;
    /**
     * Every startManaging call returns this same instance.
     */
    public final ReadObserver subscriptionHandle = new ReadObserver(this, (byte) 8);
    public Object current = null;
    public Object snapshot = null;
    public ObjectSet pending = null;

    public SingleSubscriptionFlowManager() {
        super((byte) 1);
        ObserverLambda observer = new ObserverLambda(this, (byte) 22);
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyAction);
        synchronized (SnapshotRegistry.lock) {
            // The observer list is replaced with a new list containing the observer, under the
            // registry lock, rather than changed in place.
            SnapshotRegistry.applyObservers = kotlin.collections.CollectionsKt.plus((java.util.Collection) SnapshotRegistry.applyObservers, observer);
        }
        handler = new ObserverHandle(observer);
    }

    @Override
    public final void swapSnapshot() {
        synchronized (this.lock) {
            this.snapshot = this.current;
            // With no pending set, the spare is dropped. Otherwise pending becomes the spare, and
            // the old spare (created if absent) becomes the new pending set.
            if (this.pending == null) {
                this.spare = null;
            } else {
                ObjectSet spareSet = this.spare;
                if (spareSet == null) {
                    int marker = ScatterDefaults.marker;
                    spareSet = new ObjectSet();
                    this.spare = spareSet;
                }
                this.spare = this.pending;
                this.pending = spareSet;
            }
        }
    }

    @Override
    public final Function1 startManaging(SnapshotSubscriber newSubscription) {
        SnapshotSubscriber existing = this.subscription;
        // Passing the same subscriber again is allowed, and with none stored, any subscriber is
        // accepted.
        if (existing != null && !existing.equals(newSubscription)) {
            throw new IllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = newSubscription;
        return this.subscriptionHandle;
    }

    @Override
    public final void onUnsubscribed(SnapshotSubscriber unsubscribed) {
        // Clears the tracked values but keeps the subscription, unlike onDisposed.
        this.current = null;
        this.pending = null;
    }

    @Override
    public final void onDisposed(SnapshotSubscriber disposed) {
        this.subscription = null;
        this.current = null;
        this.pending = null;
        // swapSnapshot then copies the cleared current (null) into snapshot, and because pending
        // is null it also drops spare.
        swapSnapshot();
    }

    @Override
    public final void reset() {
        // Disposes the observer registered in the constructor; current and pending are cleared
        // outside the lock, and the rest inside it.
        this.handler.dispose();
        this.current = null;
        this.pending = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.snapshot = null;
            this.spare = null;
        }
    }
}
