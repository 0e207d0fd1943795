// Stand-in for Compose's MeasureResult: alignment lines, placeChildren, height, rulers, width.
package unnamed;

import java.util.Map;

public interface sd0 {

   Map a();

   void b();

   int c();

   mz d();

   int e();
}
