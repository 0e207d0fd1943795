// Stand-in for an unknown library key type (type only).
package unnamed;

public final class ActionKey {
}
