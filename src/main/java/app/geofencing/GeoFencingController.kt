/*
 * Passes geofence updates from the injected FlowProvider into geoFencesState. Each non-null value
 * is sent to the notification chain and then to ReportConversionWorkerHandler. Reading from the
 * provider starts only when onEvent receives OnGeoFencesRequested, in the event's scope or the
 * injected one. The reacting pipeline starts in init. The two pipelines share only the state flow.
 */
package app.geofencing

import android.util.Log
import app.contract.FlowProvider
import app.geofence2.GeoFenceEvent
import app.notification.GeoFencingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import notification.NotificationChain

@Singleton
class GeoFencingController @Inject constructor(
    private val geoFenceManager: FlowProvider,
    private val notificationChain: NotificationChain,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val reportConversionWorkerHandler: ReportConversionWorkerHandler,
) {
    /**
     * Set while the provider is being collected, so repeated requests do not start a second
     * collection; onCompletion clears it when that flow ends or its scope is cancelled.
     */
    private var isHandlingGeoFences = false
    val geoFencesState = MutableStateFlow<GeoFencingData?>(null)

    init {
        // As a StateFlow, this drops a value equal to the current one, and while a handler runs,
        // newer values may replace values not yet handled.
        geoFencesState
            .filterNotNull()
            .onEach {
                notificationChain(it)
                reportConversionWorkerHandler.handle(it)
                Log.d("GEOFENCE_TEST", "Finished notificationChain");
            }
            .flowOn(dispatcher)
            .launchIn(coroutineScope)
    }

    private fun handleGeoFencesRequested(scope: CoroutineScope?) {
        if (isHandlingGeoFences) {
            return
        }
        isHandlingGeoFences = true
        geoFenceManager.observeItems()
            .onCompletion { isHandlingGeoFences = false }
            .onEach { value ->
                // atomically replace the current state with the new value
                do {
                    val oldValue = geoFencesState.value
                } while (!geoFencesState.compareAndSet(oldValue, value))
            }
            .flowOn(dispatcher)
            .launchIn(scope ?: coroutineScope)
    }

    fun onEvent(event: GeoFenceEvent) {
        val coroutineScope: CoroutineScope?
        when (event) {
            is GeoFenceEvent.OnGeoFencesRequested -> {
                coroutineScope = event.coroutineScope
                handleGeoFencesRequested(coroutineScope);
            }
        }

    }

    companion object
}
