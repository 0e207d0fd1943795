// Stand-in for an androidx.collection constant that is only read.
package unnamed;

public final class ScatterDefaults {
    public static int marker;
}
