package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowForwardingCoroutine(
    val source: ReceiveChannel<Any?>,
    val sink: ItemSink,
    val transform: ItemTransform,
    val onEmit: ItemTransform,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {
    var iterator: ChannelIterator<Any?>? = null
    var started: Boolean = false
    var currentValue: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return ((create(completion as Continuation<Any?>, coroutineScope) as FlowForwardingCoroutine).invokeSuspend(Unit))
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val copy = FlowForwardingCoroutine(source, sink, transform, onEmit, completion)
        copy.currentValue = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val scope: CoroutineScope
        val iter: ChannelIterator<Any?>
        // The first entry creates the iterator. Every later entry is a resume after `iter.hasNext(this)`
        // suspended, so the iterator and scope come from the fields saved just before that
        // suspension.
        if (started) {
            iter = iterator!!
            scope = currentValue as CoroutineScope
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            scope = currentValue as CoroutineScope
            iter = source.iterator()
            currentValue = scope
            iterator = iter
            started = true
            outcome = iter.hasNext(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // outcome is the result of `iter.hasNext`. False means no more items, and the coroutine finishes
        // with Unit.
        while (outcome as Boolean) {
            val item = iter.next()
            // A value already waiting in the channel takes the place of the one just received.
            var latest = source.receiveWaiting()
            // A NothingWaiting result means nothing was waiting, so the item just received is forwarded.
            if (latest is NothingWaiting) {
                latest = null
            }
            scope.launch(block = ItemTask(latest ?: item, sink, transform, onEmit, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
            // These fields must be saved before every suspension, because `invokeSuspend` is re-entered with
            // only the next result.
            currentValue = scope
            iterator = iter
            started = true
            outcome = iter.hasNext(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
