// Stand-in for the pendingChanges list of Compose's multi-subscription snapshot flow manager.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingChanges {
    public final List<Object> entries = new ArrayList<>();
}
