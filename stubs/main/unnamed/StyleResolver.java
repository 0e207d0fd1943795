// Stand-in for Compose's TextStyle resolveDefaults: returns the style unchanged.
package unnamed;

public final class StyleResolver {

   public static TextStyleSpec resolveDefaults(TextStyleSpec style, Direction direction) {
      return style;
   }
}
