package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

   public final je1 state;

   public final ff1 fromFactory;

   public final ff1 toFactory;

   public final int flags;

   public final View view;

   public AnimationUpdater(je1 state, ff1 fromFactory, ff1 toFactory, int flags, View view) {
      this.state = state;
      this.fromFactory = fromFactory;
      this.toFactory = toFactory;
      this.flags = flags;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      float fraction = valueAnimator.getAnimatedFraction();
      je1 state = this.state;
      ie1 animation = state.a;
      // The animation follows the animator's fraction; its c() supplies the progress used below.
      animation.e(fraction);
      float progress = animation.c();
      PathInterpolator interpolator = fe1.e;
      int sdkInt = Build.VERSION.SDK_INT;
      ff1 from = this.fromFactory;
      re1 builder;
      // Chooses the builder for the running API level, newest first.
      if (sdkInt >= 36) {
         builder = new qe1(from);
      } else if (sdkInt >= 35) {
         builder = new pe1(from);
      } else if (sdkInt >= 34) {
         builder = new oe1(from);
      } else if (sdkInt >= 31) {
         builder = new ne1(from);
      } else if (sdkInt >= 30) {
         builder = new me1(from);
      } else if (sdkInt >= 29) {
         builder = new le1(from);
      } else {
         builder = new ke1(from);
      }
      // Each bit is one inset type; animated types move from the start insets towards the end insets
      for (int type = 1; type <= 512; type <<= 1) {
         int animated = this.flags & type;
         cf1 fromInsets = from.a;
         if (animated == 0) {
            // Types not set in flags keep their start insets.
            builder.d(type, fromInsets.h(type));
         } else {
            d50 startInsets = fromInsets.h(type);
            d50 endInsets = this.toFactory.a.h(type);
            // Each edge offset is (start - end) * (1 - progress), rounded by +0.5; e.g. 100 to 40
            // at progress 0.25 gives 45. Negative differences truncate toward zero.
            float left = startInsets.a - endInsets.a;
            float remaining = 1.0F - progress;
            builder.d(type, ff1.a(startInsets, (int) (left * remaining + 0.5), (int) ((startInsets.b - endInsets.b) * remaining + 0.5),
                  (int) ((startInsets.c - endInsets.c) * remaining + 0.5), (int) ((startInsets.d - endInsets.d) * remaining + 0.5)));
         }
      }
      ff1 insets = builder.b();
      List list = Collections.singletonList(state);
      // The insets go to view with this animation state as the only list entry.
      fe1.h(this.view, insets, list);
   }
}
