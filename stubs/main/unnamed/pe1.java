// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35.
package unnamed;

public final class pe1 extends re1 {
    public pe1(ff1 from) {
        super(from);
    }
}
