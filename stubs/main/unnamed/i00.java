// Stand-in for Compose's ComposerImpl as the container content uses it: records the calls in log.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class i00 {
    public final List<Object> log = new ArrayList<>();
    public boolean skipping;
    /** The compound key hash. */
    public long S;
    /** Inserting: the node is new. */
    public boolean R;
    public rn0 locals;
    public Object remembered;

    /** shouldExecute. */
    public boolean O(int flags, boolean parametersChanged) {
        log.add("O " + flags + " " + parametersChanged);
        return parametersChanged || !skipping;
    }

    /** currentCompositionLocalMap. */
    public rn0 l() {
        log.add("l");
        return locals;
    }

    /** startReusableNode. */
    public void Y() {
        log.add("Y");
    }

    /** createNode. */
    public void k() {
        log.add("k");
    }

    /** useNode. */
    public void i0() {
        log.add("i0");
    }

    /** rememberedValue. */
    public Object L() {
        return remembered;
    }

    /** endNode. */
    public void q(boolean ended) {
        log.add("q " + ended);
    }

    /** skipToGroupEnd. */
    public void R() {
        log.add("R");
    }
}
