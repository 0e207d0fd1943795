// Stand-in for Compose's RecomposeScopeImpl: updateScope(block) as the field block.
package unnamed;

public final class RestartScope {
    public qz block;
}
