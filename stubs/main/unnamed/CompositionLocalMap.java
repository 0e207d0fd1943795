// Stand-in for Compose's CompositionLocalMap (type only).
package unnamed;

public final class CompositionLocalMap {
}
