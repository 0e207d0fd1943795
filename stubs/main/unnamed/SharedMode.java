// Stand-in for an R8-merged group of library objects; fail is androidx.window's argument check.
package unnamed;

public final class SharedMode {
    public final byte mode;

    public SharedMode(byte mode) {
        this.mode = mode;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
