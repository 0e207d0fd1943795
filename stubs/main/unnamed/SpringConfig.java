// Stand-in for Compose's SpringSpec: built and thrown away.
package unnamed;

public final class SpringConfig {
    public SpringConfig(Object visibilityThreshold) {
    }
}
