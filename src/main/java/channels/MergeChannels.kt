package channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** Receives the result of each deferred as it completes; the channel closes after the last one. */
fun <T> CoroutineScope.mergeChannels(deferreds: Collection<Deferred<T>>): ReceiveChannel<T> {
    val channel = Channel<T>(Channel.UNLIMITED)
    val jobs = deferreds.map { deferred -> launch { channel.send(deferred.await()) } }
    launch {
        jobs.joinAll()
        channel.close()
    }
    return channel
}
