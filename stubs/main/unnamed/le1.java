// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29.
package unnamed;

public final class le1 extends re1 {
    public le1(ff1 from) {
        super(from);
    }
}
