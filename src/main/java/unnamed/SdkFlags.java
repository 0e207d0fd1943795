package unnamed;

import android.os.Build;

public abstract class SdkFlags {

   public static final int SDK_LEVEL;

   static {
      // SDK_LEVEL is always 0; the g1.a calls run only on API 30 and above.
      SDK_LEVEL = 0;
      if (Build.VERSION.SDK_INT >= 30) {
         g1.a(30);
         g1.a(31);
         g1.a(33);
         g1.a(1000000);
      }
   }
}
