// Stand-in for Compose's ContentScale (no member is called).
package unnamed;

public interface ScaleStrategy {
}
