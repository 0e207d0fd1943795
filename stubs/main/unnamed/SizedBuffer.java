// Stand-in for a library collection made with an initial capacity (the result is dropped).
package unnamed;

public final class SizedBuffer {
    public SizedBuffer(int capacity) {
    }
}
