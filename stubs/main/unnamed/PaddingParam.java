// Stand-in for a parameter type of a library composable (type only).
package unnamed;

public final class PaddingParam {
}
