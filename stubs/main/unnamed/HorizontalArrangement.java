// Stand-in for Compose's Arrangement.Horizontal.
package unnamed;

public interface HorizontalArrangement {
    float getSpacing();

    void arrange(LayoutDensity density, int totalSize, int[] sizes, Direction direction, int[] outPositions);
}
