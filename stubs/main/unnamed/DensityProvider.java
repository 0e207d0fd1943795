// Stand-in for androidx.window's DensityCompatHelper: the density of a context.
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
