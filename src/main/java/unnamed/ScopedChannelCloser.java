/*
 * Closer that signals closing by offering Unit to a channel it creates; trySend does not suspend,
 * and close leaves the stored scope untouched.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedChannelCloser implements Closer {

    public final SignalChannel channel;
    public final kotlinx.coroutines.CoroutineScope parentScope;

    public ScopedChannelCloser(kotlinx.coroutines.CoroutineScope parentScopeParam) {
        parentScope = parentScopeParam;
        channel = Channels.create(0, 7, null);
    }

    @Override
    public final void close() {
        channel.trySend(Unit.INSTANCE);
    }
}
