package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse

/** The answer of [receiveWaiting] when nothing is waiting in the channel or it is closed. */
object NothingWaiting

fun ReceiveChannel<Any?>.receiveWaiting(): Any? = tryReceive().getOrElse { NothingWaiting }

/** hasNext() started with cont: its result, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun ChannelIterator<Any?>.hasNext(cont: Continuation<Any?>): Any? = (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Boolean>)
