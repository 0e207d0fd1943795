// Stand-in for an unknown library call on the factory (does nothing).
package unnamed;

public final class bu {
    public static void z(ContainerFactory factory) {
    }
}
