/*
 * Entries are read and replaced by position. removeAt closes the gap by shifting later entries
 * down one place, so the rest keep their order.
 */
package unnamed;

/** Map held in parallel arrays in index order; size counts used entries. */
public final class IndexedMap {

   public Object[] keys;

   public Object[] values;

   public int size;

   public final Object keyAt(int index) {
      return this.keys[index];
   }

   public final Object valueAt(int index) {
      return this.values[index];
   }

   public final Object setValueAt(int index, Object value) {
      Object old = this.values[index];
      this.values[index] = value;
      return old;
   }

   public final Object removeAt(int index) {
      Object old = this.values[index];
      int last = --this.size;
      // Moves last - index entries; e.g. size 5 and index 1 moves entries 2..4 to 1..3.
      System.arraycopy(this.keys, index + 1, this.keys, index, last - index);
      System.arraycopy(this.values, index + 1, this.values, index, last - index);
      // Clears the freed last slot so it holds no stale reference.
      this.keys[last] = null;
      this.values[last] = null;
      return old;
   }
}
