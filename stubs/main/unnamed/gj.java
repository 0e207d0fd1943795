// Stand-in for ComposeUiNode.Constructor (only its presence is checked).
package unnamed;

public final class gj {
    public static final Object c = new Object();
}
