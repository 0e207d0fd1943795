// Stand-in for a library composable (b, which keeps its arguments) and Composer.materialize (C, which returns the modifier).
package unnamed;

public final class ga1 {
    public static Object[] last;

    public static void b(String a, mz b, he0 c, boolean d, l81 e, u70 f, t70 g, boolean h, int i, int j, pd1 k, mz l, qf0 m, l11 n, si o, i00 composer, int changed, int index) {
        last = new Object[]{a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, composer, changed, index};
    }

    public static he0 C(i00 composer, he0 modifier) {
        return modifier;
    }
}
