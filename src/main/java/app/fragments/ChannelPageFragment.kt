/*
 * Shows one channel's video player: portrait binds the existing layout with a list plus loading,
 * error and access views, while landscape inflates a fullscreen player over the root view.
 * onViewCreated makes sure the view model's player exists, picks the layout from the current
 * orientation, and starts a load. Each layout observes the view model's loading status, redraws
 * its views for each status and reschedules a delayed reload on mainHandler. Fullscreen is toggled
 * by forcing the orientation. isTogglingFullscreen is set before the switch and cleared in
 * onStart, so the rebuild keeps the player, skips a new load and keeps the pending reload. The
 * playback position and playing flag pass through the saved instance state and are applied once
 * the status reaches DONE.
 */
package app.fragments

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.channels.ChannelPage
import app.ui.binding.PlayerBinding2
import app.ui.binding.VideoListBinding
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.match.data.EventDateStatus
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.ChannelPageViewModel
import de.elmenex.messeapp.core.viewmodels.ChannelPageViewModel.ChannelLoadingStatus
import event.EventDate
import io.realm.kotlin.where
import app.text.hideView
import app.text.layoutInflater
import app.text.showView
import ui.types.AccessLevel
import ui.viewmodel.ChannelViewModelFactory

open class ChannelPageFragment : HiltViewFragment() {
    /**
     * Returned by layoutRes, so the fragment always inflates the grid layout that the portrait
     * setup binds to.
     */
    private val layoutId = R.layout.fragment_grid
    /**
     * Holds the portrait binding once setupPortraitLayout has finished; landscapeBinding below
     * does the same for the landscape setup.
     */
    private var binding: VideoListBinding? = null
    private var landscapeBinding: PlayerBinding2? = null
    /**
     * Runs the delayed channel reload; removeCallbacksAndMessages(null) clears every pending task
     * on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object
    /**
     * Created lazily on first access. page must be a ChannelPage with a channelId, otherwise the
     * !! throws at that moment.
     */
    private val viewModel by viewModels<ChannelPageViewModel> {
        val channelPage = page as ChannelPage?
        ChannelViewModelFactory.create(channelPage?.channelId!!)
    }

    private fun setupLandscapeLayout(v: View, playbackPosition: Long, playWhenReady: Boolean) {
        // hide the system bars
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        val inflater = v.layoutInflater
        val videoParent = v.rootView as ViewGroup
        // Passing true adds the player layout to the root view group, so it covers the whole
        // window instead of replacing the fragment layout.
        val binding = PlayerBinding2.inflate(inflater, videoParent, true)
        // Both layouts attach the same player instance from the view model, so playback carries
        // across the orientation switch.
        binding.playerView.player = viewModel.getVideoPlayer()

        // In landscape the controller's fullscreen button shows the exit icon and switches back to
        // portrait.
        val fullscreenImageView: ImageView = binding.playerView.findViewById(R.id.exo_fullscreen_icon)
        fullscreenImageView.setImageResource(R.drawable.all_lower_ic_fullscreen_exit_white_24dp)
        fullscreenImageView.setOnClickListener {
            exitFullscreen()
        }

        // Tied to viewLifecycleOwner, so the observer goes away with this view. Each emission
        // first turns the controls off and hides the progress bar, and the status then turns back
        // on what it needs.
        viewModel.getChannelLoadingStatusLiveData()
            .observe(viewLifecycleOwner) { status ->
                binding.playerView.useController = false
                binding.progressBar.hideView()

                // Runs on every status change, so the reload time follows the latest event date
                // info.
                postRefreshAtEventStart()

                when (status) {
                    ChannelLoadingStatus.INIT,
                    ChannelLoadingStatus.LOADING,
                    ChannelLoadingStatus.LOADING_ACCESS -> {
                        Log.i("ChannelPageFragment", "landscape - progress visible")
                        binding.progressBar.showView()
                    }
                    // Landscape has no error or access views, so these states force portrait,
                    // where the portrait layout can show them.
                    ChannelLoadingStatus.ERROR,
                    ChannelLoadingStatus.NO_ACCESS -> {
                        exitFullscreen()
                    }
                    ChannelLoadingStatus.DONE -> {
                        binding.playerView.useController = true
                        // Restores the saved position and playing state only once loading has
                        // finished.
                        viewModel.updateVideoPlayer(playbackPosition, playWhenReady)
                    }
                    else -> Unit
                }
            }

        this.landscapeBinding = binding
    }

