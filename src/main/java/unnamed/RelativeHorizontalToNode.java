package unnamed;

public final class RelativeHorizontalToNode {

   public final float dx;

   public RelativeHorizontalToNode(float dx) {
      this.dx = dx;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RelativeHorizontalToNode o && Float.compare(dx, o.dx) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(dx);
   }
}
