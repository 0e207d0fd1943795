// Stand-in for Compose's ModifierNodeElement: d creates the node, f updates it.
package unnamed;

public abstract class le0 {

   public abstract ge0 d();

   public abstract void f(ge0 node);
}
