/*
 * Adds two packed float offsets component-wise: x to x and y to y.
 */
package unnamed;

public final class Offsets {
    public static long plus(long a, long b) {
        return OffsetMath.pack(OffsetMath.x(a) + OffsetMath.x(b), OffsetMath.y(a) + OffsetMath.y(b));
    }
}
