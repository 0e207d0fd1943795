// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34.
package unnamed;

public final class oe1 extends re1 {
    public oe1(ff1 from) {
        super(from);
    }
}
