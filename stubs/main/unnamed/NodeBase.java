// Stand-in for Compose's Modifier.Node: the host attaches the layout node.
package unnamed;

public abstract class NodeBase {

   public LayoutNode layoutNode;
}
