// Stand-in for the container's factory argument (type only).
package unnamed;

public final class ContainerFactory {
}
