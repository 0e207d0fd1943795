// Stand-in for a Compose view holder: the view whose handler runs posted callbacks.
package unnamed;

public final class ViewHost {
    public final android.view.View handlerView;

    public ViewHost(android.view.View handlerView) {
        this.handlerView = handlerView;
    }
}
