package unnamed;

public final class i60 {
   public static boolean b(Object a, Object b) {
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
   }
}
