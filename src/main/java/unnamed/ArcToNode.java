/*
 * Immutable holder of the seven values of one arc-to command: the radii rx and ry, theta, the
 * largeArc and sweep flags, and the point x, y.
 */
package unnamed;

public final class ArcToNode {

   public final float rx;

   public final float ry;

   public final float theta;

   public final boolean largeArc;

   public final boolean sweep;

   public final float x;

   public final float y;

   public ArcToNode(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y) {
      this.rx = rx;
      this.ry = ry;
      this.theta = theta;
      this.largeArc = largeArc;
      this.sweep = sweep;
      this.x = x;
      this.y = y;
   }
}
