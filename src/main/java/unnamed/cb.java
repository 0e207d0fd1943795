package unnamed;

import kotlin.collections.ArraysKt;

public final class cb {

   /** copyInto with destination offset and start defaulted (mask 6): src[0, end) to dst[0..]. */
   public static void b0(int[] src, int[] dst, int zero, int end, int mask) {
      ArraysKt.copyInto(src, dst, 0, 0, end);
   }

   public static void c0(Object[] src, Object[] dst, int zero, int end, int mask) {
      ArraysKt.copyInto(src, dst, 0, 0, end);
   }

   public static void Y(int[] src, int[] dst, int destOffset, int start, int end) {
      ArraysKt.copyInto(src, dst, destOffset, start, end);
   }

   public static void a0(Object[] src, Object[] dst, int destOffset, int start, int end) {
      ArraysKt.copyInto(src, dst, destOffset, start, end);
   }

   public static Object[] d0(Object[] src, int from, int to) {
      return ArraysKt.copyOfRange(src, from, to);
   }
}
