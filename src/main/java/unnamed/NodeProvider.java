package unnamed;

/**
 * Supplies a single OpaqueNode node through getNode.
 */
public interface NodeProvider {

   OpaqueNode getNode();
}
