// Stand-in for a Compose node holding its colour reference (a ColorBox at run time).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ColorHolder {
    public final AtomicReference<Object> colorRef = new AtomicReference<>();
}
