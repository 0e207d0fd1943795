// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35.
package unnamed;

public final class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35(WindowInsetsCompat from) {
        super(from);
    }
}
