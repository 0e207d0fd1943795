// Stand-in for a Function0<Boolean> deciding whether to close.
package unnamed;

public interface CloseCondition {
    Object get();
}
