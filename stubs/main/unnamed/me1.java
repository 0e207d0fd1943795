// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30.
package unnamed;

public final class me1 extends re1 {
    public me1(ff1 from) {
        super(from);
    }
}
