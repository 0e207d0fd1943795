// Stand-in for Compose's ComposerImpl as drawDrawable uses it: records every call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeRecorder {
    public final List<Object> log = new ArrayList<>();
    public boolean changed = true;
    public boolean skipping;
    public Object remembered = ComposeSentinels.EMPTY;
    public RestartScope scope = new RestartScope();

    public void startRestartGroup(int key) {
        log.add("start " + key);
    }

    /**
     * This stub ignores the argument and returns the preset flag, whereas Compose compares it with
     * the value stored in its slot table.
     */
    public boolean changed(Object value) {
        log.add("changed");
        return changed;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        log.add("shouldExecute " + flags + " " + parametersChanged);
        return parametersChanged || !skipping;
    }

    public Object rememberedValue() {
        log.add("rememberedValue");
        return remembered;
    }

    public void updateRememberedValue(Object value) {
        log.add(value);
        remembered = value;
    }

    public void skipToGroupEnd() {
        log.add("skipToGroupEnd");
    }

    public RestartScope endRestartGroup() {
        log.add("end");
        return scope;
    }
}
