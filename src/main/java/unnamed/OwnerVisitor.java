/*
 * Visitor run once per child of a lines owner. It adds the child's line values at the child's own
 * coordinator, then walks the wrappedBy chain outward, adding each wrapping coordinator's child
 * values at that coordinator.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Collects one child's alignment lines into state, mapped through each coordinator up to the owner's. */
public final class OwnerVisitor implements Function1 {
    public final LayoutState state;
    public final byte mode;

    public OwnerVisitor(LayoutState state, byte mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object child) {
        LinesOwner c = (LinesOwner) child;
        // Unplaced children add nothing and are not laid out.
        if (!c.isPlaced()) {
            return Unit.INSTANCE;
        }
        if (c.lines().dirty) {
            c.layoutChildren();
        }
        for (Object o : c.lines().values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            state.accumulate((AlignLine) e.getKey(), (Integer) e.getValue(), c.coordinator());
        }
        Coordinator k = c.coordinator().wrappedBy;
        // The loop compares with equals and stops on the owner's coordinator, so that
        // coordinator's own values are never added here.
        while (!k.equals(state.owner.coordinator())) {
            for (Object line : state.childValues(k).keySet()) {
                state.accumulate((AlignLine) line, state.valueOf(k, (AlignLine) line), k);
            }
            k = k.wrappedBy;
        }
        return Unit.INSTANCE;
    }
}
