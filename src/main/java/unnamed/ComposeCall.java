package unnamed;

import kotlin.Unit;

public final class ComposeCall implements qz {

   public final String name;

   public final mz content;

   public final he0 style;

   public final boolean enabled;

   public final l81 shape;

   public final u70 colors;

   public final t70 elevation;

   public final boolean visible;

   public final int count;

   public final boolean dense;

   public final pd1 padding;

   public final mz trailing;

   public final qf0 clip;

   public final l11 scope;

   public final si modifier;

   public final int flags;

   public final short index;

   /**
    * dense arrives as an int and is stored as a boolean; index is cast to short, keeping its low
    * 16 bits.
    */
   public ComposeCall(String name, mz content, he0 style, boolean enabled, l81 shape, u70 colors, t70 elevation, boolean visible, int count, int dense, pd1 padding, mz trailing, qf0 clip, l11 scope, si modifier, int flags, int index) {
      this.name = name;
      this.content = content;
      this.style = style;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.visible = visible;
      this.count = count;
      this.dense = dense != 0;
      this.padding = padding;
      this.trailing = trailing;
      this.clip = clip;
      this.scope = scope;
      this.modifier = modifier;
      this.flags = flags;
      this.index = (short) index;
   }

   /**
    * Replays ga1.b with the captured arguments and the given composer.
    */
   @Override
   public final Object f(Object composerObject, Object changedObject) {
      i00 composer = (i00) composerObject;
      ((Integer) changedObject).getClass();
      // The incoming changed value is ignored; qu.L gets the stored flags with bit 0 set.
      int changed = qu.L(this.flags | 1);
      // dense is turned back into 1 or 0 for ga1.b.
      ga1.b(this.name, this.content, this.style, this.enabled, this.shape, this.colors, this.elevation, this.visible, this.count, this.dense ? 1 : 0, this.padding, this.trailing, this.clip, this.scope, this.modifier, composer, changed, this.index);
      return Unit.INSTANCE;
   }
}
