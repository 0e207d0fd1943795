// Stand-in for Compose's empty onDispose {} result (R8-merged; the byte is its kind).
package unnamed;

public final class EmptyDisposable {
    public final byte kind;

    public EmptyDisposable(byte kind) {
        this.kind = kind;
    }
}
