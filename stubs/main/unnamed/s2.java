// Stand-in for ComposeUiNode's Set* setters and Box's Alignment; all null, since nothing reads them.
package unnamed;

public final class s2 {
    public static gc q;
    public static Object f;
    public static Object A;
    public static Object z;
    public static Object y;
    public static ph B;
}
