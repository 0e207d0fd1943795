// Stand-in for Compose's Placeable.PlacementScope as a measuring node hands it out.
package unnamed;

public class NodePlacementScope extends PlacementScope {
}
