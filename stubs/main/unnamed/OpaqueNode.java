// Stand-in for an opaque Compose node type (type only).
package unnamed;

public final class OpaqueNode {
}
