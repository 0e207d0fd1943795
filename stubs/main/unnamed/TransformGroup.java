// Stand-in for a Compose group of transform states.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransformGroup {
    public final List<Object> members = new ArrayList<>();
}
