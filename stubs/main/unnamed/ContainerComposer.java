// Stand-in for Compose's ComposerImpl as the container content uses it: records the calls in log.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContainerComposer {
    public final List<Object> log = new ArrayList<>();
    public boolean skipping;
    public long compoundKeyHash;
    /** The node is new. */
    public boolean inserting;
    public CompositionLocalMap locals;
    public Object remembered;

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        log.add("shouldExecute " + flags + " " + parametersChanged);
        return parametersChanged || !skipping;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        log.add("getCurrentCompositionLocalMap");
        return locals;
    }

    /**
     * Node calls only log their names here, while Compose's composer builds or reuses the real
     * nodes.
     */
    public void startReusableNode() {
        log.add("startReusableNode");
    }

    public void createNode() {
        log.add("createNode");
    }

    public void useNode() {
        log.add("useNode");
    }

    public Object rememberedValue() {
        return remembered;
    }

    public void endNode(boolean ended) {
        log.add("endNode " + ended);
    }

    public void skipToGroupEnd() {
        log.add("skipToGroupEnd");
    }
}
