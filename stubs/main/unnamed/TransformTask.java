// Stand-in for Compose's transform SuspendLambda: a real Function2 through SuspendLambda whose body returns Unit at once.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformTask extends SuspendLambda {
    public final TransformGroup group;

    public TransformTask(TransformGroup group, Continuation<Object> completion) {
        super(2, completion);
        this.group = group;
    }


    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TransformTask(group, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
