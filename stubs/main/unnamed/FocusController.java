// Stand-in for Compose's FocusManager (type only).
package unnamed;

public interface FocusController {
}
