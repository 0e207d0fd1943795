// Stand-in for Compose's State (type and class literal only).
package unnamed;

public interface ComposeState {
}
