// Stand-in for Compose's transformable source (only passed, not stored).
package unnamed;

public final class TransformSource {
}
