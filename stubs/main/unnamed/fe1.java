// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: the IME interpolator e (unused, null) and dispatchOnProgress as h, which keeps its last arguments.
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class fe1 {
    public static PathInterpolator e;
    public static Object[] last;

    public static void h(View view, ff1 insets, List states) {
        last = new Object[]{view, insets, states};
    }
}
