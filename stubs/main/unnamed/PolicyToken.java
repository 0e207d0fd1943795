// Stand-in for an unknown library token type (never read).
package unnamed;

public final class PolicyToken {
}
