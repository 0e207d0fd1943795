// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20.
package unnamed;

public final class InsetsBuilder20 extends InsetsBuilder {
    public InsetsBuilder20(WindowInsetsCompat from) {
        super(from);
    }
}
