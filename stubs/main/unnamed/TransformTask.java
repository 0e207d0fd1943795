// Stand-in for Compose's transform SuspendLambda: a real Function2 through p31 whose body returns Unit at once.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformTask extends p31 {
    public final TransformGroup group;

    public TransformTask(TransformGroup group, Continuation<Object> completion) {
        super(2, completion);
        this.group = group;
    }


    @Override
    public Continuation<Object> n(Continuation<Object> completion, Object value) {
        return new TransformTask(group, completion);
    }

    @Override
    public Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
