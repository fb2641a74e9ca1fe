package app.text

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.selects.select

/**
 * Sends the results of the given deferreds to the returned channel in the order in which they complete.
 */
fun <V, T : Deferred<V>> CoroutineScope.awaitChannel(list: List<T>): ReceiveChannel<V> {
    return produce {
        // Deferreds are kept in a set, so a duplicate in the list is awaited and sent only once.
        val remainingDeferreds: MutableSet<T> = list.toMutableSet()
        while (remainingDeferreds.isNotEmpty()) {
            // Each round waits for whichever remaining deferred finishes first, so results come
            // out in completion order.
            val result = remainingDeferreds.selectAndRemove()
            send(result)
        }
    }
}

/**
 * Awaits whichever deferred of the set completes first and removes it from the set.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun <V, T : Deferred<V>> MutableSet<T>.selectAndRemove(): V {
    var selected: Deferred<V>? = null
    val result = select<V> {
        for (deferred in this@selectAndRemove) {
            deferred.onAwait { result ->
                selected = deferred
                result
            }
        }
    }
    // Removing the finished deferred stops it from being selected again; a failed deferred throws
    // from select and closes the channel.
    selected?.let { this.remove(it) }
    return result
}
