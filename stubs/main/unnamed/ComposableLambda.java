// Stand-in for Compose's ComposableLambdaImpl: invoked with (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2 {
}
