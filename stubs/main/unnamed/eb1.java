// Stand-in for FlatBuffers' default UTF-8 codec: created once by BaseIterator, never read.
package unnamed;

public final class eb1 {

   public static eb1 b;

   public final byte kind;

   public eb1(byte kind) {
      this.kind = kind;
   }
}
