// Stand-in for Compose's MutatorMutex (no member is called).
package unnamed;

public final class MutationLock {
}
