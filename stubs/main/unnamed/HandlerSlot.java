// Stand-in for a Compose node holding its callback registry (a CallbackList at run time).
package unnamed;

public final class HandlerSlot {
    public Object registry;
}
