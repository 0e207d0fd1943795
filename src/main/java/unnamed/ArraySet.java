/*
 * Implements a mutable Set on two parallel arrays of equal length, of which only the first size
 * slots are in use. Every lookup goes through ContainerHelpers.indexOf, which returns either a
 * match index or the complement of the insertion point. add and removeAt shift the tail of both
 * arrays to open or close a slot, growing or shrinking capacity on the way, and the bulk
 * operations loop over them. Most mutators compare a saved size with this.size and throw
 * ConcurrentModificationException on a mismatch, and iteration is handed to ArraySetIterator.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Set held in parallel arrays: hashes[i] is the hash code of values[i] (0 for null), at positions
 * chosen by ContainerHelpers.indexOf; size counts used slots.
 */
public final class ArraySet implements Collection, Set, kotlin.jvm.internal.markers.KMutableCollection, kotlin.jvm.internal.markers.KMutableSet {

   public int[] hashes;

   public Object[] values;

   public int size;

   public ArraySet() {
      super();
      this.hashes = ContainerHelpers.EMPTY_INTS;
      this.values = ContainerHelpers.EMPTY_OBJECTS;
   }

   @Override
   public boolean add(Object object) {
      int size = this.size;
      int index;
      int hash;
      if (object == null) {
         // ContainerHelpers.indexOf gives the index of a match, or the bitwise complement of the insertion point when
         // there is none.
         index = ContainerHelpers.indexOf(this, null, 0);
         hash = 0;
      } else {
         hash = object.hashCode();
         index = ContainerHelpers.indexOf(this, object, hash);
      }
      if (index >= 0) {
         return false;
      }
      // Complementing again recovers the insertion point, e.g. an index of -3 becomes slot 2.
      int insertAt = ~index;
      int[] hashes = this.hashes;
      if (size >= hashes.length) {
         // Growth steps: below 4 gives 4, from 4 to 7 gives 8, and 8 or more grows by half, e.g.
         // size 8 becomes 12 and size 12 becomes 18.
         int capacity = 8;
         if (size >= 8) {
            capacity = (size >> 1) + size;
         } else if (size < 4) {
            capacity = 4;
         }
         Object[] values = this.values;
         int[] newHashes = new int[capacity];
         this.hashes = newHashes;
         this.values = new Object[capacity];
         // Size is re-read after allocating, so a change made by other code in between is reported
         // instead of being copied over.
         if (size != this.size) {
            throw new ConcurrentModificationException();
         }
         // The old contents go to the front of the new arrays; the local hashes and values still
         // point at the old ones here.
         if (newHashes.length != 0) {
            ArraysKt.copyInto(hashes, newHashes, 0, 0, hashes.length);
            ArraysKt.copyInto(values, this.values, 0, 0, values.length);
         }
      }
      // Moves slots insertAt through size - 1 one place right to free the insertion slot;
      // appending at the end moves nothing.
      if (insertAt < size) {
         int[] currentHashes = this.hashes;
         int next = insertAt + 1;
         ArraysKt.copyInto(currentHashes, currentHashes, next, insertAt, size);
         Object[] currentValues = this.values;
         ArraysKt.copyInto(currentValues, currentValues, next, insertAt, size);
      }
      int currentSize = this.size;
      // The new entry is written only if the size is unchanged and the slot lies inside the
      // current arrays; otherwise the add fails with ConcurrentModificationException.
      if (size == currentSize) {
         int[] currentHashes = this.hashes;
         if (insertAt < currentHashes.length) {
            currentHashes[insertAt] = hash;
            this.values[insertAt] = object;
            this.size = currentSize + 1;
            return true;
         }
      }
      throw new ConcurrentModificationException();
   }

   @Override
   public boolean addAll(Collection collection) {
      collection.getClass();
      int size = this.size;
      // Capacity is raised once to exactly the current size plus the incoming count, so the adds
      // below usually need no further growth; duplicates in the input just leave spare slots.
      int required = collection.size() + size;
      int currentSize = this.size;
      int[] hashes = this.hashes;
      boolean changed = false;
      if (hashes.length < required) {
         Object[] values = this.values;
         int[] newHashes = this.hashes = new int[required];
         this.values = new Object[required];
         if (currentSize > 0) {
            ArraysKt.copyInto(hashes, newHashes, 0, 0, currentSize);
            ArraysKt.copyInto(values, this.values, 0, 0, this.size);
         }
      }
      if (this.size != currentSize) {
         throw new ConcurrentModificationException();
      }
      for (Object obj : collection) {
         changed |= add(obj);
      }
      return changed;
   }

