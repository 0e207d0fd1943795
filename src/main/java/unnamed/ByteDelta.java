/*
 * Linked list node carrying one byte, narrowed from the int it is constructed with.
 */
package unnamed;

public final class ByteDelta extends LinkedListNode {

   public final byte value;

   public ByteDelta(int n) {
      this.value = (byte) n;
   }
}
