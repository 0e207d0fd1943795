// Stand-in for Compose's FocusOwnerImpl: moveFocus (really clearFocus) records its arguments and succeeds.
package unnamed;

public final class FocusControllerImpl implements FocusController {
    public int calls;
    public int direction;
    public boolean force;
    public boolean clearOwnerFocus;

    public boolean moveFocus(int focusDirection, boolean force, boolean clearOwnerFocus) {
        calls++;
        direction = focusDirection;
        this.force = force;
        this.clearOwnerFocus = clearOwnerFocus;
        return true;
    }
}
