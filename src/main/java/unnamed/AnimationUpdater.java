/*
 * Advances one frame of a window insets animation on each animator tick. The animator's fraction
 * is pushed into the shared InsetsAnimation, and the interpolated fraction comes back as progress.
 * A fresh insets value is then built from fromFactory, in which each inset type selected by flags
 * gets an amount derived from its start and end insets, and every other type keeps its start
 * value. That value and the animation are dispatched to view through
 * InsetsAnimationImpl21.dispatchOnProgress, with a builder class re-chosen by SDK level on every
 * tick.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

   /**
    * The impl fraction of this animation is updated on every tick, and the animation itself
    * travels to the progress dispatch inside a one-element list.
    */
   public final InsetsAnimation state;

   public final WindowInsetsCompat fromFactory;

   public final WindowInsetsCompat toFactory;

   /**
    * Bit mask of inset types to animate; the loop only tests bits 1 through 512, so higher bits
    * have no effect.
    */
   public final int flags;

   public final View view;

   public AnimationUpdater(InsetsAnimation state, WindowInsetsCompat fromFactory, WindowInsetsCompat toFactory, int flags, View view) {
      this.state = state;
      this.fromFactory = fromFactory;
      this.toFactory = toFactory;
      this.flags = flags;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      float fraction = valueAnimator.getAnimatedFraction();
      InsetsAnimation state = this.state;
      InsetsAnimationImpl animation = state.impl;
      // The animation follows the animator's fraction; its interpolated fraction is the progress used below.
      animation.setFraction(fraction);
      // Interpolated progress drives the per-side amounts, not the raw animator fraction.
      float progress = animation.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationImpl21.imeInterpolator;
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsCompat from = this.fromFactory;
      InsetsBuilder builder;
      // Checked from the highest API level down, so the first branch whose level the device meets
      // picks the most specific builder.
      if (sdkInt >= 36) {
         builder = new InsetsBuilder36(from);
      } else if (sdkInt >= 35) {
         builder = new InsetsBuilder35(from);
      } else if (sdkInt >= 34) {
         builder = new InsetsBuilder34(from);
      } else if (sdkInt >= 31) {
         builder = new InsetsBuilder31(from);
      } else if (sdkInt >= 30) {
         builder = new InsetsBuilder30(from);
      } else if (sdkInt >= 29) {
         builder = new InsetsBuilder29(from);
      } else {
         builder = new InsetsBuilder20(from);
      }
      // Each bit is one inset type; animated types move from the start insets towards the end insets
      for (int type = 1; type <= 512; type <<= 1) {
         int animated = this.flags & type;
         WindowInsetsImpl fromInsets = from.impl;
         if (animated == 0) {
            builder.setInsets(type, fromInsets.getInsets(type));
         } else {
            Insets startInsets = fromInsets.getInsets(type);
            Insets endInsets = this.toFactory.impl.getInsets(type);
            float left = startInsets.left - endInsets.left;
            float remaining = 1.0F - progress;
            // Each side passes insetInsets the start-minus-end difference scaled by 1 - progress,
            // rounded by adding 0.5 and truncating; e.g. left 100 vs 40 at progress 0.25 gives 60
            // * 0.75 + 0.5 = 45.5, so 45, and at progress 1 every amount is 0.
            builder.setInsets(type, WindowInsetsCompat.insetInsets(startInsets, (int) (left * remaining + 0.5), (int) ((startInsets.top - endInsets.top) * remaining + 0.5),
                  (int) ((startInsets.right - endInsets.right) * remaining + 0.5), (int) ((startInsets.bottom - endInsets.bottom) * remaining + 0.5)));
         }
      }
      WindowInsetsCompat insets = builder.build();
      // The progress callback receives only this one running animation.
      List list = Collections.singletonList(state);
      InsetsAnimationImpl21.dispatchOnProgress(this.view, insets, list);
   }
}
