/*
 * Loads a channel's current event date from the backend, checks whether the signed-in user may
 * watch it, and reports progress through a LiveData loading status. An ExoPlayer held here plays
 * the channel URL only while that status is neither NO_ACCESS nor LOADING_ACCESS.
 * createAccessRequest does nothing until loadChannelDetails has stored event info. Player calls
 * are no-ops on a null player, so ensureVideoPlayer must run before updateVideoPlayer.
 * releaseVideoPlayer clears the remembered URL so that the next update loads the media again.
 */
package de.elmenex.messeapp.core.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.match.data.ChannelFirstEventDateResponseJson
import de.elmenex.messeapp.core.match.data.EventDateAccessStatusResponseJson
import de.elmenex.messeapp.core.match.data.EventDateStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.types.AccessLevel

class ChannelPageViewModel(
    private val channelId: String
) : ViewModel() {

    enum class ChannelLoadingStatus {
        INIT,
        LOADING,
        DONE,
        NO_ACCESS,
        LOADING_ACCESS,
        LOADING_INFO,
        ERROR
    }

    /**
     * Null until the first load finishes; whether it is set decides between LOADING and
     * LOADING_INFO when details are loaded again.
     */
    private var eventDateInfo: ChannelFirstEventDateResponseJson? = null
    private var videoPlayer: ExoPlayer? = null
    private var eventDateAccessStatus: EventDateAccessStatusResponseJson? = null
    private val _channelLoadingStatusLiveData = MutableLiveData<ChannelLoadingStatus>()
    private val userProfileHelper: UserProfileStore = AppHolder.database.userProfileStore()
    var isTogglingFullscreen: Boolean = false
    /**
     * Last URL handed to the player; updateVideoPlayer compares against it to avoid reloading the
     * same media.
     */
    private var currentMediaUrl: String? = null

    companion object {
        const val TAG: String = "ChannelPageViewModel"
    }

    fun getChannelId(): String = channelId

    /**
     * Yields null while access is denied or being requested, which makes updateVideoPlayer stop
     * playback.
     */
    private fun getChannelUrl() = eventDateInfo?.currentEventDate?.channel?.url.takeUnless {
        _channelLoadingStatusLiveData.value in listOf(
            ChannelLoadingStatus.NO_ACCESS,
            ChannelLoadingStatus.LOADING_ACCESS
        )
    }

    fun getChannelLoadingStatusLiveData(): LiveData<ChannelLoadingStatus> =
        _channelLoadingStatusLiveData

    fun getVideoPlayer(): ExoPlayer? = videoPlayer

    fun getUserProfileHelper(): UserProfileStore = userProfileHelper

    fun getEventDateInfo(): ChannelFirstEventDateResponseJson? = eventDateInfo

    fun getEventDateAccessStatus(): EventDateAccessStatusResponseJson? = eventDateAccessStatus

    /**
     * UNAUTHORIZED and REQUESTED become NO_ACCESS, GRANTED becomes DONE, and a null status object
     * or any other status becomes ERROR.
     */
    private fun handleEventDateAccessStatusUpdate() {
        when (eventDateAccessStatus?.status) {
            EventDateStatus.UNAUTHORIZED,
            EventDateStatus.REQUESTED -> _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.NO_ACCESS)

            EventDateStatus.GRANTED -> _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.DONE)
            else -> _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.ERROR)
        }
    }

    fun loadChannelDetails() {
        Log.i(TAG, "Load channel details & access")

        viewModelScope.launch {
            // A reload reports LOADING_INFO instead of LOADING, since event info from an earlier
            // load is still available.
            val initialChannelLoadingStatus = if (getEventDateInfo() == null) {
                ChannelLoadingStatus.LOADING
            } else {
                ChannelLoadingStatus.LOADING_INFO
            }
            _channelLoadingStatusLiveData.postValue(initialChannelLoadingStatus)
            delay(200)

            val profile = userProfileHelper.readProfile()
            // Without a user id the access check cannot run, so loading stops with ERROR before
            // any backend call.
            if (profile?.id == null) {
                _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.ERROR)
                return@launch
            }

            eventDateInfo = BackendHelper.getChannelFirstEventDate(channelId)

            val name = getEventDateInfo()?.currentEventDate?.name
            val url = getEventDateInfo()?.currentEventDate?.channel?.url
            Log.i(TAG, "name: $name, url: $url")

            val currentEventDate = getEventDateInfo()?.currentEventDate
            // A null response or a missing current event date both end as ERROR.
            if (currentEventDate == null) {
                _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.ERROR)
            } else {
                // Public events skip the access lookup, so eventDateAccessStatus keeps whatever an
                // earlier load stored.
                if (currentEventDate.accessProvider == AccessLevel.PUBLIC) {
                    _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.DONE)
                } else {
                    eventDateAccessStatus = BackendHelper.getEventDateAccessStatus(
                        eventDateId = currentEventDate.id,
                        userId = profile.requireId
                    )
                    handleEventDateAccessStatusUpdate()
                }
            }
        }
    }

    fun createAccessRequest() {
        // The profile is read on the calling thread before the coroutine starts; if either value
        // is missing, the request is silently dropped.
        val currentEventDate = eventDateInfo?.currentEventDate ?: return
        val profile = userProfileHelper.readProfile() ?: return

        viewModelScope.launch {
            // While the request is in flight, this status hides the channel URL from
            // getChannelUrl.
            _channelLoadingStatusLiveData.postValue(ChannelLoadingStatus.LOADING_ACCESS)

            eventDateAccessStatus = BackendHelper.requestEventDateAccess(
                eventDateId = currentEventDate.id,
                userId = profile.requireId
            )

            handleEventDateAccessStatusUpdate()
        }
    }

    /**
     * Does nothing if a player already exists, so playWhenReady takes effect only when the player
     * is first created.
     */
    fun ensureVideoPlayer(context: Context, playWhenReady: Boolean) {
        if (videoPlayer != null) return
        val player = ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            this.playWhenReady = playWhenReady
        }
        videoPlayer = player
    }

    fun releaseVideoPlayer() {
        videoPlayer?.stop()
        videoPlayer?.release()
        // Clearing the URL makes the next updateVideoPlayer call load the media into a new player
        // even if the URL is unchanged.
        currentMediaUrl = null
        videoPlayer = null
    }

    /**
     * currentPosition and playWhenReady are used only when the URL differs from the last one
     * applied.
     */
    fun updateVideoPlayer(currentPosition: Long, playWhenReady: Boolean) {
        val channelUrl = getChannelUrl()
        Log.i("ChannelPageFragment", "Current media url: $channelUrl")
        // Equal URLs, including two nulls in a row, return early so repeated calls do not restart
        // playback.
        if (currentMediaUrl == channelUrl) return

        currentMediaUrl = channelUrl
        // A hidden or missing URL stops the player and moves it back to the default position of
        // window index 0.
        if (channelUrl == null) {
            videoPlayer?.stop()
            videoPlayer?.seekToDefaultPosition(0)
            return
        }
        val mediaItem: MediaItem = MediaItem.fromUri(channelUrl)
        videoPlayer?.setMediaItem(mediaItem)
        videoPlayer?.prepare()
        // The caller's position is restored after the new item is prepared; for example, 15000
        // resumes 15 seconds in.
        videoPlayer?.seekTo(currentPosition)
        if (playWhenReady) videoPlayer?.play()
    }
}
