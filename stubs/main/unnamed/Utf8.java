// Stand-in for FlatBuffers' default UTF-8 codec: created once by BaseIterator, never read.
package unnamed;

public final class Utf8 {

   public static Utf8 DEFAULT;

   public final byte kind;

   public Utf8(byte kind) {
      this.kind = kind;
   }
}
