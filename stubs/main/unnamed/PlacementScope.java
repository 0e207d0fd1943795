// Stand-in for Compose's Placeable.PlacementScope (type only).
package unnamed;

public class PlacementScope {
}
