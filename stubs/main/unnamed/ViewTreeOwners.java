// Stand-in for Compose's ViewTreeOwners: the view and its lifecycle owner.
package unnamed;

public final class ViewTreeOwners {
    public final android.view.View view;
    public final LifecycleOwnerRef lifecycleOwner;

    public ViewTreeOwners(android.view.View view, LifecycleOwnerRef lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwnerRef getLifecycleOwner() {
        return lifecycleOwner;
    }
}
