// Stand-in for Compose animation's TwoWayConverter (no member is called).
package unnamed;

public class TwoWayConverter {
}
