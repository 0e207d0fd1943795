/*
 * Immutable pair of floats, dx then dy, fixed at construction.
 */
package unnamed;

public final class RelativeMoveToNode {

   public final float dx;

   public final float dy;

   public RelativeMoveToNode(float dx, float dy) {
      this.dx = dx;
      this.dy = dy;
   }
}
