/*
 * Abstract context element exposing one static constant, DEFAULT_MODE, set to zero.
 */
package unnamed;

public abstract class ProtocolConstants extends ContextElement {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
