// Stand-in for Compose's DisposableEffectResult: it holds its owner and source.
package unnamed;

public final class ScopedDisposable {
    public final OwnerState owner;
    public final SourceAdapter adapter;

    public ScopedDisposable(OwnerState owner, SourceAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
