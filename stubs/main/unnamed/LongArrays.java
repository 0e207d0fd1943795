// Stand-in for Kotlin's empty LongArray constant.
package unnamed;

public final class LongArrays {
    public static final long[] DEFAULT = new long[0];
}
