// Stand-in for Compose's ContentDrawScope: drawing the content is logged as (content).
package unnamed;

public class ContentDrawer extends CanvasDrawer {
    public void drawContent() {
        record("content");
    }
}
