package unnamed;

/** Layout weight node: s is the weight, t the fill flag. */
public final class c90 extends ge0 {

   public float s;

   public boolean t;
}
