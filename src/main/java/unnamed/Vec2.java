/*
 * Vec with exactly two components; Vec.of picks it for length 2.
 */
package unnamed;

public final class Vec2 extends Vec {
    public Vec2(float a, float b) {
        super(a, b);
    }
}
