package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BaseIterator {

   public int cursor;

   public int lastIndex;

   public int modCount;

   public Object owner;

   public BaseIterator() {
      if (Utf8.DEFAULT == null) {
         Utf8.DEFAULT = new Utf8((byte) 1);
      }
   }

   /**
    * owner is cast to MapBuilder here; getShortAt casts the same field to ByteBuffer, so each method fits
    * only one kind of owner.
    */
   public final boolean hasNext() {
      return this.cursor < ((MapBuilder) this.owner).length;
   }

   public final void remove() {
      MapBuilder names = (MapBuilder) this.owner;
      checkForComodification();
      // lastIndex -1 means nothing to remove; it is reset after each removal, so two removals in a
      // row fail.
      if (this.lastIndex != -1) {
         names.checkIsMutable();
         names.removeEntryAt(this.lastIndex);
         this.lastIndex = -1;
         // Takes the new modCount so this iterator's own removal is not seen as concurrent.
         this.modCount = names.modCount;
         return;
      }
      throw new IllegalStateException("Call next() before removing element from the iterator.");
   }

   public final int getShortAt(int index) {
      int returnVal = 0;
      // Indexes at or past modCount give 0; otherwise the short is read at lastIndex + index.
      if (index < this.modCount) {
         returnVal = ((ByteBuffer) this.owner).getShort(this.lastIndex + index);
      }
      return returnVal;
   }

   public final void checkForComodification() {
      MapBuilder names = (MapBuilder) this.owner;
      if (names.modCount != this.modCount) {
         throw new ConcurrentModificationException();
      }
   }

   public final void skipEmpty() {
      while (true) {
         int cursor = this.cursor;
         MapBuilder names = (MapBuilder) this.owner;
         // Skips slots whose presenceArray entry is negative and stops at length.
         if (cursor >= names.length || names.presenceArray[cursor] >= 0) {
            return;
         }
         cursor++;
         this.cursor = cursor;
      }
   }

   // Leaves out the initialisation done by the no-argument constructor
   public BaseIterator(int unused) {}
}
