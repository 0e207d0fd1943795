// Stand-in for a library spec value (type only).
package unnamed;

public final class ElementSpec {
}
