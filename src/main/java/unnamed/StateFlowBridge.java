/*
 * Wraps an AnimState holding the current value and velocity, plus component-wise bounds chosen by
 * the velocity's vector type. Animations and snaps each run as a MutateBlock inside coroutineScope
 * under the shared MutationLock, so they do not run at once. clampValue converts a value to a
 * vector to coerce it into minLimit and maxLimit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Animated value with optional bounds; changes run under a mutation lock. */
public final class StateFlowBridge {

    public final VectorConverter typeConverter;
    public final AnimState settings;

    public final Object visibilityThreshold;

    public final MutationLock mutex;

    public final Vec minState;
    public final Vec maxState;
    public final Vec minLimit;
    public final Vec maxLimit;

    public final MutableValue enabledState;
    public final MutableValue valueState;

    public StateFlowBridge(Object initialValue, VectorConverter typeConverter, Object visibilityThreshold) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        settings = new AnimState(typeConverter, initialValue, null,60);

        enabledState = States.mutableOf(Boolean.FALSE);
        valueState = States.mutableOf(initialValue);
        mutex = new MutationLock();
        new SpringConfig(visibilityThreshold);

        Vec baseMin = settings.velocity;
        // A Vec1, Vec2 or Vec3 velocity selects the matching limit; any other vector type falls
        // back to the four-component limits.
        minState = baseMin instanceof Vec1 ? VecLimits.MIN_1 : baseMin instanceof Vec2 ? VecLimits.MIN_2 : baseMin instanceof Vec3 ? VecLimits.MIN_3 : VecLimits.MIN_4;

        Vec baseMax = settings.velocity;
        maxState = baseMax instanceof Vec1 ? VecLimits.MAX_1 : baseMax instanceof Vec2 ? VecLimits.MAX_2 : baseMax instanceof Vec3 ? VecLimits.MAX_3 : VecLimits.MAX_4;

        // The limits start equal to the defaults, which is the state clampValue treats as
        // unbounded.
        minLimit = minState;
        maxLimit = maxState;
    }

    /** Leaves the third argument out when bit 4 of [mask] is set. */
    public StateFlowBridge(Object initialValue, VectorConverter typeConverter, Object visibilityThreshold, int mask) {
        // Tests the bit with value 4: mask 4 or 5 drops the threshold, while mask 3 keeps it.
        this(initialValue, typeConverter, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** Runs an animation of the value under the mutation lock. */
    public static Object collectWith(StateFlowBridge bridge, Object value, AnimSpec animationSpec, SuspendBlock completion) {
        // The velocity is converted to a value and back to a vector for the animation, which
        // starts from the current value and from the settings' finished time.
        Object initialVelocity = bridge.typeConverter.fromVector.invoke(bridge.settings.velocity);
        Object baseValue = bridge.settings.valueState.getValue();
        TargetAnimation animation = new TargetAnimation(animationSpec, bridge.typeConverter, baseValue, value, (Vec) bridge.typeConverter.toVector.invoke(initialVelocity));
        long startTime = bridge.settings.finishedTime;
        MutationLock mutex = bridge.mutex;
        AnimateBlock block = new AnimateBlock(bridge, initialVelocity, animation, startTime, null);
        mutex.getClass();
        // The result comes straight from coroutineScope, so it may be the suspension marker.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MutateBlock(mutex, block, null, (byte) 1), completion);
    }

    public final Object clampValue(Object value) {
        Vec clamp = minState;
        Vec min = minLimit;

        // Skips all conversion while both limits equal their defaults.
        if (!Intrinsics.areEqual(min, clamp) || !Intrinsics.areEqual(maxLimit, maxState)) {
            Vec decoded = (Vec) typeConverter.toVector.invoke(value);

            boolean changed = false;
            // Each out-of-range component is coerced; for example limits 0..1 turn 1.5 into 1.0
            // and mark the vector changed.
            for (int i = 0; i < decoded.size(); i++) {
                if(decoded.get(i) < min.get(i) || decoded.get(i) > maxLimit.get(i)) {
                    decoded.set(RangesKt.coerceIn(decoded.get(i), min.get(i), maxLimit.get(i)), i);
                    changed = true;
                }
            }
            // When nothing moved, the original object is returned instead of a converted copy.
            if (!changed)
                return value;

            return typeConverter.fromVector.invoke(decoded);
        }

        return value;
    }

    public final Object launchSync(kotlin.coroutines.Continuation completion, Object value) {
        SnapBlock cmd = new SnapBlock(this, value, null);
        MutationLock lock = mutex;
        lock.getClass();
        Object obj = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MutateBlock(lock, cmd, null, (byte) 1), completion);

        // Passes the suspension marker through; once the locked block finishes, its result is
        // replaced by Unit.
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return obj;

        return Unit.INSTANCE;
    }
}
