// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36.
package unnamed;

public final class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36(WindowInsetsCompat from) {
        super(from);
    }
}
