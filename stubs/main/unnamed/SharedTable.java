// Stand-in for an R8 leftover object (nothing is read).
package unnamed;

public final class SharedTable {
}
