package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The current window bounds of an activity, one implementation per SDK range. */
public interface BoundsCalculator {
    Rect computeBounds(Activity activity);
}
