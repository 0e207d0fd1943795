package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCancelledException extends CancellationException {

    public final transient TimedJob reason;

    public FlowCancelledException(String message, TimedJob result) {
        super(message);
        reason = result;
    }
}
