// Stand-in for Compose's R8-merged Runnable; kind 3 registers the wrapper on the lifecycle.
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        CompositionWrapper wrapper = (CompositionWrapper) first;
        // Kind is ignored, so every instance does this kind-3 registration.
        if (!wrapper.disposed) {
            wrapper.observedLifecycle = (LifecycleRegistryImpl) second;
            wrapper.observedLifecycle.addObserver(wrapper);
        }
    }
}
