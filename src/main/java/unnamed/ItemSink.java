/*
 * Callback that receives one value; ItemTask hands each transformed value to it.
 */
package unnamed;

public interface ItemSink {
    void accept(Object value);
}
