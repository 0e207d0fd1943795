package unnamed;

public final class kd0 {
    /** Rounds to the nearest int; NaN throws IllegalArgumentException("Cannot round NaN value."). */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Stand-in for Modifier.testTag: the tag is not kept. */
    public static he0 y(he0 modifier, String tag) {
        return modifier;
    }
}
