package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A suspend block that runs as its own continuation: invokeSuspend gets the raw result, a value or a failure. */
abstract class SuspendBlock(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
}

/** A continuation that only resumes (state machines of plain suspend functions); SuspendBlock builds on it. */
abstract class ContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        completion!!.resumeWith(finish(result) { invokeSuspend(it) } ?: return)
    }
}

/** A SuspendBlock callable as a Function2: invoke(receiver, completion) starts a fresh copy with Unit. */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendBlock(arity, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = (create(second as Continuation<Any?>, first) as SuspendLambda).invokeSuspend(Unit)
}

/** Runs one step with the raw result; null while it is suspended, else the outcome for the completion. */
private inline fun finish(result: Result<Any?>, step: (Any?) -> Any?): Result<Any?>? = try {
    val outcome = step(result.fold({ it }, { Fail.of(it) }))
    if (outcome === COROUTINE_SUSPENDED) null else Result.success(outcome)
} catch (t: Throwable) {
    Result.failure(t)
}
