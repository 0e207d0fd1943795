package unnamed;

public final class RelativeVerticalToNode {

   public final float dy;

   public RelativeVerticalToNode(float dy) {
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeVerticalToNode o && Float.compare(dy, o.dy) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(dy);
   }
}
