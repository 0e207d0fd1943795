// Stand-in for Compose's OwnedLayer (no member is called).
package unnamed;

public interface Layer {
}
