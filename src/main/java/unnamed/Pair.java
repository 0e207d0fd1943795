/*
 * Immutable holder; both references are fixed when it is constructed.
 */
package unnamed;

/**
 * Holds two values.
 */
public final class Pair {
    public final Object first;
    public final Object last;

    public Pair(Object f, Object l) {
        first = f;
        last = l;
    }
}
