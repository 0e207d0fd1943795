// Stand-in for Compose's offset modifier node: x and y in dp, and whether x follows the layout direction.
package unnamed;

public final class OffsetModifierNode {
    public boolean rtlAware;
    public float x;
    public float y;
}