    private fun setupPortraitLayout(v: View, playbackPosition: Long, playWhenReady: Boolean) {
        // Binds to the fragment's own inflated view instead of inflating a new one.
        val binding = VideoListBinding.bind(v)
        binding.playerView.player = viewModel.getVideoPlayer()

        // setup fullscreen button
        val fullscreenImageView: ImageView = binding.playerView.findViewById(R.id.exo_fullscreen_icon)
        fullscreenImageView.setOnClickListener {
            enterFullscreen()
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadChannelDetails()
        }

        // Every emission hides all five state views first, so exactly the views listed for the
        // status stay visible.
        viewModel.getChannelLoadingStatusLiveData()
            .observe(viewLifecycleOwner) { status ->
                listOf(
                    binding.progressBar1,
                    binding.progressBar2,
                    binding.group2,
                    binding.group1,
                    binding.recyclerView
                ).forEach { view ->
                    view.hideView()
                }

                binding.playerView.useController = false

                // The swipe spinner stops only when a current event date exists; without one,
                // isRefreshing keeps its value.
                viewModel.getEventDateInfo()?.let { eventDateInfo ->
                    eventDateInfo.currentEventDate?.let { currentEventDate ->
                        (page as ChannelPage?)?.loadEventDate(currentEventDate.id)
                        setActionBarTitle(currentEventDate.channel?.name)
                        binding.swipeRefresh.isRefreshing = false
                    }
                }

                postRefreshAtEventStart()

                Log.i("ChannelPageFragment", "portrait - loading status: $status")
                // INIT and LOADING show both progress bars, LOADING_ACCESS shows the first bar
                // over the list, and LOADING_INFO shows only the second bar.
                when (status) {
                    ChannelLoadingStatus.INIT,
                    ChannelLoadingStatus.LOADING -> {
                        binding.progressBar1.showView()
                        binding.progressBar2.showView()
                    }
                    ChannelLoadingStatus.LOADING_ACCESS -> {
                        binding.progressBar1.showView()
                        binding.recyclerView.showView()
                    }
                    ChannelLoadingStatus.LOADING_INFO -> {
                        binding.progressBar2.showView()
                    }
                    ChannelLoadingStatus.DONE -> {
                        binding.recyclerView.showView()
                        binding.playerView.useController = true
                        viewModel.updateVideoPlayer(playbackPosition, playWhenReady)
                    }
                    ChannelLoadingStatus.NO_ACCESS -> {
                        binding.recyclerView.showView()
                        binding.group1.showView()

                        // Without access the player is reset to position 0 and held paused instead
                        // of resuming the saved position.
                        viewModel.updateVideoPlayer(0, false)

                        val eventDate = viewModel.getEventDateInfo()?.currentEventDate

                        binding.text1.text = AppUtils.resFormat(R.string.channel_general_subtitle, eventDate?.name)

                        // Ticket events always show the tickets button. For others the button is
                        // disabled with a hint once access is GRANTED or REQUESTED, and enabled in
                        // any other case, including a null status.
                        if (eventDate?.accessProvider == AccessLevel.TICKET) {
                            binding.image1.setImageResource(R.drawable.all_lower_ic_gender_male)
                            binding.actionButton.setText(R.string.all_tickets)
                        } else {
                            binding.image1.setImageResource(R.drawable.all_lower_ic_gender_female)

                            when (viewModel.getEventDateAccessStatus()?.status) {
                                EventDateStatus.GRANTED,
                                EventDateStatus.REQUESTED -> {
                                    binding.actionButton.setText(R.string.channel_general_access_btn_hint)
                                    binding.actionButton.isEnabled = false
                                }
                                else -> {
                                    binding.actionButton.setText(R.string.channel_general_access_btn)
                                    binding.actionButton.isEnabled = true
                                }
                            }
                        }
                    }
                    ChannelLoadingStatus.ERROR -> {
                        binding.group2.showView()
                    }
                }
            }

        // request access or open the ticket shop
        binding.actionButton.setOnClickListener {
            // Reads the event date at click time; with no current date the click does nothing.
            val eventDateInfo = viewModel.getEventDateInfo()
            val currentEventDate = eventDateInfo?.currentEventDate ?: return@setOnClickListener
            when (currentEventDate.accessProvider) {
                AccessLevel.BACKOFFICE -> {
                    viewModel.createAccessRequest()
                }
                AccessLevel.TICKET -> {
                    // Only the first ticket URL is opened; with an empty list nothing happens.
                    val url = currentEventDate.ticketUrls.firstOrNull()
                    if (url != null) {
                        AppUtils.openUrl(url)
                    }
                }
                else -> Unit
            }
        }

        // Reload Callback
        binding.image2.setOnClickListener {
            viewModel.loadChannelDetails()
        }

        this.binding = binding
    }

