// Stand-in for a cleanup callback.
package unnamed;

public interface CleanupAction {
    void run();
}
