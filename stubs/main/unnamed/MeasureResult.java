// Stand-in for Compose's MeasureResult: alignment lines, placeChildren, height, rulers, width.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureResult {

   Map getAlignmentLines();

   void placeChildren();

   int getHeight();

   Function1 getRulers();

   int getWidth();
}
