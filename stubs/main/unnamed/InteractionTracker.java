// Stand-in for Compose's MutableInteractionSource with its active state: a real kotlinx MutableSharedFlow.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InteractionTracker {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    public final MutableValueState activeState = new MutableValueState(Boolean.FALSE);
}
