/*
 * Turns a position-request event into a collection of the provider's state flow and republishes
 * each value through position. A flag allows only one collection at a time: it is set when
 * collection starts and cleared when the flow ends for any reason. An error is logged and resets
 * the published position to null. A request can supply its own coroutine scope, which then
 * controls how long the collection lives.
 */
package solrarix.positioning

import android.util.Log
import app.geo3.GeoLocationData
import app.location.SyncStateProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import location2.UserPositionEvent

@Singleton
class PositioningController @Inject constructor(
    private val positioningManager: SyncStateProvider,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Guards against starting a second collection. It is cleared only in onCompletion, which runs
     * on normal end, on error and on cancellation.
     */
    private var isHandling = false

    private val positionState = MutableStateFlow<GeoLocationData?>(null)
    /**
     * Shares positionState in the injected scope and stays active for 5000 ms after the last
     * subscriber leaves. It starts as null.
     */
    val position: StateFlow<GeoLocationData?> = positionState
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)

    fun handleEvent(event: UserPositionEvent) {
        when (event) {
            is UserPositionEvent.OnUserPositionRequested -> {
                handleUserPositionRequested(event.coroutineScope)
            }
        }
    }

    private fun handleUserPositionRequested(scope: CoroutineScope?) {
        // A repeated request is dropped while a collection is running, even if it passes a
        // different scope.
        if (isHandling) return
        isHandling = true
        positioningManager.observeState()
            .catch {
                Log.e("Positioning", "error while observing position", it)
                positionState.update { null }
            }
            .onCompletion {
                isHandling = false
            }
            .onEach { newPosition ->
                positionState.update { newPosition }
            }
            .flowOn(dispatcher)
            .launchIn(scope ?: coroutineScope)
    }
}
