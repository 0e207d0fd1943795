// Stand-in for Compose's CompositionImpl: records written values; pendingState 0 running, 1 deactivated, 2 inconsistent, 3 disposed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositionHost {
    public final Object lock = new Object();
    public byte pendingState;
    public final ComposerState composer = new ComposerState();
    public final RecomposerCore parent;
    public final List<Object> recorded = new ArrayList<>();

    public CompositionHost(RecomposerCore parent) {
        this.parent = parent;
    }

    public void recordValue(Object value) {
        recorded.add(value);
    }
}
