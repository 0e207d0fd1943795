package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments for owner.o so the call can run later; a() forwards them as given and
 * returns Unit.INSTANCE.
 */
public final class DeferredAction implements bz {

   public final ActionOwner owner;

   public final bz action;

   public final ActionKey key;

   public final String label;

   public final Direction options;

   public DeferredAction(ActionOwner owner, bz action, ActionKey key, String label, Direction options) {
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
