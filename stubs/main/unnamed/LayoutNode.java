// Stand-in for Compose's LayoutNode: only its layout direction is read.
package unnamed;

public final class LayoutNode {

   public Direction layoutDirection;
}
