/*
 * Immutable holder of a single float, y, set by the constructor.
 */
package unnamed;

public final class VerticalToNode {

   public final float y;

   public VerticalToNode(float y) {
      this.y = y;
   }
}
