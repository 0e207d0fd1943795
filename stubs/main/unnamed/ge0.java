// Stand-in for Compose's Modifier.Node.
package unnamed;

public abstract class ge0 {
}
