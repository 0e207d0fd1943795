// Stand-in for Compose animation's TweenSpec: a duration and an easing.
package unnamed;

public final class TweenSpec extends AnimSpec {
    public final int durationMillis;
    public final Object easing;

    public TweenSpec(int durationMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
