// Stand-in for androidx.window's WindowMetricsCalculator: currentWindowMetrics as computeWindowSize.
package unnamed;

import android.content.Context;

public interface WindowMetricsSource {
    WindowSizeInfo computeWindowSize(Context context, DensityProvider densityProvider);
}
