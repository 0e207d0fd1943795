// Stand-in for Compose's WindowInsets: the inset size in px for each side.
package unnamed;

public interface WindowInsets {

   int getTop(LayoutDensity density);

   int getBottom(LayoutDensity density);

   int getLeft(LayoutDensity density, Direction direction);

   int getRight(LayoutDensity density, Direction direction);
}
