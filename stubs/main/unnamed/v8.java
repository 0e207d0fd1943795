// Stand-in for a merged ModifierNodeElement (mode 8): only built, never read.
package unnamed;

public final class v8 {
    public v8(Object valueReference, xl0 theme, gc spec, byte mode) {
    }
}
