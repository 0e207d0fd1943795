// Stand-in for Compose animation's animate(AnimationState, Animation, startTime, block): a linear tween run
// synchronously, one frame per 16 ms and a last one at the duration, with no frame clock.
package unnamed;

import kotlin.coroutines.Continuation;

public final class qt {
    public static Object i(f9 state, p41 anim, long startTimeNanos, FrameHandler block, Continuation cont) {
        long start = startTimeNanos == Long.MIN_VALUE ? 0 : startTimeNanos;
        int duration = anim.spec.durationMillis;
        float from = ((Number) anim.initial).floatValue();
        float to = ((Number) anim.target).floatValue();
        long t = 0;
        state.j = true;
        while (state.j) {
            t = Math.min(t, duration);
            state.f.setValue(duration == 0 ? to : from + (to - from) * t / duration);
            block.invoke(state);
            if (t == duration) {
                break;
            }
            t += 16;
        }
        state.j = false;
        state.h = start + t * 1_000_000L;
        return kotlin.Unit.INSTANCE;
    }
}
