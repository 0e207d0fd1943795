// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30.
package unnamed;

public final class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(WindowInsetsCompat from) {
        super(from);
    }
}
