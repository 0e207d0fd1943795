// Stand-in for Compose's Placeable (type only).
package unnamed;

public class jo0 {
}
