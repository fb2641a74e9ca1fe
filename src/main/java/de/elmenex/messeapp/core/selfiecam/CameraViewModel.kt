/*
 * Turns camera screen events into one-shot effects. handleEvent sends each CameraEvent to a
 * handler, and the handler launches a coroutine in viewModelScope that sends a CameraEffect into a
 * buffered channel, which the UI collects through effects. An initialize intent yields a ready
 * effect. A denied permission is mapped to an error and sent as an error effect.
 */
package de.elmenex.messeapp.core.selfiecam

import androidx.lifecycle.viewModelScope
import camera.CameraEffect
import camera.CameraEvent
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import permission2.CameraPermissionErrorMapper
import ui.viewmodel.MviViewModel

class CameraViewModel @Inject constructor(
    private val permissionTypeToCameraPermissionErrorMapper: CameraPermissionErrorMapper
) : MviViewModel<CameraEvent>() {

    /**
     * Buffered, so a send rarely suspends before a collector attaches; receiveAsFlow delivers each
     * effect to just one collector.
     */
    private val channel = Channel<CameraEffect>(Channel.BUFFERED)

    val effects: Flow<CameraEffect> = channel.receiveAsFlow()

    private fun handleOnPermissionDenied(permissionType: PermissionType): Job {
        return viewModelScope.launch {
            val error = permissionTypeToCameraPermissionErrorMapper.createRequest(
                permissionType = permissionType
            )
            channel.send(CameraEffect.CameraStateError(error))
        }
    }

    private fun handlePermissionsRequested(): Job {
        return viewModelScope.launch {
            channel.send(CameraEffect.CameraStateReady)
        }
    }

    override fun handleEvent(event: CameraEvent) {
        when(event) {
            CameraEvent.InitializeIntent -> {
                handlePermissionsRequested()
            }
            is CameraEvent.PermissionDeniedEvent -> {
                handleOnPermissionDenied(event.permissionType)
            }
        }
    }
}
