// Stand-in for androidx.collection's MutableScatterSet: an equals-based set.
package unnamed;

public final class ObjectSet extends java.util.LinkedHashSet<Object> {
}
