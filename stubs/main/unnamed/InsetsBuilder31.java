// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31.
package unnamed;

public final class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31(WindowInsetsCompat from) {
        super(from);
    }
}
