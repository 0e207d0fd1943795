// Stand-in for androidx.core's WindowInsetsCompat: its Impl, and insetInsets.
package unnamed;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsetsImpl impl) {
        this.impl = impl;
    }

    public static Insets insetInsets(Insets in, int left, int top, int right, int bottom) {
        int l = Math.max(0, in.left - left);
        int t = Math.max(0, in.top - top);
        int r = Math.max(0, in.right - right);
        int b = Math.max(0, in.bottom - bottom);
        // As in the library: when the result equals the amounts taken off, the input comes back unchanged.
        if (l == left && t == top && r == right && b == bottom) {
            return in;
        }
        return new Insets(l, t, r, b);
    }
}
