// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: setFraction as e, getInterpolatedFraction as c.
package unnamed;

public final class ie1 {
    public float fraction;

    public void e(float fraction) {
        this.fraction = fraction;
    }

    public float c() {
        return fraction;
    }
}
