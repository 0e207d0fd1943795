package unnamed;

public final class RelativeMoveToNode {

   public final float dx;

   public final float dy;

   public RelativeMoveToNode(float dx, float dy) {
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeMoveToNode o && Float.compare(dx, o.dx) == 0 &&
            Float.compare(dy, o.dy) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(dx) * 31 + Float.hashCode(dy);
   }
}
