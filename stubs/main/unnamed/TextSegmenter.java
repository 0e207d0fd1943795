// Stand-in for Compose text's segment finder base.
package unnamed;

public abstract class TextSegmenter {

   public final int kind;

   public TextSegmenter(int kind) {
      this.kind = kind;
   }

   public abstract int nextBoundary(int offset);

   public abstract int previousBoundary(int offset);
}
