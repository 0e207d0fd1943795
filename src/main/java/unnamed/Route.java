/*
 * Immutable pair of an address string and its prefix length, both set once.
 */
package unnamed;

public final class Route {
    public final String address;
    public final int prefixLength;

    public Route(String address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }
}
