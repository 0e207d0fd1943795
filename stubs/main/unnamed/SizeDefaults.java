// Stand-in for Compose's FillWholeMaxSize element.
package unnamed;

public final class SizeDefaults implements UiModifier {
    public static final UiModifier FULL = new SizeDefaults();
}
