package unnamed;

import java.util.Map;

/**
 * width, height and extras are fixed at construction; b() hands config.t to density each time it
 * runs.
 */
public final class ScreenInfo implements sd0 {

   public final int width;

   public final int height;

   public final Map extras;

   public final l owner;

   public final mz density;

   public final cc0 config;

   public ScreenInfo(int width, int height, Map extras, l owner, mz density, cc0 config) {
      this.width = width;
      this.height = height;
      this.extras = extras;
      this.owner = owner;
      this.density = density;
      this.config = config;
   }

   @Override
   public final void b() {
      // config.t is read on each call, not captured at construction.
      dc0 state = this.config.t;
      this.density.h(state);
   }

   @Override
   public final int c() {
      return this.height;
   }

   @Override
   public final Map a() {
      return this.extras;
   }

   @Override
   public final mz d() {
      return this.owner;
   }

   @Override
   public final int e() {
      return this.width;
   }
}
