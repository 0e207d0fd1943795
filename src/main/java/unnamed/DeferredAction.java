package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments for owner.o so the call can run later; invoke() forwards them as given and
 * returns Unit.INSTANCE.
 */
public final class DeferredAction implements Function0 {

   public final ActionOwner owner;

   public final Function0 action;

   public final ActionKey key;

   public final String label;

   public final Direction options;

   public DeferredAction(ActionOwner owner, Function0 action, ActionKey key, String label, Direction options) {
      this.owner = owner;
      this.action = action;
      this.key = key;
      this.label = label;
      this.options = options;
   }

   @Override
   public final Object invoke() {
      this.owner.o(this.action, this.key, this.label, this.options);
      return Unit.INSTANCE;
   }
}
