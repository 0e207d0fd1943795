package unnamed;

/** An animation vector over its floats. */
public class Vec {
    public final float[] values;

    public Vec(float... values) {
        this.values = values;
    }

    /** The 1-, 2- or 3-D class for those sizes, else a plain Vec. */
    public static Vec of(float[] v) {
        return v.length == 1 ? new Vec1(v[0]) : v.length == 2 ? new Vec2(v[0], v[1]) : v.length == 3 ? new Vec3(v[0], v[1], v[2]) : new Vec(v);
    }

    public final int size() {
        return values.length;
    }

    public final float get(int index) {
        return values[index];
    }

    public final void set(float value, int index) {
        values[index] = value;
    }

    public final Vec newZero() {
        return of(new float[values.length]);
    }
}
