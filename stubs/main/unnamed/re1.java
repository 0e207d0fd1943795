// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: setInsets(type, insets) as d, build() as b.
package unnamed;

import java.util.HashMap;

public class re1 {
    public final HashMap<Integer, d50> insets;

    public re1(ff1 from) {
        insets = new HashMap<>(from.a.insets);
    }

    public void d(int type, d50 value) {
        insets.put(type, value);
    }

    public ff1 b() {
        return new ff1(new cf1(insets));
    }
}
