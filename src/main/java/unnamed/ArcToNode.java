package unnamed;

import java.util.Arrays;

public final class ArcToNode {

   public final float rx;

   public final float ry;

   public final float theta;

   public final boolean largeArc;

   public final boolean sweep;

   public final float x;

   public final float y;

   public ArcToNode(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y) {
      this.rx = rx;
      this.ry = ry;
      this.theta = theta;
      this.largeArc = largeArc;
      this.sweep = sweep;
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ArcToNode o && Float.compare(rx, o.rx) == 0 &&
            Float.compare(ry, o.ry) == 0 && Float.compare(theta, o.theta) == 0 && largeArc == o.largeArc &&
            sweep == o.sweep && Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{rx, ry, theta, largeArc, sweep, x, y});
   }
}
