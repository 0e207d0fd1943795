// Stand-in for Compose animation's AnimationSpec (type only).
package unnamed;

public class AnimSpec {
}
