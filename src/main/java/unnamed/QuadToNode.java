package unnamed;

import java.util.Arrays;

public final class QuadToNode {

   public final float x1;

   public final float y1;

   public final float x2;

   public final float y2;

   public QuadToNode(float x1, float y1, float x2, float y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof QuadToNode o && Float.compare(x1, o.x1) == 0 &&
            Float.compare(y1, o.y1) == 0 && Float.compare(x2, o.x2) == 0 && Float.compare(y2, o.y2) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{x1, y1, x2, y2});
   }
}
