// Stand-in for androidx.core's WindowInsetsAnimationCompat: its Impl as a.
package unnamed;

public final class je1 {
    public final ie1 a;

    public je1(ie1 a) {
        this.a = a;
    }
}
