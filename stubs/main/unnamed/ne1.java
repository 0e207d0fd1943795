// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31.
package unnamed;

public final class ne1 extends re1 {
    public ne1(ff1 from) {
        super(from);
    }
}
