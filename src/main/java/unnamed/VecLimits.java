package unnamed;

/** The unbounded limits: every component -infinity (MIN) or +infinity (MAX). */
public final class VecLimits {
    static final float N = Float.NEGATIVE_INFINITY, P = Float.POSITIVE_INFINITY;
    public static final Vec MIN_1 = new Vec1(N), MIN_2 = new Vec2(N, N), MIN_3 = new Vec3(N, N, N), MIN_4 = new Vec(N, N, N, N);
    public static final Vec MAX_1 = new Vec1(P), MAX_2 = new Vec2(P, P), MAX_3 = new Vec3(P, P, P), MAX_4 = new Vec(P, P, P, P);
}
