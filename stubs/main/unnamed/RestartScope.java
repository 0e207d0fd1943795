// Stand-in for Compose's RecomposeScopeImpl: updateScope(block) as the field block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
