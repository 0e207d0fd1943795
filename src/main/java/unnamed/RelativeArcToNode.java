package unnamed;

import java.util.Arrays;

public final class RelativeArcToNode {

   public final float rx;

   public final float ry;

   public final float theta;

   public final boolean largeArc;

   public final boolean sweep;

   public final float dx;

   public final float dy;

   public RelativeArcToNode(float rx, float ry, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
      this.rx = rx;
      this.ry = ry;
      this.theta = theta;
      this.largeArc = largeArc;
      this.sweep = sweep;
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeArcToNode o && Float.compare(rx, o.rx) == 0 &&
            Float.compare(ry, o.ry) == 0 && Float.compare(theta, o.theta) == 0 && largeArc == o.largeArc &&
            sweep == o.sweep && Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{rx, ry, theta, largeArc, sweep, dx, dy});
   }
}
