package unnamed;

/** A node that runs when a job completes. */
public abstract class JobNode {
    public abstract boolean getOnCancelling();

    public abstract void invoke(Throwable cause);
}
