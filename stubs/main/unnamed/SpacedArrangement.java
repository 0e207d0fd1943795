// Stand-in for Compose's Arrangement.HorizontalOrVertical (no member is called).
package unnamed;

public interface SpacedArrangement {
}
