package unnamed;

public final class kd0 {
    /** Rounds to the nearest int; NaN throws IllegalArgumentException("Cannot round NaN value."). */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
