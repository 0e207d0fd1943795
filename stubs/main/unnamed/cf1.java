// Stand-in for androidx.core's WindowInsetsCompat.Impl: getInsets(type) as h, from a map by type.
package unnamed;

import java.util.HashMap;

public final class cf1 {
    public final HashMap<Integer, d50> insets;

    public cf1(HashMap<Integer, d50> insets) {
        this.insets = insets;
    }

    public d50 h(int type) {
        return insets.getOrDefault(type, new d50(0, 0, 0, 0));
    }
}
