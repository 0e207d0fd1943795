// Stand-in for Compose's Modifier.Companion, the empty modifier.
package unnamed;

public final class ModifierRoot implements UiModifier {
    public static final UiModifier INSTANCE = new ModifierRoot();
}
