// Stand-in for Compose's LookaheadDelegate: its IntOffset position.
package unnamed;

public class LookaheadNode extends MeasuredNode {
    public long offset;
}
