// Stand-in for Animatable.runAnimation's suspend lambda: jumps to the target in one frame at the start time.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimateBlock implements Function1<Object, Object> {
    public final StateFlowBridge bridge;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    public final long startTime;

    /**
     * The completion argument is ignored in this stub, and invoke returns Unit at once without
     * suspending.
     */
    public AnimateBlock(StateFlowBridge bridge, Object initialVelocity, TargetAnimation animation, long startTime, Object completion) {
        this.bridge = bridge;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTime = startTime;
    }

    @Override
    public Object invoke(Object completion) {
        bridge.enabledState.setValue(Boolean.TRUE);
        bridge.settings.velocity = (Vec) bridge.typeConverter.toVector.invoke(initialVelocity);
        bridge.valueState.setValue(animation.target);
        bridge.settings.valueState.setValue(bridge.clampValue(animation.target));
        bridge.enabledState.setValue(Boolean.FALSE);
        bridge.settings.finishedTime = startTime == Long.MIN_VALUE ? 0 : startTime;
        return kotlin.Unit.INSTANCE;
    }
}
