// Stand-in for Compose's WrappedComposition: its state fields, accepted as a lifecycle observer.
package unnamed;

public final class CompositionWrapper {
    public boolean disposed;
    public ComposableBlock lastContent;
    public LifecycleRegistryImpl observedLifecycle;
    public final CompositionHost composition;

    public CompositionWrapper(CompositionHost composition) {
        this.composition = composition;
    }
}
