/*
 * Modifier element whose width and enabled values become a LayoutWeightNode's weight and fill.
 * create() writes them into a new node and update() into an existing one. equals and hashCode both
 * use the two fields.
 */
package unnamed;

public final class StrokeParams extends ModifierNodeElement {

   public final float width;

   public final boolean enabled;

   public StrokeParams(float width, boolean enabled) {
      this.width = width;
      this.enabled = enabled;
   }

   @Override
   public final NodeBase create() {
      LayoutWeightNode node = new LayoutWeightNode();
      node.weight = this.width;
      node.fill = this.enabled;
      return node;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         StrokeParams other = object instanceof StrokeParams ? (StrokeParams) object : null;
         // Widths are compared with !=, so a NaN width never equals another element's width.
         if (other == null || this.width != other.width || this.enabled != other.enabled) {
            return false;
         }
      }
      return true;
   }

   /**
    * Updates an existing LayoutWeightNode in place with the same values create() puts in a new one.
    */
   @Override
   public final void update(NodeBase modifierNode) {
      LayoutWeightNode node = (LayoutWeightNode) modifierNode;
      node.weight = this.width;
      node.fill = this.enabled;
   }

   @Override
   public final int hashCode() {
      int i = Float.hashCode(this.width);
      i *= 31;
      int enabledHash = Boolean.hashCode(this.enabled);
      return enabledHash + i;
   }
}
