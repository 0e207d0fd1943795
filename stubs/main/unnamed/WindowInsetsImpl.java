// Stand-in for androidx.core's WindowInsetsCompat.Impl: getInsets(type) from a map by type.
package unnamed;

import java.util.HashMap;

public final class WindowInsetsImpl {
    public final HashMap<Integer, Insets> insets;

    public WindowInsetsImpl(HashMap<Integer, Insets> insets) {
        this.insets = insets;
    }

    public Insets getInsets(int type) {
        return insets.getOrDefault(type, new Insets(0, 0, 0, 0));
    }
}
