// Stand-in for Compose's AlignmentLinesOwner: a layout node with settable parent, lines state, children and inner coordinator.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class LinesOwner {
    public LinesOwner parent;
    public LayoutState state;
    public Coordinator inner;
    public boolean placed = true;
    public final List<LinesOwner> children = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public LinesOwner parentOwner() {
        return parent;
    }

    public LayoutState lines() {
        return state;
    }

    /**
     * These three only log their names here, while Compose's would schedule or run layout.
     */
    public void requestRelayout() {
        log.add("requestRelayout");
    }

    public void requestLayout() {
        log.add("requestLayout");
    }

    public void forEachChild(Function1 visitor) {
        for (LinesOwner child : children) {
            visitor.invoke(child);
        }
    }

    public Coordinator coordinator() {
        return inner;
    }

    public boolean isPlaced() {
        return placed;
    }

    public void layoutChildren() {
        log.add("layoutChildren");
    }
}
