// Stand-in for the EMPTY node of Compose's persistent hash trie: only its empty buffer is read.
package unnamed;

public final class ArrayNode {

   public static final ArrayNode EMPTY = new ArrayNode(new Object[0]);

   public final Object[] buffer;

   public ArrayNode(Object[] buffer) {
      this.buffer = buffer;
   }
}
