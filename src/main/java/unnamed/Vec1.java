/*
 * Vec with exactly one component; Vec.of returns this type for one-element arrays.
 */
package unnamed;

public final class Vec1 extends Vec {
    public Vec1(float a) {
        super(a);
    }
}
