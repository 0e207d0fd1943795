// Stand-in for a Compose runtime listener list: entries are added by the caller and removed on dispose.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final List<Object> items = new ArrayList<>();

    public void remove(Object item) {
        items.remove(item);
    }
}
