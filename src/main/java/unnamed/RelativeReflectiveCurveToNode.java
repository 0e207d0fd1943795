package unnamed;

import java.util.Arrays;

public final class RelativeReflectiveCurveToNode {

   public final float dx1;

   public final float dy1;

   public final float dx2;

   public final float dy2;

   public RelativeReflectiveCurveToNode(float dx1, float dy1, float dx2, float dy2) {
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeReflectiveCurveToNode o && Float.compare(dx1, o.dx1) == 0 &&
            Float.compare(dy1, o.dy1) == 0 && Float.compare(dx2, o.dx2) == 0 && Float.compare(dy2, o.dy2) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{dx1, dy1, dx2, dy2});
   }
}
