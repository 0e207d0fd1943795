package unnamed;

public final class MathUtil {
    /** A packed float offset moved by a packed int offset (x high, y low). */
    public static long addOffset(long offset, long intOffset) {
        return OffsetMath.pack(OffsetMath.x(offset) + (int) (intOffset >> 32), OffsetMath.y(offset) + (int) intOffset);
    }
}
