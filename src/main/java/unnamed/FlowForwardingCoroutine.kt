package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowForwardingCoroutine(
    val source: jf,
    val sink: ItemSink,
    val transform: ItemTransform,
    val onEmit: ItemTransform,
    completion: cm?
) : p31(2, completion), qz {
    var iterator: wd? = null
    var started: Boolean = false
    var currentValue: Any? = null

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as jn
        return ((n(completion as cm, coroutineScope) as FlowForwardingCoroutine).p(Unit))
    }

    override fun n(completion: cm, value: Any?): cm {
        val z = FlowForwardingCoroutine(source, sink, transform, onEmit, completion)
        z.currentValue = value
        return z
    }

    override fun p(result: Any?): Any? {
        var outcome = result
        val scope: jn
        val iter: wd
        // The first entry creates the iterator. Every later entry is a resume after `iter.b(this)`
        // suspended, so the iterator and scope come from the fields saved just before that
        // suspension.
        if (started) {
            iter = iterator!!
            scope = currentValue as jn
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            scope = currentValue as jn
            iter = source.iterator()
            currentValue = scope
            iterator = iter
            started = true
            outcome = iter.b(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // outcome is the result of `iter.b`. False means no more items, and the coroutine finishes
        // with Unit.
        while (outcome as Boolean) {
            val item = iter.c()
            // A value already waiting in the channel takes the place of the one just received.
            var latest = source.p()
            // A qf result means nothing was waiting, so the item just received is forwarded.
            if (latest is qf) {
                latest = null
            }
            scope.launch(block = ItemTask(latest ?: item, sink, transform, onEmit, null, 1.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            // These fields must be saved before every suspension, because `p` is re-entered with
            // only the next result.
            currentValue = scope
            iterator = iter
            started = true
            outcome = iter.b(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
