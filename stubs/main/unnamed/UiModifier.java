// Stand-in for Compose's Modifier (no member is called).
package unnamed;

public interface UiModifier {
}
