// Stand-in for MutatorMutex.mutate's body: a real Function2 through SuspendLambda that runs the block (a suspend Function1) without taking a lock.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MutateBlock extends SuspendLambda {
    public final MutationLock lock;
    public final Object block;
    public final byte kind;

    public MutateBlock(MutationLock lock, Object block, Object completion, byte kind) {
        super(2, (Continuation<Object>) completion);
        this.lock = lock;
        this.block = block;
        this.kind = kind;
    }


    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MutateBlock(lock, block, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ((Function1<Object, Object>) block).invoke(this);
    }
}
