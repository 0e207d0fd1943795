// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: its fraction.
package unnamed;

public final class InsetsAnimationImpl {
    public float fraction;

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return fraction;
    }
}
