// Stand-in for Compose's invalidateMeasurement: records the nodes it is called with.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeInvalidation {

   public static final List<NodeBase> invalidated = new ArrayList<>();

   public static void invalidateMeasure(NodeBase node) {
      invalidated.add(node);
   }
}
