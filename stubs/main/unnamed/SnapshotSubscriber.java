// Stand-in for the subscribed kotlinx SendChannel<Unit> of Compose's snapshot flow manager: a plain identity object.
package unnamed;

public final class SnapshotSubscriber {
}
