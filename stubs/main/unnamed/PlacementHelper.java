// Stand-in for Compose's Placeable.PlacementScope: writes positions into placeables, mirroring x in Rtl for placeRelative.
package unnamed;

public final class PlacementHelper {
    public final float density;
    public final Direction direction;
    public final int parentWidth;

    public PlacementHelper(float density, Direction direction, int parentWidth) {
        this.density = density;
        this.direction = direction;
        this.parentWidth = parentWidth;
    }

    public static void placeAt(PlacementHelper scope, PlaceableItem item, long packedXY) {
        place(scope, item, (int) (packedXY >> 32), (int) packedXY);
    }

    public static void place(PlacementHelper scope, PlaceableItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    /**
     * Mirrors x even when parentWidth is 0, unlike Compose's placeRelative, which leaves x
     * unmirrored for a zero-width parent.
     */
    public static void placeRelative(PlacementHelper scope, PlaceableItem item, int x, int y) {
        place(scope, item, scope.direction == Direction.Rtl ? scope.parentWidth - item.width - x : x, y);
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
