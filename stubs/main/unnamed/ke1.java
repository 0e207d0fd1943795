// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20.
package unnamed;

public final class ke1 extends re1 {
    public ke1(ff1 from) {
        super(from);
    }
}
