/*
 * SuspendLambda of arity 2 whose body runs without suspending. create copies every field onto the
 * new completion, so each launch gets its own instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/** The block launched per forwarded value: transforms it, hands the result to the sink, then to onEmit. */
public final class ItemTask extends SuspendLambda {
    public final Object value;
    public final ItemSink sink;
    public final ItemTransform transform;
    public final ItemTransform onEmit;
    public final byte kind;

    public ItemTask(Object value, ItemSink sink, ItemTransform transform, ItemTransform onEmit, Continuation completion, byte kind) {
        super(2, completion);
        this.value = value;
        this.sink = sink;
        this.transform = transform;
        this.onEmit = onEmit;
        this.kind = kind;
    }


    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The scope argument is ignored; only the completion differs from this instance.
        return new ItemTask(value, sink, transform, onEmit, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        Object r = transform.apply(value);
        sink.accept(r);
        // The value that onEmit returns is discarded; the block always completes with Unit.
        onEmit.apply(r);
        return Unit.INSTANCE;
    }
}
