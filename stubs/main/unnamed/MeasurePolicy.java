// Stand-in for Compose's MeasurePolicy (type only).
package unnamed;

public final class MeasurePolicy {
}
