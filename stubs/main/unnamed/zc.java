// Stand-in for Compose's Box functions: d (placeInBox) records its calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class zc {

   public static final List<Object[]> placed = new ArrayList<>();

   public static void d(io0 scope, jo0 child, md0 measurable, i80 direction, int boxWidth, int boxHeight, Object alignment) {
      placed.add(new Object[] {scope, child, measurable, direction, boxWidth, boxHeight, alignment});
   }

   /** maybeCachedBoxMeasurePolicy: no policy is needed. */
   public static rd0 c(Object alignment, boolean propagateMinConstraints) {
      return null;
   }
}
