// Stand-in for Compose's MeasureResult: alignment lines, placeChildren, height, rulers, width.
package unnamed;

import java.util.Map;

public interface MeasureResult {

   Map getAlignmentLines();

   void placeChildren();

   int getHeight();

   mz getRulers();

   int getWidth();
}
