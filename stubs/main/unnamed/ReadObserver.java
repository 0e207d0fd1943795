// Stand-in for the snapshot flow manager's cached read-observer lambda; the program never calls it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadObserver implements Function1 {
    public final Object manager;
    public final byte kind;

    public ReadObserver(Object manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException();
    }
}
