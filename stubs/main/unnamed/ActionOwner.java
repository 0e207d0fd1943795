// Stand-in for a Compose-side owner whose o(action, key, label, direction) is deferred: keeps each call's arguments.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ActionOwner {
    public final List<List<Object>> calls = new ArrayList<>();

    public void o(Function0 action, ActionKey key, String label, Direction direction) {
        calls.add(Arrays.asList(action, key, label, direction));
    }
}
