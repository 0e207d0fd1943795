/*
 * Cancellation exception that also carries a coroutine Job, kept in a transient field so
 * serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCancelledException extends CancellationException {

    public final transient kotlinx.coroutines.Job reason;

    public FlowCancelledException(String message, kotlinx.coroutines.Job result) {
        super(message);
        reason = result;
    }
}
