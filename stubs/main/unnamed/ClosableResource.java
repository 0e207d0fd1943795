// Stand-in for an AutoCloseable resource.
package unnamed;

public interface ClosableResource {
    void close();
}
