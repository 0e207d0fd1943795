// Stand-in for Compose's MutableState implementation: one plain field, no snapshot.
package unnamed;

public class MutableValueState implements MutableValue {
    public Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
