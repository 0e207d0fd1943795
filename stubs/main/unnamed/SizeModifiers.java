// Stand-in for Compose's Modifier.fillMaxSize.
package unnamed;

/**
 * Always wraps the modifier, whereas Compose's then skips an empty Modifier.
 */
public final class SizeModifiers {
    public static UiModifier fillMax(UiModifier modifier, UiModifier element) {
        return new CombinedModifier(modifier, element);
    }
}
