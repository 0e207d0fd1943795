// Stand-in for Compose's MutableState: a value that can be read and written.
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
