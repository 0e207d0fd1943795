// Stand-in for Compose's Measurable (type only).
package unnamed;

public interface Measurable {
}
