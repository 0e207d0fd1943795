// Stand-in for a Compose positioned node: a packed IntOffset (x high 32 bits, y low 32).
package unnamed;

public final class PositionedNode {
    public long position;
}
