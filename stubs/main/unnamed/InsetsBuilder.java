// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: setInsets and build.
package unnamed;

import java.util.HashMap;

public class InsetsBuilder {
    public final HashMap<Integer, Insets> insets;

    public InsetsBuilder(WindowInsetsCompat from) {
        insets = new HashMap<>(from.impl.insets);
    }

    /**
     * The whole mask is one key here; androidx sets each type bit separately.
     */
    public void setInsets(int type, Insets value) {
        insets.put(type, value);
    }

    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(new WindowInsetsImpl(insets));
    }
}
