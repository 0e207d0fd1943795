// Stand-in for Compose's Modifier.Companion.
package unnamed;

public final class ee0 {
    public static final he0 a = new he0() {
    };
}
