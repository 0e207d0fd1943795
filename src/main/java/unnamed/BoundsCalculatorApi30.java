/*
 * Reads the activity's current window bounds straight from WindowManager.getCurrentWindowMetrics,
 * an API 30 call; INSTANCE is the shared instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

public final class BoundsCalculatorApi30 implements BoundsCalculator {
    public static final BoundsCalculatorApi30 INSTANCE = new BoundsCalculatorApi30();

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
