// Stand-in for Compose's transformable state: its scale as a value state (identity scale 1 to start).
package unnamed;

public final class TransformState {
    public final MutableValueState scale = new MutableValueState(1F);
}
