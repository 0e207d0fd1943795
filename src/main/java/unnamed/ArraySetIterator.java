/*
 * Walks an ArraySet's values array by index and deletes the last returned value through
 * ArraySet.removeAt; next() sets canRemove, and remove() clears it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator of an ArraySet; remove() steps back so the shifted next element is not skipped. */
public final class ArraySetIterator implements Iterator {

   public final ArraySet set;

   public int size;

   public int index;

   public boolean canRemove;

   public ArraySetIterator(ArraySet s) {
      this.set = s;
      // size is copied once here, and only this iterator's remove() lowers it, so the walk stops
      // at that count.
      this.size = s.size;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      if (this.index >= this.size) {
         throw new NoSuchElementException();
      }
      this.canRemove = true;
      return this.set.values[this.index++];
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         // remove() is allowed only once per next(); a second call without a new next() throws.
         throw new IllegalStateException("Call next() before removing an element.");
      }
      this.index--;
      this.size--;
      this.canRemove = false;
      this.set.removeAt(this.index);
   }
}
