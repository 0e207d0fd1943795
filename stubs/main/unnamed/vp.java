// Stand-in for Compose's Density (type only).
package unnamed;

public interface vp {
}
