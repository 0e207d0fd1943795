package unnamed;

public final class VerticalToNode {

   public final float y;

   public VerticalToNode(float y) {
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof VerticalToNode o && Float.compare(y, o.y) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(y);
   }
}
