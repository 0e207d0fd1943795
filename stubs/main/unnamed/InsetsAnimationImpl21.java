// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: the IME interpolator (unused, null) and dispatchOnProgress, which keeps its last arguments.
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationImpl21 {
    public static PathInterpolator imeInterpolator;
    public static Object[] last;

    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List states) {
        last = new Object[]{view, insets, states};
    }
}
