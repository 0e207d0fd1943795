/*
 * Marker singleton; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

public final class CloseNode {

   public static final CloseNode INSTANCE = new CloseNode();

   private CloseNode() {
   }
}
