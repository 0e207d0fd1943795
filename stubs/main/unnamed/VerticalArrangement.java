// Stand-in for Compose's Arrangement.Vertical.
package unnamed;

public interface VerticalArrangement {
    void arrangeVertically(int totalSize, LayoutDensity density, int[] sizes, int[] outPositions);
}
