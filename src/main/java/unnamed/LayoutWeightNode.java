package unnamed;

/** Layout weight node: its weight and fill flag. */
public final class LayoutWeightNode extends NodeBase {

   public float weight;

   public boolean fill;
}
