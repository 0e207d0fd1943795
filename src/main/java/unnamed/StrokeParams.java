package unnamed;

public final class StrokeParams extends le0 {

   public final float width;

   public final boolean enabled;

   public StrokeParams(float width, boolean enabled) {
      this.width = width;
      this.enabled = enabled;
   }

   @Override
   public final ge0 d() {
      c90 node = new c90();
      node.s = this.width;
      node.t = this.enabled;
      return node;
   }

   /**
    * Equality uses width and enabled, matching hashCode; widths compare with !=, so a NaN width
    * equals only its own instance.
    */
   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         StrokeParams other = object instanceof StrokeParams ? (StrokeParams) object : null;
         if (other == null || this.width != other.width || this.enabled != other.enabled) {
            return false;
         }
      }
      return true;
   }

   /**
    * Updates an existing c90 in place with the same values d() puts in a new one.
    */
   @Override
   public final void f(ge0 modifierNode) {
      c90 node = (c90) modifierNode;
      float f = this.width;
      node.s = f;
      boolean z = this.enabled;
      node.t = z;
   }

   @Override
   public final int hashCode() {
      // Example: 31 * Float.hashCode(width) + Boolean.hashCode(enabled).
      int i = Float.hashCode(this.width);
      i *= 31;
      int enabledHash = Boolean.hashCode(this.enabled);
      return enabledHash + i;
   }
}
