// Stand-in for Compose's MouseWheelScrollingLogic: scrolls through the handle and waits on a queue of
// wheel deltas that the caller fills; the wait never suspends.
package unnamed;

import java.util.ArrayDeque;
import kotlin.jvm.internal.Ref;

public final class AutoScroller {
    public final ArrayDeque<Float> events = new ArrayDeque<>();

    public float scrollBy(ScrollHandle handle, float delta) {
        return handle.scrollBy(delta);
    }

    /** Takes the next queued delta as the new target from a fresh state at 0; FALSE when none is queued or time is up. */
    public static Object waitForTarget(AutoScroller scroller, Ref.ObjectRef target, Ref.FloatRef targetValue, ScrollSpec spec, Ref.ObjectRef state,
            long timeoutMs, kotlin.coroutines.Continuation cont) {
        if (timeoutMs < 0 || scroller.events.isEmpty()) {
            return Boolean.FALSE;
        }
        float delta = scroller.events.poll();
        target.element = delta;
        targetValue.element = delta;
        state.element = new AnimationState(((AnimationState) state.element).typeConverter, 0F, new AnimationVector1D(0F), Long.MIN_VALUE, Long.MIN_VALUE, false);
        return Math.abs(delta) >= 0.5F;
    }
}
