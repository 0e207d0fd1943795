// Stand-in for Compose text's segment finder base.
package unnamed;

public abstract class TextSegmenter {

   public final int kind;

   public TextSegmenter(int kind) {
      this.kind = kind;
   }

   public abstract int nextBoundary(int offset);

   public abstract int previousBoundary(int offset);

   /** Stand-in for DrawScope.drawOutline(outline, color), which R8 parked here: it logs ("fill", outline, color). */
   public static void drawOutlineFill(CanvasDrawer drawer, OutlineShape outline, long color) {
      drawer.record("fill", outline, color);
   }
}
