package unnamed;

/** An animation's state: its converter, value, velocity, last frame time, finished time and whether it runs. */
public final class AnimationState {
    public final Object typeConverter;
    public final MutableValueState valueState;
    public final AnimationVector1D velocityVector;
    public long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(Object converter, Object value, AnimationVector1D velocity, long lastFrame, long finished, boolean running) {
        typeConverter = converter;
        valueState = new MutableValueState(value);
        velocityVector = velocity;
        lastFrameTimeNanos = lastFrame;
        finishedTimeNanos = finished;
        isRunning = running;
    }
}
