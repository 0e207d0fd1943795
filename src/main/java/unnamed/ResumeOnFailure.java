package unnamed;

public final class ResumeOnFailure extends JobNode {

   public final JobSupport owner;

   public final Finishing node;

   public final ChildHandleNode result;

   public final Object token;

   public ResumeOnFailure(JobSupport owner, Finishing node, ChildHandleNode result, Object token) {
      this.owner = owner;
      this.node = node;
      this.result = result;
      this.token = token;
   }

   @Override
   public final boolean getOnCancelling() {
      return false;
   }

   @Override
   public final void invoke(Throwable throwable) {
      ChildHandleNode result = this.result;
      ChildHandleNode next = JobSupport.nextChild(result);
      JobSupport owner = this.owner;
      Finishing node = this.node;
      Object token = this.token;
      // Retry happens only when nextChild gives nothing or tryWaitForChild rejects it;
      // afterCompletion with finalizeFinishingState's result runs only
      // after a second failure.
      if (next == null || !owner.tryWaitForChild(node, next, token)) {
         node.list.addLast(new ByteDelta(2), 2);
         // Tries once more after the node was updated before completing
         ChildHandleNode retry = JobSupport.nextChild(result);
         if (retry == null || !owner.tryWaitForChild(node, retry, token)) {
            owner.afterCompletion(owner.finalizeFinishingState(node, token));
            return;
         }
      }
   }
}