    /**
     * Clears any earlier reload first, so at most one is ever pending. Every early return below
     * therefore also leaves none scheduled.
     */
    private fun postRefreshAtEventStart() {
        mainHandler.removeCallbacksAndMessages(null)

        // schedule a reload of the channel details at the later of both event dates
        val currentEventDate = viewModel.getEventDateInfo()?.currentEventDate
        val nextEventDate = viewModel.getEventDateInfo()?.nextEventDate ?: return
        // Looks up the EventDate records by realmId in the activity's realm. A missing record for
        // the next date, or no deadline on it, stops scheduling.
        val currentStartRealm = currentEventDate?.let { currentEventDate ->
            activity?.realm
                ?.where<EventDate>()
                ?.equalTo("realmId", currentEventDate.id)
                ?.findFirst()
        }
        val nextStartRealm = activity?.realm
            ?.where<EventDate>()
            ?.equalTo("realmId", nextEventDate.id)
            ?.findFirst()
        // Without a current record the release time counts as 0, so the next deadline alone sets
        // the time.
        val currentTime = currentStartRealm?.releaseDate?.time ?: 0L
        val nextDeadline = nextStartRealm?.deadline ?: return
        // Takes the later of both times. For example, a release at now+10 min and a deadline at
        // now+5 min give a delay of 10 min.
        val delay = maxOf(currentTime, nextDeadline.time) - System.currentTimeMillis()
        // A target already in the past schedules nothing; a delay of exactly 0 is still posted.
        if (delay < 0) {
            return
        }
        mainHandler.postDelayed({
            viewModel.loadChannelDetails()
        }, delay)
    }

    private fun enterFullscreen() {
        // Set before the orientation request so that onStop and onDestroyView during the rebuild
        // keep the player and the pending reload, and onViewCreated skips a new load.
        viewModel.isTogglingFullscreen = true

        // hide status bar and force landscape
        activity.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        activity.supportActionBar?.hide()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        // Same flag as in enterFullscreen, for the same reason, while switching back to portrait.
        viewModel.isTogglingFullscreen = true

        // show status bar and force portrait
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE // Reset to default
        activity.supportActionBar?.show()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun isLandscape() =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Any call while in landscape also forces portrait as a side effect, and reports no action bar
     * for now.
     */
    override fun hasActionBar(): Boolean {
        if (isLandscape()) {
            exitFullscreen()
            return false
        }
        return super.hasActionBar()
    }

    override val layoutRes: Int get() = layoutId

    override fun onDestroyView() {
        super.onDestroyView()

        // A normal teardown releases the player and cancels the scheduled reload; a fullscreen
        // toggle keeps both.
        if (!viewModel.isTogglingFullscreen) {
            viewModel.releaseVideoPlayer()
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only if a player exists; onViewCreated reads the same keys back.
        viewModel.getVideoPlayer()?.let {
            outState.putLong("playbackPosition", it.currentPosition)
            outState.putBoolean("isPlaying", it.isPlaying)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Clearing the flag here ends the toggle once the rebuilt fragment has started, so later
        // stops and teardowns pause and release as usual.
        viewModel.isTogglingFullscreen = false
        AppUtils.setKeepScreenOn(true)
    }

    override fun onStop() {
        super.onStop()

        // During a toggle the video keeps playing and the screen stays on across the rebuild.
        if (!viewModel.isTogglingFullscreen) {
            // to pause video
            viewModel.getVideoPlayer()?.pause()
            AppUtils.setKeepScreenOn(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no saved state, playback starts at 0 and defaults to playing.
        val playbackPosition = savedInstanceState?.getLong("playbackPosition", 0) ?: 0
        val isPlaying = savedInstanceState?.getBoolean("isPlaying", true) ?: true

        // Must run before either layout setup, because both attach the view model's player to
        // their player view.
        viewModel.ensureVideoPlayer(view.context, isPlaying)

        if (isLandscape()) {
            setupLandscapeLayout(view, playbackPosition, isPlaying)
        } else {
            setupPortraitLayout(view, playbackPosition, isPlaying)
        }

        Log.i("ChannelPageFragment", "isTogglingFullscreen: ${viewModel.isTogglingFullscreen}   eventDateInfo == null: ${viewModel.getEventDateInfo() == null}")
        // After a toggle no new load starts; the new observer receives the LiveData's latest
        // status and redraws from it.
        if (!viewModel.isTogglingFullscreen) {
            viewModel.loadChannelDetails()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    fun getMenuResId(): Int = 14
}
