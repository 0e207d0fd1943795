// Stand-in for Compose's WindowInsets: the inset size in px for each side.
package unnamed;

public interface WindowInsets {

   int getTop(LayoutDensity density);

   int getBottom(LayoutDensity density);

   int getLeft(LayoutDensity density, i80 direction);

   int getRight(LayoutDensity density, i80 direction);
}
