package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectChecks {
   public static int compare(int a, int b) {
      return Intrinsics.compare(a, b);
   }

   public static boolean areEqual(Object a, Object b) {
      return Intrinsics.areEqual(a, b);
   }
}
