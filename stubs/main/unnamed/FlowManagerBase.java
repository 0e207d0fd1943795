// Stand-in for Compose's snapshot flow manager base (the byte is R8's merge tag).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FlowManagerBase {
    public final Object lock = new Object();

    public FlowManagerBase(byte kind) {
    }

    public abstract void swapSnapshot();

    public abstract Function1 startManaging(SnapshotSubscriber subscriber);

    public abstract void onUnsubscribed(SnapshotSubscriber subscriber);

    public abstract void onDisposed(SnapshotSubscriber subscriber);

    public abstract void reset();
}
