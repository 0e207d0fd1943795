package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Animated value with optional bounds; changes run under a mutation lock. */
public final class StateFlowBridge {

    public final VectorConverter store;
    public final AnimState settings;

    public final Object initialValue;

    public final MutationLock mutex;

    public final Vec minState;
    public final Vec maxState;
    public final Vec minLimit;
    public final Vec maxLimit;

    public final MutableValue enabledState;
    public final MutableValue valueState;

    public StateFlowBridge(Object getState, VectorConverter mgr, Object flowType) {
        store = mgr;
        initialValue = flowType;
        settings = new AnimState(store, getState, null,60);

        enabledState = States.mutableOf(Boolean.FALSE);
        valueState = States.mutableOf(getState);
        mutex = new MutationLock();
        new SpringConfig(flowType);

        Vec baseMin = settings.velocity;
        minState = baseMin instanceof Vec1 ? VecLimits.MIN_1 : baseMin instanceof Vec2 ? VecLimits.MIN_2 : baseMin instanceof Vec3 ? VecLimits.MIN_3 : VecLimits.MIN_4;

        Vec baseMax = settings.velocity;
        maxState = baseMax instanceof Vec1 ? VecLimits.MAX_1 : baseMax instanceof Vec2 ? VecLimits.MAX_2 : baseMax instanceof Vec3 ? VecLimits.MAX_3 : VecLimits.MAX_4;

        minLimit = minState;
        maxLimit = maxState;
    }

    /** Leaves the third argument out when bit 4 of [mask] is set. */
    public StateFlowBridge(Object getState, VectorConverter mgr, Object flowType, int mask) {
        this(getState, mgr, (mask & 4) != 0 ? null : flowType);
    }

    /** Runs an animation of the value under the mutation lock. */
    public static Object collectWith(StateFlowBridge $this, Object value, AnimSpec flowType, SuspendBlock $completion) {
        Object stateType = $this.store.fromVector.invoke($this.settings.velocity);
        Object baseValue = $this.settings.valueState.getValue();
        TargetAnimation source = new TargetAnimation(flowType, $this.store, baseValue, value, (Vec) $this.store.toVector.invoke(stateType));
        long latencyMs = $this.settings.finishedTime;
        MutationLock mutex = $this.mutex;
        AnimateBlock block = new AnimateBlock($this, stateType, source, latencyMs, null);
        mutex.getClass();
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MutateBlock(mutex, block, null, (byte) 1), $completion);
    }

    public final Object clampValue(Object value) {
        Vec clamp = minState;
        Vec min = minLimit;

        if (!Intrinsics.areEqual(min, clamp) || !Intrinsics.areEqual(maxLimit, maxState)) {
            Vec decoded = (Vec) store.toVector.invoke(value);

            boolean changed = false;
            for (int i = 0; i < decoded.size(); i++) {
                if(decoded.get(i) < min.get(i) || decoded.get(i) > maxLimit.get(i)) {
                    decoded.set(RangesKt.coerceIn(decoded.get(i), min.get(i), maxLimit.get(i)), i);
                    changed = true;
                }
            }
            if (!changed)
                return value;

            return store.fromVector.invoke(decoded);
        }

        return value;
    }

    public final Object launchSync(kotlin.coroutines.Continuation $completion, Object value) {
        SnapBlock cmd = new SnapBlock(this, value, null);
        MutationLock lock = mutex;
        lock.getClass();
        Object obj = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MutateBlock(lock, cmd, null, (byte) 1), $completion);

        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return obj;

        return Unit.INSTANCE;
    }
}
