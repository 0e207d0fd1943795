package unnamed;

public final class ValueOps {
    /** The smaller of the width and height ratios dst/src, for sizes packed as two floats (width high). */
    public static float fitScale(long src, long dst) {
        return Math.min(OffsetMath.x(dst) / OffsetMath.x(src), OffsetMath.y(dst) / OffsetMath.y(src));
    }
}
