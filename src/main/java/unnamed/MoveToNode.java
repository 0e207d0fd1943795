package unnamed;

public final class MoveToNode {

   public final float x;

   public final float y;

   public MoveToNode(float x, float y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof MoveToNode o && Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(x) * 31 + Float.hashCode(y);
   }
}
