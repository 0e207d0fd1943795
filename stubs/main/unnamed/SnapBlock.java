// Stand-in for Animatable.snapTo's suspend lambda: sets both values to the clamped value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapBlock implements Function1<Object, Object> {
    public final StateFlowBridge bridge;
    public final Object value;

    public SnapBlock(StateFlowBridge bridge, Object value, Object completion) {
        this.bridge = bridge;
        this.value = value;
    }

    /**
     * Unlike Compose's snapTo, nothing ends a running animation first.
     */
    @Override
    public Object invoke(Object completion) {
        Object v = bridge.clampValue(value);
        bridge.settings.valueState.setValue(v);
        bridge.valueState.setValue(v);
        return kotlin.Unit.INSTANCE;
    }
}
