// Stand-in for the mouse-wheel animation's shouldCancelAnimation lambda: no wheel event arrives mid-animation.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class RetargetCallback {
    public RetargetCallback(AutoScroller animator, Ref.ObjectRef target, Ref.FloatRef targetValue, ScrollSpec spec, Ref.BooleanRef settled, byte kind) {
    }

    public boolean invoke(float lastValue) {
        return false;
    }
}
