/*
 * Immutable holder of five floats and two booleans, taken by the constructor in the order rx, ry,
 * theta, largeArc, sweep, dx, dy and never changed.
 */
package unnamed;

public final class RelativeArcToNode {

   public final float rx;

   public final float ry;

   public final float theta;

   public final boolean largeArc;

   public final boolean sweep;

   public final float dx;

   public final float dy;

   public RelativeArcToNode(float rx, float ry, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
      this.rx = rx;
      this.ry = ry;
      this.theta = theta;
      this.largeArc = largeArc;
      this.sweep = sweep;
      this.dx = dx;
      this.dy = dy;
   }
}
