// Stand-in for a Compose runtime object that is only passed around (plain identity object).
package unnamed;

public final class OwnerState {
}
