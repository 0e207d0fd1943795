// Stand-in for Compose's Composer.Empty: the "nothing remembered" marker.
package unnamed;

public final class ComposeSentinels {
    public static final Object EMPTY = new Object();
}
