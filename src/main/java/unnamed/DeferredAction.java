package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments for owner.o so the call can run later; a() forwards them as given and
 * returns Unit.INSTANCE.
 */
public final class DeferredAction implements bz {

   public final fq0 owner;

   public final bz action;

   public final jq0 key;

   public final String label;

   public final i80 options;

   public DeferredAction(fq0 owner, bz action, jq0 key, String label, i80 options) {
      this.owner = owner;
      this.action = action;
      this.key = key;
      this.label = label;
      this.options = options;
   }

   @Override
   public final Object a() {
      this.owner.o(this.action, this.key, this.label, this.options);
      return Unit.INSTANCE;
   }
}
