// Stand-in for Compose's Canvas(modifier): records the modifier in the composer's log.
package unnamed;

public final class CanvasBox {
    public static void render(UiModifier modifier, ComposeRecorder composer, int changed) {
        composer.log.add(modifier);
    }
}
