/*
 * Drives a video page: it works out whether the viewer may watch and holds the ExoPlayer instance
 * that plays the video. When the model is built, it checks access, and later player events can
 * check again or request access. Each access flow writes its results into one LiveData of
 * VideoPageState that the UI observes. The player is created lazily, loaded with the URL on each
 * update, and must be released by the owner.
 */
package app.video

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.eventdate.AccessItem
import app.eventdate.EventDateAccessItem
import app.eventdate.EventDateCheckAccessInteractor
import app.eventdate.EventDateRequestAccessInteractor
import app.message.Resource

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.EventDateStatus
import de.elmenex.messeapp.core.tools.AppUtils

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class VideoPageViewModel constructor(
    private val eventDateCheckAccessInteractor: EventDateCheckAccessInteractor,
    private val eventDateRequestAccessInteractor: EventDateRequestAccessInteractor,
    private val videoUrl: String,
    private val access: AccessItem?,
) : ViewModel() {

    /**
     * The outcome of an access check; it is stored as accessStatus and is null while no result is
     * known.
     */
    sealed class AccessState {
        object AccessGranted: AccessState()
        data class AccessMissing(
            val name: String,
            val accessKind: AccessOption,
        ) : AccessState()
    }

    /**
     * How missing access can be obtained: by a backoffice request, where requested tells whether
     * one is already pending, or by buying a ticket at the given URL.
     */
    sealed class AccessOption {
        data class Backoffice(
            val requested: Boolean,
        ): AccessOption()
        data class Ticket(
            val ticketUrl: String,
        ): AccessOption()
    }

    private val uiState = MutableLiveData(VideoPageState())

    private val appServices = AppHolder.database.appServices

    /**
     * There is at most one player; releaseVideoPlayer nulls it so that the next ensureVideoPlayer
     * call builds a new one.
     */
    var videoPlayer: SimpleExoPlayer? = null
        private set
    fun getUiState(): LiveData<VideoPageState> = uiState

    /**
     * With a null access, this sets AccessGranted at once, so the page does not wait on any
     * network flow.
     */
    init {
        checkAccess()
    }

    fun ensureVideoPlayer(context: Context, play: Boolean) {
        // Only the first call builds a player, so a later call's play flag is ignored until after
        // a release.
        if (videoPlayer != null) return
        videoPlayer =
            SimpleExoPlayer.Builder(context).build().apply {
                // REPEAT_MODE_ALL loops the video back to its start when it ends.
                repeatMode = Player.REPEAT_MODE_ALL
                this.playWhenReady = play
            }
    }

    fun onEvent(event: PlayerEvent) {
        when (event) {
            PlayerEvent.Idle -> checkAccess()
            PlayerEvent.Refresh ->  requestAccess()
        }
    }

    /**
     * Calls stop and then release on the player, and clears the reference so that later calls on
     * the nullable player do nothing.
     */
    fun releaseVideoPlayer() {
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
    }

    /**
     * Does nothing when no player exists. Otherwise it reloads the media item and seeks, so a
     * position of 12000 resumes playback at 12 seconds.
     */
    fun updateVideoPlayer(position: Long, play: Boolean) {
        val mediaItem = MediaItem.fromUri(videoUrl)
        videoPlayer?.setMediaItem(mediaItem)
        videoPlayer?.prepare()
        videoPlayer?.seekTo(position)
        if (play) {
            videoPlayer?.play()
        }
    }


    private fun checkAccess() {
        val state = uiState.value ?: return
        if (access == null) {
            uiState.value =
                state.copy(
                    isLoading = false,
                    accessStatus = AccessState.AccessGranted,
                )
            return
        }

        // Only EventDateAccessItem starts a check; any other access subtype leaves the state as it
        // was, with loading unchanged.
        when (access) {
            is EventDateAccessItem ->
                eventDateCheckAccessInteractor.execute(access.eventDate)
                    .onEach { resource ->
                        state.removeMessage(resource.message)
                        // The copy in the catch block is made from the state read when the check
                        // began, not from states written by emissions in between.
                        applyAccessResult(access, resource)
                    }
                    .catch { error ->
                        Log.e("VideoPageViewModel", "checkAccess error", error)
                        state.consumeMessage()
                        uiState.value =
                            state.copy(
                                isLoading = false,
                            )
                    }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Unlike checkAccess, a null access leaves the state untouched here rather than granting
     * access.
     */
    fun requestAccess() {
        val state = uiState.value ?: return
        if (access == null) return
        when (access) {
            is EventDateAccessItem ->
                eventDateRequestAccessInteractor.execute(access.eventDate)
                    .onEach { resource ->
                        state.removeMessage(resource.message)
                        applyAccessResult(access, resource)
                    }
                    .catch { error ->
                        Log.e("VideoPageViewModel", "requestAccess error", error)
                        state.consumeMessage()
                        uiState.value =
                            state.copy(
                                isLoading = false,
                            )
                    }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Maps one emitted status to an AccessState. For example, UNAUTHORIZED on a TICKET item gives
     * AccessMissing with a Ticket option that points at the ticket shop URL string.
     */
    private fun applyAccessResult(
        access: AccessItem,
        resource: Resource<EventDateStatus?>,
    ) {
        val current = uiState.value ?: return
        val newState =
            when (resource.data) {
                EventDateStatus.UNAUTHORIZED -> AccessState.AccessMissing(
                    name = access.name,
                    accessKind = when (access.accessType) {
                            ui.types.AccessLevel.BACKOFFICE -> AccessOption.Backoffice(requested = false)
                            ui.types.AccessLevel.TICKET -> AccessOption.Ticket(
                                AppUtils.resString(StringIds.ticketshop_url)
                            )

                            // The exception is raised inside onEach, so the caller's catch block
                            // logs it and clears isLoading.
                            ui.types.AccessLevel.PUBLIC -> throw IllegalStateException()
                        },
                )
                EventDateStatus.REQUESTED-> AccessState.AccessMissing(
                    name = access.name,
                    accessKind = AccessOption.Backoffice(requested = true)
                )
                EventDateStatus.GRANTED -> AccessState.AccessGranted
                // With no status data, accessStatus becomes null. The message is consumed only
                // once the resource has stopped loading.
                null -> {
                    if (!resource.isLoading) {
                        current.consumeMessage()
                    }
                    null
                }
            }
        uiState.value =
            current.copy(
                isLoading = resource.isLoading,
                accessStatus = newState,
            )
    }

    /**
     * Supplies the per-screen arguments, the video URL and the access item, that injected
     * dependencies cannot provide.
     */
    fun interface AssistedFactory {
        fun create(videoUrl: String, access: AccessItem?): VideoPageViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            videoUrl: String,
            access: AccessItem?,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {

                // Ignores modelClass and casts whatever the assisted factory creates to T without
                // checking it.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(videoUrl, access) as T
            }
    }
}