   @Override
   public void clear() {
      // Resets to the shared empty arrays from ContainerHelpers instead of clearing slots.
      int size = this.size;
      if (size != 0) {
         this.hashes = ContainerHelpers.EMPTY_INTS;
         this.values = ContainerHelpers.EMPTY_OBJECTS;
         size = 0;
         this.size = 0;
      }
      if (size != 0) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public boolean contains(Object object) {
      boolean found = true;
      int index;
      if (object == null) {
         index = ContainerHelpers.indexOf(this, null, 0);
      } else {
         index = ContainerHelpers.indexOf(this, object, object.hashCode());
      }
      if (index < 0) {
         found = false;
      }
      return found;
   }

   @Override
   public boolean containsAll(Collection collection) {
      collection.getClass();
      for (Object obj : collection) {
         if (!contains(obj)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      // Any Set of the same size whose contains accepts every stored value counts as equal; a
      // NullPointerException or ClassCastException from the other set's contains is treated as not
      // equal.
      if (!(object instanceof Set)) {
         return false;
      }
      Set other = (Set) object;
      if (this.size != other.size()) {
         return false;
      }
      try {
         int size = this.size;
         for (int i = 0; i < size; i++) {
            Object obj = this.values[i];
            if (!other.contains(obj)) {
               return false;
            }
         }
         return true;
      } catch (NullPointerException | ClassCastException e) {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Sum of the stored hashes, with null counted as 0, which is the element-hash sum the Set
      // contract asks for.
      int[] hashes = this.hashes;
      int size = this.size;
      int result = 0;
      for (int i = 0; i < size; i++) {
         result += hashes[i];
      }
      return result;
   }

   @Override
   public boolean isEmpty() {
      return this.size <= 0;
   }

   @Override
   public Iterator iterator() {
      return new ArraySetIterator(this);
   }

   @Override
   public boolean remove(Object object) {
      int index;
      if (object == null) {
         index = ContainerHelpers.indexOf(this, null, 0);
      } else {
         index = ContainerHelpers.indexOf(this, object, object.hashCode());
      }
      if (index < 0) {
         return false;
      }
      removeAt(index);
      return true;
   }

   @Override
   public boolean removeAll(Collection collection) {
      collection.getClass();
      boolean changed = false;
      for (Object obj : collection) {
         changed |= remove(obj);
      }
      return changed;
   }

   /**
    * Takes a slot index, not an element; removing the only remaining element goes through clear(),
    * which swaps in the shared empty arrays.
    */
   public final Object removeAt(int index) {
      int size = this.size;
      Object[] values = this.values;
      Object obj = values[index];
      if (size <= 1) {
         clear();
         return obj;
      }
      int newSize = size - 1;
      int[] hashes = this.hashes;
      int capacity = 8;
      // Shrinks the backing arrays when less than a third of them is used
      if (hashes.length > 8 && size < hashes.length / 3) {
         // New capacity is 8 unless size is above 8, then size times 1.5; e.g. length 48 with size
         // 12 qualifies because 12 < 16 and shrinks to 18.
         if (size > 8) {
            capacity = size + (size >> 1);
         }
         int[] newHashes = this.hashes = new int[capacity];
         this.values = new Object[capacity];
         // Copies the part before index unchanged, then the part after index shifted one place
         // left, into the new arrays.
         if (index > 0) {
            ArraysKt.copyInto(hashes, newHashes, 0, 0, index);
            ArraysKt.copyInto(values, this.values, 0, 0, index);
         }
         if (index < newSize) {
            int next = index + 1;
            ArraysKt.copyInto(hashes, this.hashes, index, next, size);
            ArraysKt.copyInto(values, this.values, index, next, size);
         }
      } else {
         if (index < newSize) {
            int next = index + 1;
            ArraysKt.copyInto(hashes, hashes, index, next, size);
            Object[] currentValues = this.values;
            ArraysKt.copyInto(currentValues, currentValues, index, next, size);
         }
         // Nulls the vacated last slot so the array does not keep the removed reference; its stale
         // hash is left in place.
         this.values[newSize] = null;
      }
      if (size != this.size) {
         throw new ConcurrentModificationException();
      }
      this.size = newSize;
      return obj;
   }

   @Override
   public boolean retainAll(Collection collection) {
      collection.getClass();
      // Walks from the end, so the left shift done by removeAt only moves elements that were
      // already checked.
      int i = this.size - 1;
      boolean changed = false;
      for (; -1 < i; i--) {
         if (!kotlin.collections.CollectionsKt.contains((Iterable) collection, this.values[i])) {
            removeAt(i);
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public Object[] toArray() {
      // Returns only the used part of values, never the spare capacity.
      return ArraysKt.copyOfRange(this.values, 0, this.size);
   }

   @Override
   public Object[] toArray(Object[] objectArray) {
      objectArray.getClass();
      int size = this.size;
      // Follows the Collection.toArray(T[]) contract: an array that is too short is replaced by a
      // new one of the same component type, and in a longer one the slot after the last element is
      // set to null.
      if (objectArray.length < size) {
         objectArray = (Object[]) Array.newInstance(objectArray.getClass().getComponentType(), size);
      } else if (objectArray.length > size) {
         objectArray[size] = null;
      }
      ArraysKt.copyInto(this.values, objectArray, 0, 0, this.size);
      return objectArray;
   }

   @Override
   public String toString() {
      if (isEmpty()) {
         return "{}";
      }
      // Sized at roughly 14 characters per element; an element that is this set itself prints as
      // "(this Set)" instead of recursing.
      StringBuilder builder = new StringBuilder(this.size * 14);
      builder.append('{');
      int size = this.size;
      for (int i = 0; i < size; i++) {
         if (i > 0) {
            builder.append(", ");
         }
         Object obj = this.values[i];
         if (obj != this) {
            builder.append(obj);
         } else {
            builder.append("(this Set)");
         }
      }
      return builder.append('}').toString();
   }
}
