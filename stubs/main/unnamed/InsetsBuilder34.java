// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34.
package unnamed;

public final class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34(WindowInsetsCompat from) {
        super(from);
    }
}
