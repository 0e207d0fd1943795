package unnamed;

import java.util.List;

/** The filled form: name/value pairs in form order and the chosen group, or null. */
public final class FormReply {
    public final List<kotlin.Pair<String, String>> values;
    public final String groupName;

    public FormReply(List<kotlin.Pair<String, String>> values, String groupName) {
        this.values = values;
        this.groupName = groupName;
    }
}
