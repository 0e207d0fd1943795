// Stand-in for Compose's LookaheadCapablePlaceable: its measured alignment lines, a settable map.
package unnamed;

import java.util.HashMap;

public class MeasuredNode {
    public final HashMap<AlignLine, Integer> lines = new HashMap<>();

    public int lineValue(AlignLine line) {
        return lines.get(line);
    }

    public LinesResult result() {
        return () -> lines;
    }
}
