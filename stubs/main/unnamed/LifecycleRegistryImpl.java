// Stand-in for androidx.lifecycle's LifecycleRegistry: records observers and dispatches no events.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistryImpl {
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
