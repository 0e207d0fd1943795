/*
 * Immutable rectangle given by its four edge coordinates; ZERO is a shared instance with every
 * edge at 0.
 */
package unnamed;

public final class Area {

   public static final Area ZERO = new Area(0f, 0f, 0f, 0f);

   public final float left;

   public final float top;

   public final float right;

   public final float bottom;

   public Area(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
