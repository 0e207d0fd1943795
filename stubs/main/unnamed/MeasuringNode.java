// Stand-in for Compose's measuring node: its placement scope.
package unnamed;

public class MeasuringNode {

   public NodePlacementScope placementScope;
}
