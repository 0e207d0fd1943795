package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse

typealias jn = kotlinx.coroutines.CoroutineScope
typealias cm = Continuation<Any?>
typealias jf = ReceiveChannel<Any?>
typealias wd = ChannelIterator<Any?>

/** The answer of [p] when nothing is waiting in the channel or it is closed. */
object qf

fun jf.p(): Any? = tryReceive().getOrElse { qf }

@Suppress("UNCHECKED_CAST")
fun wd.b(cont: cm): Any? = (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Boolean>)

fun wd.c(): Any? = next()
