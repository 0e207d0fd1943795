// Stand-in for Compose's CombinedModifier: a modifier that holds the two values it was built from.
package unnamed;

public final class CombinedModifier implements UiModifier {
    public final Object outer;
    public final Object inner;

    public CombinedModifier(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
