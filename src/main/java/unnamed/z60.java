package unnamed;

/** A node that runs when a job completes. */
public abstract class z60 {
    public abstract boolean m();

    public abstract void n(Throwable cause);
}
