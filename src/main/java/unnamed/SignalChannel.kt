package unnamed

import kotlinx.coroutines.channels.Channel

/** A kotlinx Channel whose trySend Java can call: the real one has a mangled JVM name. */
class SignalChannel(ch: Channel<Any?>) : Channel<Any?> by ch {
    @JvmName("trySend")
    fun trySendFromJava(e: Any?): Boolean = trySend(e).isSuccess
}

object Channels {
    /** Channel(capacity); mask 7 means every other argument takes its default. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): SignalChannel = SignalChannel(Channel(capacity))
}
