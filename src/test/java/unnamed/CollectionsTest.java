/*
 * Exercises hand-written collection helpers by reaching into their package-visible fields: a
 * hash-ordered array set, an entry iterator that is itself the current map entry, a base iterator
 * over a presence array, a short lookup over a byte buffer and a read-only array iterator. Each
 * test builds its object directly and sets internal arrays or counters where needed. It then
 * checks the public results together with the backing arrays after adds, removes and resizes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;

public class CollectionsTest {

    @Test
    public void arraySet() {
        ArraySet s = new ArraySet();
        // All four values are new, so each add returns true; the expected string fits ordering by
        // ascending hash code with null counted as 0.
        for (Object o : new Object[] {"b", "a", "c", null}) assertTrue(s.add(o));
        assertEquals("{null, a, b, c}", s.toString());
        // Four elements fit in a hash array of 4; the fifth distinct add below grows it to 8.
        assertEquals(4, s.hashes.length);
        assertFalse(s.add("a"));
        s.add("d");
        assertEquals(8, s.hashes.length);
        assertTrue(s.remove("b"));
        assertEquals("{null, a, c, d}", s.toString());
        // The set hash is the sum of the element hashes: 0 for null plus 97, 99 and 100 for a, c
        // and d gives 296.
        assertEquals(296, s.hashCode());
        ArraySet c = new ArraySet();
        // Aa and BB share hash 2112 and x hashes to 120, so x comes first and the colliding pair
        // keeps insertion order.
        c.addAll(List.of("Aa", "BB", "x"));
        assertEquals("{x, Aa, BB}", c.toString());
        assertTrue(c.contains("BB"));
        // Both bulk methods reject a null argument with NullPointerException.
        assertThrows(NullPointerException.class, () -> s.addAll(null));
        assertThrows(NullPointerException.class, () -> s.toArray((Object[]) null));
    }

    @Test
    public void arraySetLookupOrder() {
        ArraySet s = new ArraySet();
        s.addAll(List.of("AaAa", "BBBB", "AaBB", -5, Integer.MAX_VALUE)); // equal hashes keep insertion order
        assertEquals("{-5, AaAa, BBBB, AaBB, 2147483647}", s.toString());
        assertTrue(s.contains("AaAa") && s.contains("AaBB"));
        // BBAa has the same hash as the other four-letter strings but was never added, so lookup
        // must compare with equals and not stop at a matching hash.
        assertFalse(s.contains("BBAa") || s.contains(null));
    }

    @Test
    public void arraySetGrowShrinkIterate() {
        ArraySet s = new ArraySet();
        for (int i = 0; i < 13; i++) s.add(i);
        // After thirteen adds the backing hash array holds 18 slots.
        assertEquals(18, s.hashes.length);
        Iterator it = s.iterator();
        // Removing through a fresh iterator fails with this message until next has been called.
        assertEquals("Call next() before removing an element.", assertThrows(IllegalStateException.class, it::remove).getMessage());
        while (it.hasNext()) if ((Integer) it.next() > 3) it.remove();
        // Once the iterator is exhausted, next throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("{0, 1, 2, 3}", s.toString());
        // Removing down to four elements shrinks the hash array back to 8.
        assertEquals(8, s.hashes.length);
        // retainAll reports a change because 0 and 2 are dropped, leaving 1 and 3 in hash order.
        assertTrue(s.retainAll(List.of(1, 3)));
        assertArrayEquals(new Integer[] {1, 3}, s.toArray(new Integer[0]));
    }

    @Test
    public void mapEntryIterator() {
        IndexedMap m = new IndexedMap();
        m.keys = new Object[] {"k1", "k2", "k3"};
        m.values = new Object[] {1, 2, 3};
        m.size = 3;
        MapEntryIterator it = new MapEntryIterator(m);
        // The iterator is the entry, so reading a key before next fails with this message.
        assertEquals("This container does not support retaining Map.Entry objects", assertThrows(IllegalStateException.class, it::getKey).getMessage());
        assertSame(it, it.next());
        assertEquals("k1=1", it.toString());
        // The entry hash follows the Map.Entry rule: "k1" hashes to 3366 and Integer 1 to 1, and
        // 3366 XOR 1 is 3367.
        assertEquals(3367, it.hashCode());
        assertTrue(it.equals(Map.entry("k1", 1)) && !it.equals(Map.entry("k1", 2)));
        it.next();
        // Removing k2 lowers the size to 2 and shifts k3 down, which leaves a null in the last
        // slot of both arrays.
        it.remove();
        assertEquals(2, m.size);
        it.next();
        assertEquals("k3=3", it.toString());
        // setValue returns the old value 3 and writes 30 straight into the map's values array.
        assertEquals(3, it.setValue(30));
        assertFalse(it.hasNext());
        assertArrayEquals(new Object[] {"k1", "k3", null}, m.keys);
        assertArrayEquals(new Object[] {1, 30, null}, m.values);
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void baseIterator() {
        MapBuilder c = new MapBuilder();
        c.length = 4;
        c.presenceArray = new int[] {0, -1, 5, 7};
        BaseIterator b = new BaseIterator() {};
        b.owner = c;
        b.cursor = 1;
        // Presence value -1 at index 1 marks an empty slot, so skipEmpty moves the cursor on to
        // index 2.
        b.skipEmpty();
        assertEquals(2, b.cursor);
        assertTrue(b.hasNext());
        b.lastIndex = 2;
        // remove writes -1 into the presence slot of lastIndex, resets lastIndex to -1 and raises
        // the iterator's modCount from 0 to 1.
        b.remove();
        assertArrayEquals(new int[] {0, -1, -1, 7}, c.presenceArray);
        assertEquals(-1, b.lastIndex);
        assertEquals(1, b.modCount);
        // A second remove without next fails because lastIndex is already -1.
        assertEquals("Call next() before removing element from the iterator.", assertThrows(IllegalStateException.class, b::remove).getMessage());
        c.modCount = 5;
        // The owner's count of 5 no longer matches the iterator's 1, so remove throws
        // ConcurrentModificationException.
        assertThrows(ConcurrentModificationException.class, b::remove);
    }

    @Test
    public void shortTable() {
        // Writes 300 at byte offset 6 and 9 at byte offset 10 of a zero-filled 16-byte buffer.
        ByteBuffer buf = ByteBuffer.allocate(16).putShort(6, (short) 300).putShort(10, (short) 9);
        BaseIterator t = new BaseIterator(0) {};
        t.owner = buf;
        t.lastIndex = 4;
        t.modCount = 6;
        // With these fields set, index 2 returns the short written at byte offset 6, while index 6
        // returns 0.
        assertEquals(300, t.getShortAt(2));
        assertEquals(0, t.getShortAt(6));
    }

    @Test
    public void immutableArrayIterator() {
        // The anonymous subclass supplies next, which reads the buffer at index and then advances
        // it.
        ImmutableArrayIterator it = new ImmutableArrayIterator() {
            public Object next() { return buffer[index++]; }
        };
        assertEquals(0, it.buffer.length);
        // Reset with bound 2 and start 0, so only "a" and "b" of the three elements are served.
        it.reset(new Object[] {"a", "b", "c"}, 2, 0);
        assertEquals("a", it.next());
        assertTrue(it.hasNext());
        it.next();
        assertFalse(it.hasNext());
        // The read-only iterator rejects remove with this message.
        assertEquals("Operation is not supported for read-only collection", assertThrows(UnsupportedOperationException.class, it::remove).getMessage());
    }
}
