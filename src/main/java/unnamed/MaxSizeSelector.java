/*
 * Forwards each side query to both insets with the same density and direction and keeps the
 * maximum; e.g. tops of 24 and 48 give 48. Equality and hashing both depend on the two parts and
 * their order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines two WindowInsets; each side is the larger of the two results for the same
 * arguments.
 */
public final class MaxSizeSelector implements WindowInsets {

   public final WindowInsets first;

   public final WindowInsets second;

   public MaxSizeSelector(WindowInsets first, WindowInsets second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final int getTop(LayoutDensity density) {
      return Math.max(this.first.getTop(density), this.second.getTop(density));
   }

   @Override
   public final int getBottom(LayoutDensity density) {
      return Math.max(this.first.getBottom(density), this.second.getBottom(density));
   }

   @Override
   public final int getLeft(LayoutDensity density, Direction direction) {
      return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
   }

   @Override
   public final int getRight(LayoutDensity density, Direction direction) {
      return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof MaxSizeSelector)) {
         return false;
      }
      MaxSizeSelector other = (MaxSizeSelector) object;
      // Order matters: a selector of (a, b) is not equal to one of (b, a), even though both report
      // the same sides.
      return Intrinsics.areEqual(other.first, this.first) && Intrinsics.areEqual(other.second, this.second);
   }

   @Override
   public final int hashCode() {
      int hashCode = this.first.hashCode();
      // Hash is second.hashCode() times 31 plus first.hashCode(), consistent with the ordered
      // equals above.
      return this.second.hashCode() * 31 + hashCode;
   }

   @Override
   public final String toString() {
      // Prints as the two parts joined by the Unicode union sign, e.g. (a ∪ b).
      return "(" + this.first + " \u222a " + this.second + ")";
   }
}
