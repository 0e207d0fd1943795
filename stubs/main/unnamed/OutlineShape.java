// Stand-in for Compose's Outline (type only).
package unnamed;

public class OutlineShape {
}
