/*
 * Immutable holder of one float pair, x and y, set once.
 */
package unnamed;

public final class ReflectiveQuadToNode {

   public final float x;

   public final float y;

   public ReflectiveQuadToNode(float x, float y) {
      this.x = x;
      this.y = y;
   }
}
