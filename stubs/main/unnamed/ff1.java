// Stand-in for androidx.core's WindowInsetsCompat: mImpl as a, and insetInsets as the static a.
package unnamed;

public final class ff1 {
    public final cf1 a;

    public ff1(cf1 a) {
        this.a = a;
    }

    public static d50 a(d50 in, int left, int top, int right, int bottom) {
        int l = Math.max(0, in.a - left);
        int t = Math.max(0, in.b - top);
        int r = Math.max(0, in.c - right);
        int b = Math.max(0, in.d - bottom);
        // As in the library: when the result equals the amounts taken off, the input comes back unchanged.
        if (l == left && t == top && r == right && b == bottom) {
            return in;
        }
        return new d50(l, t, r, b);
    }
}
