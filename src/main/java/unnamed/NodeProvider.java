package unnamed;

/**
 * Supplies a single ea0 node through getNode.
 */
public interface NodeProvider {

   ea0 getNode();
}
