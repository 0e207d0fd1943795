// Stand-in for Kotlin's CoroutineContext.Key: a marker.
package unnamed;

public interface ContextKey {
}
