// Stand-in for a Compose offset node: a packed IntOffset (x high 32 bits, y low 32).
package unnamed;

public final class OffsetNode {
    public long offset;
}
