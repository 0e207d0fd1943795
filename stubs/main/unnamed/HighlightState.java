// Stand-in for Compose's indication state: pressed and hovered as Boolean value states.
package unnamed;

public final class HighlightState {
    public final MutableValueState pressedState = new MutableValueState(Boolean.FALSE);
    public final MutableValueState hoveredState = new MutableValueState(Boolean.FALSE);
}
