// Stand-in for Compose's ScrollingLogic (only passed on).
package unnamed;

public final class ScrollSpec {
}
