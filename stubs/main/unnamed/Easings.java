// Stand-in for Compose animation's LinearEasing: the identity.
package unnamed;

public final class Easings {
    public static final Object LinearEasing = (kotlin.jvm.functions.Function1<Object, Object>) fraction -> fraction;
}
