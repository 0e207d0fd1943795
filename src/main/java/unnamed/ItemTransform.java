/*
 * Maps one value to another; ItemTask uses it for both transform and onEmit.
 */
package unnamed;

public interface ItemTransform {
    Object apply(Object value);
}
