// Stand-in for Compose's BoxMeasurePolicy: its alignment.
package unnamed;

public final class BoxMeasurePolicy {

   public Object alignment;
}
