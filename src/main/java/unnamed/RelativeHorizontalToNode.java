/*
 * Immutable holder of a single float, dx, set by the constructor.
 */
package unnamed;

public final class RelativeHorizontalToNode {

   public final float dx;

   public RelativeHorizontalToNode(float dx) {
      this.dx = dx;
   }
}
