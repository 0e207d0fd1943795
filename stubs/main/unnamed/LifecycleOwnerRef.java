// Stand-in for androidx.lifecycle's LifecycleOwner.
package unnamed;

public final class LifecycleOwnerRef {
    public final LifecycleRegistryImpl lifecycle = new LifecycleRegistryImpl();

    public LifecycleRegistryImpl getLifecycle() {
        return lifecycle;
    }
}
