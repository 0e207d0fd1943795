// Stand-in for Compose's Recomposer.State (only ShutDown is used).
package unnamed;

public enum RecomposerPhase {
    ShutDown
}
