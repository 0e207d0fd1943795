// Stand-in for Compose's DrawScope and its $default draw functions: every draw call appends (op, args...) to the log.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CanvasDrawer {
    public final List<List<Object>> log = new ArrayList<>();

    public void record(Object... entry) {
        log.add(Arrays.asList(entry));
    }

    /** The mask marks the defaulted arguments; only the outline and brush are logged. */
    public static void drawOutline(CanvasDrawer drawer, OutlineShape outline, StrokeBrush brush, float alpha, Object style, int mask) {
        drawer.record("outline", outline, brush);
    }

    public static void drawPath(CanvasDrawer drawer, HighlightPath path, long color, long offset, float alpha, Object style, int mask) {
        drawer.record("path", path);
    }
}
