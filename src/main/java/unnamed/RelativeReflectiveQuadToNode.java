/*
 * Immutable float pair, dx and dy, fixed at construction time.
 */
package unnamed;

public final class RelativeReflectiveQuadToNode {

   public final float dx;

   public final float dy;

   public RelativeReflectiveQuadToNode(float dx, float dy) {
      this.dx = dx;
      this.dy = dy;
   }
}
