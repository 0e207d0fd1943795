// Stand-in for androidx.window's BoundsHelper.Companion (only its presence is checked).
package unnamed;

public final class BoundsCompat {
    public static final BoundsCompat INSTANCE = new BoundsCompat();
}
