package unnamed;

public final class ValueOps {
    /** The smaller of the width and height ratios dst/src, for sizes packed as two floats (width high). */
    public static float fitScale(long src, long dst) {
        return Math.min(Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32)),
                Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src));
    }
}
