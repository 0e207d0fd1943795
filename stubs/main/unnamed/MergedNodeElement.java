// Stand-in for a merged ModifierNodeElement (mode 8): only built, never read.
package unnamed;

public final class MergedNodeElement {
    public MergedNodeElement(Object valueReference, ContainerTheme theme, ElementSpec spec, byte mode) {
    }
}
