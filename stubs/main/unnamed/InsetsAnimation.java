// Stand-in for androidx.core's WindowInsetsAnimationCompat: its Impl.
package unnamed;

public final class InsetsAnimation {
    public final InsetsAnimationImpl impl;

    public InsetsAnimation(InsetsAnimationImpl impl) {
        this.impl = impl;
    }
}
