// Stand-in for Compose animation's LinearEasing: the identity.
package unnamed;

public final class vt {
    public static final Object b = (kotlin.jvm.functions.Function1<Object, Object>) fraction -> fraction;
}
