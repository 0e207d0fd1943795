package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A suspend block that runs as its own continuation: invokeSuspend gets the raw result, a value or a failure. */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        completion!!.resumeWith(finish(result) { invokeSuspend(it) } ?: return)
    }
}

/** The same for a continuation that only resumes (state machines of plain suspend functions). */
abstract class dm(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun p(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        completion!!.resumeWith(finish(result) { p(it) } ?: return)
    }
}

/**
 * SuspendBlock under the short names n (create) and p (invokeSuspend), callable as a Function2 through qz:
 * f(receiver, completion) starts a fresh copy with Unit.
 */
@Suppress("UNCHECKED_CAST")
abstract class p31(arity: Int, completion: cm?) : SuspendBlock(arity, completion), qz {
    override fun f(first: Any?, second: Any?): Any? = (n(second as cm, first) as p31).p(Unit)

    abstract fun n(completion: cm, value: Any?): cm

    abstract fun p(result: Any?): Any?

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = n(completion as cm, value)

    override fun invokeSuspend(result: Any?): Any? = p(result)
}

/** Runs one step with the raw result; null while it is suspended, else the outcome for the completion. */
private inline fun finish(result: Result<Any?>, step: (Any?) -> Any?): Result<Any?>? = try {
    val outcome = step(result.fold({ it }, { Fail.of(it) }))
    if (outcome === COROUTINE_SUSPENDED) null else Result.success(outcome)
} catch (t: Throwable) {
    Result.failure(t)
}
