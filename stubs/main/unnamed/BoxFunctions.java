// Stand-in for Compose's Box functions: placeInBox records its calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxFunctions {

   public static final List<Object[]> placed = new ArrayList<>();

   public static void placeInBox(PlacementScope scope, PlaceableItem child, Measurable measurable, Direction direction, int boxWidth, int boxHeight, Object alignment) {
      placed.add(new Object[] {scope, child, measurable, direction, boxWidth, boxHeight, alignment});
   }

   /** No policy is needed. */
   public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
      return null;
   }
}
