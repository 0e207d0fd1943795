// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36.
package unnamed;

public final class qe1 extends re1 {
    public qe1(ff1 from) {
        super(from);
    }
}
