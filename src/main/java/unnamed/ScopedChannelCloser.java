package unnamed;

public final class ScopedChannelCloser implements Closer {

    public final SignalChannel channel;
    public final TaskScope parentScope;

    public ScopedChannelCloser(TaskScope parentScopeParam) {
        parentScope = parentScopeParam;
        channel = Channels.create(0, 7, null);
    }

    @Override
    public final void close() {
        channel.trySend(UnitValue.INSTANCE);
    }
}
