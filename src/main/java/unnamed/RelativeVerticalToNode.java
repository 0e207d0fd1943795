/*
 * Immutable holder of a single float, dy, set by the constructor.
 */
package unnamed;

public final class RelativeVerticalToNode {

   public final float dy;

   public RelativeVerticalToNode(float dy) {
      this.dy = dy;
   }
}
