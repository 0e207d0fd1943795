/*
 * Each frame scrolls by the change in animated value since previous. previous lives in a FloatRef
 * shared across frames and tracks how far scrolling has got.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/** Scrolls each animation frame's step and cancels the animation when a step is not fully consumed. */
public final class FrameHandler {
    public final Ref.FloatRef previous;
    public final AutoScroller animator;
    public final ScrollHandle scope;
    public final RetargetCallback onRetarget;

    public FrameHandler(Ref.FloatRef previous, AutoScroller animator, ScrollHandle scope, RetargetCallback onRetarget, byte kind) {
        this.previous = previous;
        this.animator = animator;
        this.scope = scope;
        this.onRetarget = onRetarget;
    }

    public void invoke(AnimationState frame) {
        float delta = (Float) frame.valueState.getValue() - previous.element;
        // A change under 0.5 is not scrolled and previous stays put, so it adds up into a later
        // frame's delta.
        if (Math.abs(delta) >= 0.5F) {
            float consumed = animator.scrollBy(scope, delta);
            // e.g. delta 10 with 4 consumed leaves 6, so the animation stops without advancing
            // previous.
            if (Math.abs(delta - consumed) >= 0.5F) {
                frame.isRunning = false;
                return;
            }
            previous.element += delta;
        }
        // onRetarget gets the updated position; returning true stops the animation.
        if (onRetarget.invoke(previous.element)) {
            frame.isRunning = false;
        }
    }
}
