// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29.
package unnamed;

public final class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29(WindowInsetsCompat from) {
        super(from);
    }
}
