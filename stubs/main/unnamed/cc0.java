// Stand-in for Compose's measuring node: t is its placement scope.
package unnamed;

public class cc0 {

   public dc0 t;
}
