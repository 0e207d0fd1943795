// Stand-in for kotlinx's MutableStateFlow: one value; a null expected value sets unconditionally, as kotlinx's own update does.
package unnamed;

public final class StateHolderFlow {
    public Object value;

    public Object getValue() {
        return value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        if (expect != null && !expect.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }
}
