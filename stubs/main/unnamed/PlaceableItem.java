// Stand-in for Compose's Placeable: its width and the position it was placed at.
package unnamed;

public final class PlaceableItem {
    public int width;
    public int x;
    public int y;
}
