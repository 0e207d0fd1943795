// Stand-in for Compose animation's animate(AnimationState, Animation, startTime, block): a linear tween run
// synchronously, one frame per 16 ms and a last one at the duration, with no frame clock.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendAnimation {
    public static Object animate(AnimationState state, TargetBasedAnimation anim, long startTimeNanos, FrameHandler block, Continuation cont) {
        long start = startTimeNanos == Long.MIN_VALUE ? 0 : startTimeNanos;
        int duration = anim.spec.durationMillis;
        float from = ((Number) anim.initial).floatValue();
        float to = ((Number) anim.target).floatValue();
        long t = 0;
        state.isRunning = true;
        while (state.isRunning) {
            t = Math.min(t, duration);
            state.valueState.setValue(duration == 0 ? to : from + (to - from) * t / duration);
            block.invoke(state);
            if (t == duration) {
                break;
            }
            t += 16;
        }
        state.isRunning = false;
        state.lastFrameTimeNanos = start + t * 1_000_000L;
        return kotlin.Unit.INSTANCE;
    }
}
