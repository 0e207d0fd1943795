// Stand-in for Compose's composeRuntimeError.
package unnamed;

public final class RuntimeChecks {
    public static void throwRuntimeError(String message) {
        throw new IllegalStateException(message);
    }
}
