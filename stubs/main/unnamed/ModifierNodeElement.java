// Stand-in for Compose's ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement {

   public abstract NodeBase create();

   public abstract void update(NodeBase node);
}
