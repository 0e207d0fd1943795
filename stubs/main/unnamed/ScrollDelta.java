// Stand-in for a Compose scroll delta: a packed Offset (x high 32 float bits, y low 32) and whether it is reversed.
package unnamed;

public final class ScrollDelta {
    public boolean reverse;
    public long offset;
}
