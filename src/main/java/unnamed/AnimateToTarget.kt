package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt

class AnimateToTarget(
    val startValue: os0,
    val state: rs0,
    val target: rs0,
    val threshold: Float,
    val animator: AutoScroller,
    val stepSize: Float,
    val animationSpec: ScrollSpec,
    completion: cm?
) : p31(2, completion), qz {
    var settledFlag: ns0? = null
    var pendingFlag: ns0? = null
    var stepCount: Int = 0
    var phase: Byte = 0
    var currentValue: Any? = null

    override fun f(scope: Any?, completion: Any?): Any? {
        val handle = scope as ScrollHandle
        return ((n(completion as cm, handle) as AnimateToTarget).p(Unit))
    }

    override fun n(completion: cm, value: Any?): cm {
        val ze = AnimateToTarget(startValue, state, target, threshold, animator, stepSize, animationSpec, completion)
        ze.currentValue = value
        return ze
    }

    override fun p(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: ScrollHandle
        val settled: ns0
        when (phase.toInt()) {
            0 -> {
                Results.throwOnFailure(result)
                scope = currentValue as ScrollHandle
                settled = ns0()
                settled.e = true
            }
            1, 3 -> {
                val pending = pendingFlag!!
                settled = settledFlag!!
                scope = currentValue as ScrollHandle
                Results.throwOnFailure(result)
                // In both phases pendingFlag was set to the same object as settledFlag, so this
                // result decides whether the loop runs again.
                pending.e = result as Boolean
            }
            2 -> {
                val elapsed = stepCount
                val flag = settledFlag!!
                scope = currentValue as ScrollHandle
                Results.throwOnFailure(result)
                // settled is handed to RetargetCallback and may have been set while the animation
                // ran. Only if it is still false does this wait again.
                if (!flag.e) {
                    currentValue = scope
                    settledFlag = flag
                    pendingFlag = flag
                    phase = 3
                    val again = AutoScroller.waitForTarget(animator, target, startValue, animationSpec, state, 50L - elapsed, this)
                    if (again === suspended) return suspended
                    flag.e = again as Boolean
                }
                settled = flag
            }
            else -> {
                // Any phase other than 0–3 means a resume that no invoke started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            // Each pass starts by clearing settled. The loop ends, returning Unit, once no wait
            // or callback has set it again.
            if (!settled.e) return Unit
            settled.e = false

            val snapshot0 = state.f as f9
            val gap = startValue.e - (snapshot0.f.getValue() as Float)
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
                settled.e = again as Boolean
                continue
            }

            // jump one threshold-sized step towards the target, then animate the rest of the way
            val step = threshold * Math.signum(gap)
            animator.scrollBy(scope, step)

            val snapshot1 = state.f as f9
            val updatedSize = (snapshot1.f.getValue() as Float) + step

            val cvu = (snapshot1.g as g9).a
            val resizedLayout = f9(
                snapshot1.e,
                updatedSize,
                g9(cvu),
                snapshot1.h,
                snapshot1.i,
                snapshot1.j
            )
            // state.f is replaced by a copy whose value is advanced by step. The other fields are
            // kept and the g9 is rebuilt from the same value.
            state.f = resizedLayout

            val remaining = Math.abs(startValue.e - (resizedLayout.f.getValue() as Float))
            // Never more than 100. The later wait uses 50 minus this, so with stepCount 30 the
            // wait gets 20.
            stepCount = (remaining / stepSize).roundToInt().coerceAtMost(100)

            val current = state.f as f9
            val targetValue = startValue.e
            val onRetarget = RetargetCallback(animator, target, startValue, animationSpec, settled, 2.toByte())
            currentValue = scope
            settledFlag = settled
            pendingFlag = null
            phase = 2
            // This starts at the value before animating and is passed to FrameHandler.
            val previous = os0()
            previous.e = current.f.getValue() as Float
            val animation = p41(ea1(stepCount, vt.b), current.e, current.f.getValue(), targetValue, current.g)
            val animated = qt.i(current, animation, current.h, FrameHandler(previous, animator, scope, onRetarget, 3.toByte()), this)
            if (animated === suspended) return suspended

            if (!settled.e) {
                currentValue = scope
                settledFlag = settled
                pendingFlag = settled
                phase = 3
                val again = AutoScroller.waitForTarget(animator, target, startValue, animationSpec, state, 50L - stepCount, this)
                if (again === suspended) return suspended
                settled.e = again as Boolean
            }
        }
    }
}
