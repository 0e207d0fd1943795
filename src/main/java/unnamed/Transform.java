package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A one-argument function; mode 12 renders a map entry as key=value (a cookie pair). */
public final class Transform implements Function1 {
    public final byte mode;

    public Transform(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return e.getKey() + "=" + e.getValue();
    }
}
