package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines two zd1 selectors; each of a to d returns the larger of the two results for the same
 * arguments.
 */
public final class MaxSizeSelector implements zd1 {

   public final zd1 first;

   public final zd1 second;

   public MaxSizeSelector(zd1 first, zd1 second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final int a(vp density) {
      return Math.max(this.first.a(density), this.second.a(density));
   }

   @Override
   public final int b(vp density) {
      return Math.max(this.first.b(density), this.second.b(density));
   }

   @Override
   public final int c(vp density, i80 direction) {
      return Math.max(this.first.c(density, direction), this.second.c(density, direction));
   }

   @Override
   public final int d(vp density, i80 direction) {
      return Math.max(this.first.d(density, direction), this.second.d(density, direction));
   }

   /**
    * Equality and hashCode depend on operand order, so swapped first and second are not equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof MaxSizeSelector)) {
         return false;
      }
      MaxSizeSelector other = (MaxSizeSelector) object;
      return Intrinsics.areEqual(other.first, this.first) && Intrinsics.areEqual(other.second, this.second);
   }

   @Override
   public final int hashCode() {
      int hashCode = this.first.hashCode();
      return this.second.hashCode() * 31 + hashCode;
   }

   @Override
   public final String toString() {
      // Prints as (first ∪ second).
      return "(" + this.first + " \u222a " + this.second + ")";
   }
}
