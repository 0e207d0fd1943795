// Stand-in for Compose's PopupLayout: keeps the position provider and counts position updates.
package unnamed;

public final class PopupLayout {
    public PopupPositionProvider positionProvider;
    public int updates;

    public void setPositionProvider(PopupPositionProvider provider) {
        positionProvider = provider;
    }

    public void updatePosition() {
        updates++;
    }
}
