package unnamed;

import android.os.Build;

public abstract class SdkFlags {

   public static final int SDK_LEVEL;

   static {
      // SDK_LEVEL is always 0; the getExtensionVersion calls run only on API 30 and above.
      SDK_LEVEL = 0;
      if (Build.VERSION.SDK_INT >= 30) {
         BuildCompatApi30.getExtensionVersion(30);
         BuildCompatApi30.getExtensionVersion(31);
         BuildCompatApi30.getExtensionVersion(33);
         BuildCompatApi30.getExtensionVersion(1000000);
      }
   }
}
