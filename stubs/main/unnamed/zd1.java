// Stand-in for Compose's WindowInsets: the inset size in px for each side.
package unnamed;

public interface zd1 {

   int a(vp density);

   int b(vp density);

   int c(vp density, i80 direction);

   int d(vp density, i80 direction);
}
