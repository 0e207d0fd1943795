// Stand-in for the mouse-wheel animation's shouldCancelAnimation lambda: no wheel event arrives mid-animation.
package unnamed;

public final class RetargetCallback {
    public RetargetCallback(AutoScroller animator, rs0 target, os0 targetValue, ScrollSpec spec, ns0 settled, byte kind) {
    }

    public boolean invoke(float lastValue) {
        return false;
    }
}
