// Stand-in for Compose's R8-merged onDispose results: it holds what teardown would use.
package unnamed;

public final class DisposeAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
