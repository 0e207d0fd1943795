// Stand-in for androidx.core's Insets: left, top, right, bottom as a, b, c, d.
package unnamed;

public final class d50 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public d50(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
