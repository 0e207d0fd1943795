package unnamed;

import kotlin.jvm.internal.Ref;

public final class SuspendState extends dm {

   public Ref.ObjectRef owner;

   public Object input;

   public int flags;

   public SuspendState(kotlin.coroutines.Continuation cm) {
      super(cm);
   }

   @Override
   public final Object p(Object object) {
      this.input = object;
      // Sets the sign bit of flags before handing this state to SharedCalls.Y.
      this.flags |= Integer.MIN_VALUE;
      return SharedCalls.withTimeoutOrNull(0L, null, this);
   }
}
