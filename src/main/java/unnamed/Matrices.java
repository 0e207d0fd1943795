package unnamed;

public final class Matrices {
    /** Maps a packed float offset through a row-major 4x4 matrix, with the perspective divide (0 when infinite). */
    public static long mapPoint(long offset, float[] m) {
        float x = OffsetMath.x(offset);
        float y = OffsetMath.y(offset);
        float inv = 1f / (m[3] * x + m[7] * y + m[15]);
        float p = Float.isFinite(inv) ? inv : 0f;
        return OffsetMath.pack(p * (m[0] * x + m[4] * y + m[12]), p * (m[1] * x + m[5] * y + m[13]));
    }
}
