/*
 * Pairs window bounds with a density float. The Rect constructor first copies the Rect's edges
 * into a new WindowBounds.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowSizeInfo {
    public final WindowBounds bounds;
    public final float density;

    public WindowSizeInfo(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowSizeInfo(Rect rect, float density) {
        this(new WindowBounds(rect), density);
    }
}
