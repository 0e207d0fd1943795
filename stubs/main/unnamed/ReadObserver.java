// Stand-in for the snapshot flow manager's cached read-observer lambda; the program never calls it.
package unnamed;

public final class ReadObserver implements ResumeCallback {
    public final Object manager;
    public final byte kind;

    public ReadObserver(Object manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object resume(Object value) {
        throw new UnsupportedOperationException();
    }
}
