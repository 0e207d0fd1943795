/*
 * Captures every argument of one ComposeFunctions.composable call so the call can be replayed
 * later as a Function2 of a composer and a changed value. Two arguments are narrowed on storage
 * and widened again in invoke. dense becomes a boolean and returns as 1 or 0, and index becomes a
 * short, so only its low 16 bits survive. The replay always uses the stored flags rather than the
 * changed value it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCall implements Function2 {

   public final String name;

   public final Function1 content;

   public final UiModifier style;

   public final boolean enabled;

   public final ShapeParam shape;

   public final ColorsParam colors;

   public final ElevationParam elevation;

   public final boolean visible;

   public final int count;

   public final boolean dense;

   public final PaddingParam padding;

   public final Function1 trailing;

   public final ClipParam clip;

   public final ScopeParam scope;

   public final ComposableLambda modifier;

   public final int flags;

   public final short index;

   public ComposeCall(String name, Function1 content, UiModifier style, boolean enabled, ShapeParam shape, ColorsParam colors, ElevationParam elevation, boolean visible, int count, int dense, PaddingParam padding, Function1 trailing, ClipParam clip, ScopeParam scope, ComposableLambda modifier, int flags, int index) {
      this.name = name;
      this.content = content;
      this.style = style;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.visible = visible;
      this.count = count;
      // Any non-zero int is stored as true and later replayed as 1, so a dense of 2 comes back as
      // 1.
      this.dense = dense != 0;
      this.padding = padding;
      this.trailing = trailing;
      this.clip = clip;
      this.scope = scope;
      this.modifier = modifier;
      this.flags = flags;
      // The cast keeps only the low 16 bits, so an index of 70000 is stored as 4464.
      this.index = (short) index;
   }

   /**
    * Replays ComposeFunctions.composable with the captured arguments and the given composer.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Fails with ClassCastException if the first argument is not a ContainerComposer.
      ContainerComposer composer = (ContainerComposer) composerObject;
      ((Integer) changedObject).getClass();
      // The incoming changed value is ignored; ChangedFlags.updateChangedFlags gets the stored flags with bit 0 set.
      int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
      // dense is turned back into 1 or 0 for ComposeFunctions.composable.
      ComposeFunctions.composable(this.name, this.content, this.style, this.enabled, this.shape, this.colors, this.elevation, this.visible, this.count, this.dense ? 1 : 0, this.padding, this.trailing, this.clip, this.scope, this.modifier, composer, changed, this.index);
      return Unit.INSTANCE;
   }
}
