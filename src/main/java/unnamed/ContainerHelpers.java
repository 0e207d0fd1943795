package unnamed;

import java.util.Objects;

public final class ContainerHelpers {

   public static final int[] EMPTY_INTS = new int[0];

   public static final Object[] EMPTY_OBJECTS = new Object[0];

   /** Stand-in for Modifier.then(element): the element is not kept. */
   public static UiModifier then(UiModifier modifier, MergedNodeElement element) {
      return modifier;
   }

   /**
    * Binary search of s.hashes for hash; on a hit, key is looked for among the run of equal
    * hashes, forwards then backwards. A miss gives ~index, placed after that run.
    */
   public static int indexOf(ArraySet s, Object key, int hash) {
      int size = s.size;
      if (size == 0) {
         return ~0;
      }
      int[] hashes = s.hashes;
      int lo = 0;
      int hi = size - 1;
      int i = -1;
      while (lo <= hi) {
         int mid = (lo + hi) >>> 1;
         if (hashes[mid] < hash) {
            lo = mid + 1;
         } else if (hashes[mid] > hash) {
            hi = mid - 1;
         } else {
            i = mid;
            break;
         }
      }
      if (i < 0) {
         return ~lo;
      }
      Object[] values = s.values;
      if (Objects.equals(key, values[i])) {
         return i;
      }
      int end = i + 1;
      for (; end < size && hashes[end] == hash; end++) {
         if (Objects.equals(key, values[end])) {
            return end;
         }
      }
      for (int k = i - 1; k >= 0 && hashes[k] == hash; k--) {
         if (Objects.equals(key, values[k])) {
            return k;
         }
      }
      return ~end;
   }
}
