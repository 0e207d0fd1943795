// Stand-in for Compose's DrawScope.() -> Unit (no member is called).
package unnamed;

public interface DrawCallback {
}
