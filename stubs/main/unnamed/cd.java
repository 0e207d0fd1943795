// Stand-in for Compose's BoxMeasurePolicy: a is its alignment.
package unnamed;

public final class cd {

   public Object a;
}
