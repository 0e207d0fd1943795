package unnamed;

/** An animated value with its velocity; mask bit 4 means the velocity takes its default, zero. */
public final class AnimState {
    public Vec velocity;
    public final MutableValue valueState;
    public long finishedTime = Long.MIN_VALUE;

    public AnimState(VectorConverter converter, Object value, Vec velocity, int mask) {
        Vec v = (mask & 4) == 0 ? velocity : null;
        this.velocity = v != null ? Vec.of(v.values.clone()) : ((Vec) converter.toVector.invoke(value)).newZero();
        valueState = States.mutableOf(value);
    }
}
