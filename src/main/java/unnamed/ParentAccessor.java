/*
 * Wraps ViewParent.getParent as a Function1 reference, so passing INSTANCE lets code climb one
 * level of a view hierarchy per call.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentAccessor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

   /**
    * Shared instance; invoke returns the parent of the given ViewParent, throwing NullPointerException
    * on null.
    */
   public static final ParentAccessor INSTANCE = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ParentAccessor(int n, Class cls, String str, String str2, int i) {
      super(n, cls, str, str2, i);
   }

   @Override
   public final Object invoke(Object object) {
      ViewParent viewParent = (ViewParent) object;
      viewParent.getClass();
      // Returns whatever getParent returns, which is null at the top of a hierarchy.
      return viewParent.getParent();
   }
}
