package unnamed;

import kotlin.jvm.internal.Ref;

public final class SuspendState extends ContinuationImpl {

   public Ref.ObjectRef owner;

   public Object input;

   public int flags;

   public SuspendState(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.input = object;
      // Sets the sign bit of flags before handing this state to SharedCalls.Y.
      this.flags |= Integer.MIN_VALUE;
      return SharedCalls.withTimeoutOrNull(0L, null, this);
   }
}
