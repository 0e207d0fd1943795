/*
 * Vec with exactly three components; Vec.of picks it for length 3.
 */
package unnamed;

public final class Vec3 extends Vec {
    public Vec3(float a, float b, float c) {
        super(a, b, c);
    }
}
