// Stand-in for Compose's rulers block type, a function of the placement scope.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RulersBlock extends Function1 {
}
