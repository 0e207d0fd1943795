// Stand-in for Compose animation's AnimationVector (no member is called).
package unnamed;

public abstract class AnimationVector {
}
