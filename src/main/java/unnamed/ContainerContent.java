package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for a container node: given a composer and a changed mask, it emits one node
 * whose modifier depends on owner's value, theme and factory, then runs scope inside it.
 */
public final class ContainerContent implements qz {

   public final jg0 owner;

   public final j61 factory;

   public final xl0 theme;

   public final si scope;

   public ContainerContent(jg0 owner, j61 factory, xl0 theme, si scope) {
      this.owner = owner;
      this.factory = factory;
      this.theme = theme;
      this.scope = scope;
   }

   @Override
   public final Object f(Object composerObject, Object changedObject) {
      i00 composer = (i00) composerObject;
      int changed = ((Number) changedObject).intValue();
      // Emits the container node unless the composer lets this group be skipped
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         he0 modifier = kd0.y(ee0.a, "Container");
         kotlin.jvm.internal.PropertyReference0Impl valueReference = new kotlin.jvm.internal.PropertyReference0Impl(this.owner, jg0.class, "value", "getValue()Ljava/lang/Object;", 0);
         bu.z(this.factory);
         gc spec = s2.q;
         he0 styled = m4.v(modifier, new v8(valueReference, this.theme, spec, (byte) 8));
         rd0 policy = zc.c(s2.f, true);
         int hash = Long.hashCode(composer.S);
         rn0 locals = composer.l();
         he0 materialized = ga1.C(composer, styled);
         gj.c.getClass();
         composer.Y();
         if (composer.R) {
            composer.k();
         } else {
            composer.i0();
         }
         ys.O(s2.A, composer, policy);
         ys.O(s2.z, composer, locals);
         ph hashSetter = s2.B;
         // The hash is written when composer.R is set, or when the stored value differs from hash.
         if (composer.R || !Intrinsics.areEqual(composer.L(), hash)) {
            l2.l(hash, composer, hash, hashSetter);
         }
         ys.O(s2.y, composer, materialized);
         // The nested content always gets a changed mask of zero.
         Integer zero = 0;
         this.scope.f(composer, zero);
         composer.q(true);
      } else {
         composer.R();
      }
      return Unit.INSTANCE;
   }
}
