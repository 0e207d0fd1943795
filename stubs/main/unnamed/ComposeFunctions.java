// Stand-in for a library composable (which keeps its arguments) and Composer.materialize (which returns the modifier).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeFunctions {
    public static Object[] last;

    public static void composable(String a, Function1 b, UiModifier c, boolean d, ShapeParam e, ColorsParam f, ElevationParam g, boolean h, int i, int j, PaddingParam k, Function1 l, ClipParam m, ScopeParam n, ComposableLambda o, ContainerComposer composer, int changed, int index) {
        last = new Object[]{a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, composer, changed, index};
    }

    public static UiModifier materialize(ContainerComposer composer, UiModifier modifier) {
        return modifier;
    }
}
