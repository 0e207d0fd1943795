// Stand-in for a Compose border node that holds its outline.
package unnamed;

public final class BorderHolder {
    public OutlineShape outline;
}
