package unnamed;

/** The slot arrays of a hash map builder: length slots in use, presenceArray[i] < 0 for an empty or removed slot, and the modification count. */
public final class MapBuilder {

   public int length;

   public int[] presenceArray;

   public int modCount;

   public boolean readOnly;

   public final void checkIsMutable() {
      if (this.readOnly) {
         throw new UnsupportedOperationException();
      }
   }

   public final void removeEntryAt(int slot) {
      this.presenceArray[slot] = -1;
      this.modCount++;
   }
}
