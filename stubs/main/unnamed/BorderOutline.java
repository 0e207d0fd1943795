// Stand-in for one of Compose's Outline kinds (type only).
package unnamed;

public final class BorderOutline extends OutlineShape {
}
