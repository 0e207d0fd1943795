/*
 * Scrolls toward the float in startValue as a resumable state machine. Each loop pass compares
 * that target with the value in the shared AnimationState held in state. A gap under threshold is
 * covered by a single scrollBy. A larger gap gets one threshold-sized scrollBy, and a linear tween
 * covers the rest. Between passes, AutoScroller.waitForTarget is awaited, and its Boolean, stored
 * in the settled flag, decides whether another pass runs. Before each suspension the code saves
 * phase, currentValue and the flag fields, and invokeSuspend reads them back on resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

class AnimateToTarget(
    val startValue: Ref.FloatRef,
    val state: Ref.ObjectRef<Any?>,
    val target: Ref.ObjectRef<Any?>,
    val threshold: Float,
    val animator: AutoScroller,
    val stepSize: Float,
    val animationSpec: ScrollSpec,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {
    /**
     * settledFlag and pendingFlag carry the loop's BooleanRef across suspensions. When both are
     * set, they hold the same object.
     */
    var settledFlag: Ref.BooleanRef? = null
    var pendingFlag: Ref.BooleanRef? = null
    var stepCount: Int = 0
    /**
     * Resume point: 0 is the first entry, 1 and 3 follow a waitForTarget, and 2 follows the
     * animation.
     */
    var phase: Byte = 0
    var currentValue: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val handle = scope as ScrollHandle
        return ((create(completion as Continuation<Any?>, handle) as AnimateToTarget).invokeSuspend(Unit))
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The copy shares the same Ref objects, so the target, the animation state and its updates
        // are visible through both instances.
        val copy = AnimateToTarget(startValue, state, target, threshold, animator, stepSize, animationSpec, completion)
        copy.currentValue = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: ScrollHandle
        val settled: Ref.BooleanRef
        when (phase.toInt()) {
            0 -> {
                Results.throwOnFailure(result)
                scope = currentValue as ScrollHandle
                settled = Ref.BooleanRef()
                // The flag starts true so that the first loop pass runs.
                settled.element = true
            }
            1, 3 -> {
                val pending = pendingFlag!!
                settled = settledFlag!!
                scope = currentValue as ScrollHandle
                Results.throwOnFailure(result)
                // pendingFlag was set to the same ref as settledFlag before suspending, so this
                // stores the wait result in the flag the loop tests.
                pending.element = result as Boolean
            }
            2 -> {
                val elapsed = stepCount
                val flag = settledFlag!!
                scope = currentValue as ScrollHandle
                Results.throwOnFailure(result)
                if (!flag.element) {
                    currentValue = scope
                    settledFlag = flag
                    pendingFlag = flag
                    phase = 3
                    // The wait budget is 50 minus the step count of the finished tween. For
                    // example, a stepCount of 30 leaves 20.
                    val again = AutoScroller.waitForTarget(animator, target, startValue, animationSpec, state, 50L - elapsed, this)
                    if (again === suspended) return suspended
                    flag.element = again as Boolean
                }
                settled = flag
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            // Each pass starts by clearing settled. The loop ends, returning Unit, once no wait
            // or callback has set it again.
            if (!settled.element) return Unit
            // Clearing the flag means the loop stops unless the wait or the animation's callbacks
            // set it again.
            settled.element = false

            val snapshot0 = state.element as AnimationState
            // The gap is signed. A target of 100 against a current value of 40 gives 60, and 40
            // against 100 gives -60.
            val gap = startValue.element - (snapshot0.valueState.getValue() as Float)
            val distanceToTarget = Math.abs(gap)

            if (distanceToTarget < threshold) {
                // close enough: cover the whole gap at once, then wait for the target to move
                animator.scrollBy(scope, gap)
                currentValue = scope
                settledFlag = settled
                pendingFlag = settled
                phase = 1
                val again = AutoScroller.waitForTarget(animator, target, startValue, animationSpec, state, 50L, this)
                if (again === suspended) return suspended
                settled.element = again as Boolean
                continue
            }

            // jump one threshold-sized step towards the target, then animate the rest of the way
            val step = threshold * Math.signum(gap)
            // With a gap of 60 and a threshold of 10, the step is 10. With a gap of -60, it is
            // -10.
            animator.scrollBy(scope, step)

            val snapshot1 = state.element as AnimationState
            val updatedSize = (snapshot1.valueState.getValue() as Float) + step

            val velocity = (snapshot1.velocityVector as AnimationVector1D).value
            val advanced = AnimationState(
                snapshot1.typeConverter,
                updatedSize,
                AnimationVector1D(velocity),
                snapshot1.lastFrameTimeNanos,
                snapshot1.finishedTimeNanos,
                snapshot1.isRunning
            )
            // state.element is replaced by a copy whose value is advanced by step. The other fields are
            // kept and the AnimationVector1D is rebuilt from the same value.
            state.element = advanced

            val remaining = Math.abs(startValue.element - (advanced.valueState.getValue() as Float))
            // For example, a remaining distance of 50 with a stepSize of 2 gives 25 steps, and any
            // result above 100 is capped at 100.
            stepCount = (remaining / stepSize).roundToInt().coerceAtMost(100)

            val current = state.element as AnimationState
            val targetValue = startValue.element
            // The callback receives settled, the same ref the loop checks after the animation.
            val onRetarget = RetargetCallback(animator, target, startValue, animationSpec, settled, 2.toByte())
            currentValue = scope
            settledFlag = settled
            // There is no pendingFlag because the phase-2 resume reads only settledFlag.
            pendingFlag = null
            phase = 2
            val previous = Ref.FloatRef()
            // This is the value before the tween starts, handed to FrameHandler as its starting
            // point.
            previous.element = current.valueState.getValue() as Float
            val animation = TargetBasedAnimation(TweenSpec(stepCount, Easings.LinearEasing), current.typeConverter, current.valueState.getValue(), targetValue, current.velocityVector)
            val animated = SuspendAnimation.animate(current, animation, current.lastFrameTimeNanos, FrameHandler(previous, animator, scope, onRetarget, 3.toByte()), this)
            if (animated === suspended) return suspended

            // If nothing set the flag during the animation, the code waits once more with the
            // remaining budget before the next pass.
            if (!settled.element) {
                currentValue = scope
                settledFlag = settled
                pendingFlag = settled
                phase = 3
                val again = AutoScroller.waitForTarget(animator, target, startValue, animationSpec, state, 50L - stepCount, this)
                if (again === suspended) return suspended
                settled.element = again as Boolean
            }
        }
    }
}
