// Stand-in for Compose's TextLayoutResult and its MultiParagraph: callers supply the geometry.
package unnamed;

public abstract class TextLayout {

   public interface Paragraphs {
      int offsetAt(long packedXY);

      int lineAt(float y);
   }

   public final Paragraphs paragraphs;

   public TextLayout(Paragraphs paragraphs) {
      this.paragraphs = paragraphs;
   }

   public abstract float lineLeft(int line);

   public abstract float lineRight(int line);
}
