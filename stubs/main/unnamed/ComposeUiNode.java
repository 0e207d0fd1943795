// Stand-in for ComposeUiNode.Constructor (only its presence is checked).
package unnamed;

public final class ComposeUiNode {
    public static final Object Constructor = new Object();
}
