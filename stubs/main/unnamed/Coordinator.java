// Stand-in for Compose's NodeCoordinator: layer, top-left IntOffset and the coordinator that wraps it.
package unnamed;

public class Coordinator extends MeasuredNode {
    public Layer layer;
    public long topLeft;
    public Coordinator wrappedBy;
    public LookaheadNode lookaheadNode;

    public LookaheadNode lookahead() {
        return lookaheadNode;
    }
}
