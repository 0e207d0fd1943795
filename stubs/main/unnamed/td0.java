// Stand-in for Compose's MeasureScope.
package unnamed;

public interface td0 {

   i80 getLayoutDirection();
}
