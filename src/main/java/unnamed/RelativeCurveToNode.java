package unnamed;

import java.util.Arrays;

public final class RelativeCurveToNode {

   public final float dx1;

   public final float dy1;

   public final float dx2;

   public final float dy2;

   public final float dx3;

   public final float dy3;

   public RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeCurveToNode o && Float.compare(dx1, o.dx1) == 0 &&
            Float.compare(dy1, o.dy1) == 0 && Float.compare(dx2, o.dx2) == 0 && Float.compare(dy2, o.dy2) == 0 &&
            Float.compare(dx3, o.dx3) == 0 && Float.compare(dy3, o.dy3) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{dx1, dy1, dx2, dy2, dx3, dy3});
   }
}
