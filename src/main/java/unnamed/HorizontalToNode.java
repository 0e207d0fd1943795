package unnamed;

public final class HorizontalToNode {

   public final float x;

   public HorizontalToNode(float x) {
      this.x = x;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof HorizontalToNode o && Float.compare(x, o.x) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(x);
   }
}
