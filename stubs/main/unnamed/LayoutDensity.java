// Stand-in for Compose's Density (no member is called).
package unnamed;

public interface LayoutDensity {
}
