// Stand-in for Compose's MeasureResult: its alignment-line map.
package unnamed;

import java.util.Map;

public interface LinesResult {
    Map lines();
}
