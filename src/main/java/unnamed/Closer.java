/*
 * Callback interface with a single no-argument close() operation.
 */
package unnamed;

public interface Closer {
    void close();
}
