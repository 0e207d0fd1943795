package unnamed;

public final class ResumeOnFailure extends z60 {

   public final d70 owner;

   public final c70 node;

   public final xf result;

   public final Object token;

   public ResumeOnFailure(d70 owner, c70 node, xf result, Object token) {
      this.owner = owner;
      this.node = node;
      this.result = result;
      this.token = token;
   }

   @Override
   public final boolean m() {
      return false;
   }

   @Override
   public final void n(Throwable throwable) {
      xf result = this.result;
      xf next = d70.V(result);
      d70 owner = this.owner;
      c70 node = this.node;
      Object token = this.token;
      // Retry happens only when V gives nothing or e0 rejects it; x with H's result runs only
      // after a second failure.
      if (next == null || !owner.e0(node, next, token)) {
         node.e.e(new ByteDelta(2), 2);
         // Tries once more after the node was updated before completing
         xf retry = d70.V(result);
         if (retry == null || !owner.e0(node, retry, token)) {
            owner.x(owner.H(node, token));
            return;
         }
      }
   }
}
