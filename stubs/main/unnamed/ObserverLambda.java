// Stand-in for the snapshot flow manager's apply-observer lambda; it is only stored in the observer list.
package unnamed;

public final class ObserverLambda {
    public final Object manager;
    public final byte kind;

    public ObserverLambda(Object manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
