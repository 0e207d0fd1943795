/*
 * Immutable holder of the x coordinate of one horizontal-to command.
 */
package unnamed;

public final class HorizontalToNode {

   public final float x;

   public HorizontalToNode(float x) {
      this.x = x;
   }
}
