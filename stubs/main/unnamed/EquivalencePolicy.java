// Stand-in for Compose's SnapshotMutationPolicy: equivalent(a, b) as areEqual.
package unnamed;

public interface EquivalencePolicy {
    boolean areEqual(Object first, Object second);
}
