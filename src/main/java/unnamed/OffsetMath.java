package unnamed;

/** Packed float offsets: x in the high 32 bits, y in the low 32. */
public final class OffsetMath {
    public static long times(float f, long off) {
        return pack(x(off) * f, y(off) * f);
    }

    /** Mask bit 1 keeps x, bit 2 keeps y; the other takes v. */
    public static long copyWith(long off, float v, int mask) {
        return pack((mask & 1) != 0 ? x(off) : v, (mask & 2) != 0 ? y(off) : v);
    }

    static float x(long off) {
        return Float.intBitsToFloat((int) (off >> 32));
    }

    static float y(long off) {
        return Float.intBitsToFloat((int) off);
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
