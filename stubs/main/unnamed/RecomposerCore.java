// Stand-in for Compose's Recomposer: its lock, close cause and state; composeInitial records its arguments.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecomposerCore {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateHolderFlow stateFlow = new StateHolderFlow();
    public final List<Object> composed = new ArrayList<>();

    public void composeInitial(CompositionHost composition, ComposableBlock content) {
        composed.add(composition);
        composed.add(content);
    }
}
