// Stand-in for the container's theme argument (type only).
package unnamed;

public final class ContainerTheme {
}
