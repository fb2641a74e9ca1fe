/*
 * Plays a page's video and puts access checks in front of it. The view model is built from the
 * VideoPageItem's URL and event date. onViewCreated attaches the view model's player to the view
 * and renders its UI state, which either starts playback or shows a ticket or access-request
 * prompt. The fullscreen icon and back press switch between forced portrait and forced landscape,
 * and a ScreenOrientationListener gives rotation back to the user once the device physically
 * matches the forced orientation. The screen is kept on while the fragment is started, playback
 * pauses in onStop, and the player is released in onDestroyView.
 */
package app.video

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.ui.binding.PlayerBinding
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.FullscreenActivity
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.ScreenOrientationListener
import de.elmenex.messeapp.core.tools.ScreenOrientationListener.Orientation
import app.text.hideView
import app.text.showView
import javax.inject.Inject

open class VideoFragment : HiltFragmentBase() {

    companion object

    /**
     * Assisted factory that the viewModels delegate uses to build VideoPageViewModel with
     * page-specific arguments.
     */
    @Inject lateinit var viewModelFactory: VideoPageViewModel.AssistedFactory
    @Inject lateinit var sessionStore: TopicManager
    @Inject lateinit var appSettings: AppSettings

    private lateinit var binding: PlayerBinding
    /**
     * Built lazily on first access, so getPage must return a VideoPageItem by then; a null page
     * throws NullPointerException at the !! operator.
     */
    private val viewModel by viewModels<VideoPageViewModel> {
        val page = getPage<VideoPageItem>()!!
        VideoPageViewModel.provideFactory(viewModelFactory, page.videoUrl, page.eventDate)
    }

    /**
     * Created lazily, on the first toggle or in onDestroyView. Its callback compares each reported
     * device orientation with the activity's forced orientation. For example, after togglePortrait
     * forces PORTRAIT and the user turns the device upright, orientation goes back to USER and the
     * listener disables itself until the next toggle enables it.
     */
    private val orientationHelper: ScreenOrientationListener by lazy {
        ScreenOrientationListener(requireContext(), 3) { orient ->
            val portraitForced = pageActivity.requestedOrientation == SCREEN_ORIENTATION_PORTRAIT
            val landscapeForced = pageActivity.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE

            val upright = orient == Orientation.PORTRAIT
            // Both landscape directions count, so forced landscape is released whichever way the
            // device is turned.
            val landscape = orient == Orientation.LANDSCAPE || orient == Orientation.REVERSED_LANDSCAPE

            // Once the device is physically turned to the forced orientation, hand rotation back to the user
            if ((portraitForced && upright) || (landscapeForced && landscape)) {
                pageActivity.requestedOrientation = SCREEN_ORIENTATION_USER
                orientationHelper.disable()
            }
        }
    }

    override fun getOrientation() = 2

    /**
     * Hides the fullscreen activity's UI in landscape and shows it in portrait; for any other
     * activity type the cast yields null and nothing happens.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val activity = pageActivity as? FullscreenActivity

        if (isLandscape()) activity?.hideUi()
        else activity?.showUi()
    }

    /**
     * Inflates the player binding without attaching it to the container; onViewCreated and
     * onBackPressed read binding, so they must run after this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        (pageActivity as? FullscreenActivity)?.setAutoHide(false)

        binding = PlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Accessing orientationHelper here creates the lazy listener if no toggle ever did, just so it
     * can be disabled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.releaseVideoPlayer()
        orientationHelper.disable()
    }

    override fun onStart() {
        super.onStart()
        AppUtils.setKeepScreenOn(true)
    }

    /**
     * Pauses rather than releases, so the same player can resume after onStart; if the player is
     * null, only the keep-screen-on flag is cleared.
     */
    override fun onStop() {
        super.onStop()
        viewModel.videoPlayer?.pause()
        AppUtils.setKeepScreenOn(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the PlayerView is bound to viewModel.videoPlayer on the next line.
        viewModel.ensureVideoPlayer(view.context, true)

        binding.player.player = viewModel.videoPlayer
        // In landscape the fullscreen icon requests portrait, otherwise it requests landscape.
        binding.player.findViewById<ImageView>(ViewIds.exo_fullscreen_icon).setOnClickListener {
            if (isLandscape()) togglePortrait()
            else toggleLandscape()
        }

        // Each state update first resets the view: the controller is on, progress is shown only
        // while loading, and both overlay groups are hidden. The access status then decides what
        // becomes visible.
        viewModel.getUiState().observe(viewLifecycleOwner) { ui ->
            binding.player.useController = true
            binding.progress.visibility = if (ui.isLoading) View.VISIBLE else View.GONE
            arrayOf(binding.groupSecondary, binding.groupPrimary).forEach { hideView(it) }

            // While loading, nothing more is drawn, so the overlay groups stay hidden.
            if (ui.isLoading) return@observe
            when (val access = ui.accessStatus) {
                VideoPageViewModel.AccessState.AccessGranted -> {
                    binding.player.useController = true
                    viewModel.updateVideoPlayer(0, true)
                }

                is VideoPageViewModel.AccessState.AccessMissing -> {
                    // Without access the controller is turned off, and the primary group shows the
                    // message with the access name plus a ticket or request action.
                    binding.player.useController = false

                    showView(binding.groupPrimary)
                    binding.subtitle.text = AppUtils.resFormat(StringIds.access_missing_message, access.name)

                    when (val option = access.accessKind) {
                        is VideoPageViewModel.AccessOption.Ticket -> {
                            binding.thumbnail.setImageResource(CoreIds.ticket_icon)
                            binding.title.setText(StringIds.get_ticket)
                            binding.title.setOnClickListener { AppUtils.openUrl(option.ticketUrl) }
                        }

                        is VideoPageViewModel.AccessOption.Backoffice -> {
                            binding.thumbnail.setImageResource(CoreIds.access_request_icon)
                            // Once access has been requested, the title is disabled and shows the
                            // requested text. A title click sends Refresh and a button click sends
                            // Idle.
                            binding.title.isEnabled = !option.requested

                            binding.title.setText(if (option.requested) StringIds.access_requested else StringIds.request_access)
                            binding.title.setOnClickListener { viewModel.onEvent(PlayerEvent.Refresh) }
                            binding.button.setOnClickListener { viewModel.onEvent(PlayerEvent.Idle) }
                        }
                    }
                }
                // No access status yet, so the view keeps its reset state.
                null -> {}
            }
        }
    }

    /**
     * In landscape, back only switches to portrait and returns false without calling super.
     * Otherwise the player view is removed from the root view before normal back handling.
     */
    override fun onBackPressed(): Boolean {
        if (isLandscape()) {
            togglePortrait()
            return false
        }
        (view?.rootView as? ViewGroup)?.removeView(binding.root)
        return super.onBackPressed()
    }

    /**
     * If the device is already held in landscape, orientation is released to USER instead of being
     * forced to landscape. The listener is enabled only when system auto-rotate is on, so it can
     * release a forced orientation later.
     */
    private fun toggleLandscape() {
        val orient = orientationHelper.currentOrientation
        val isLandscape = orient == Orientation.LANDSCAPE || orient == Orientation.REVERSED_LANDSCAPE

        pageActivity.requestedOrientation =
            if (isLandscape) SCREEN_ORIENTATION_USER
            else SCREEN_ORIENTATION_LANDSCAPE
        if (isAutoRotateEnabled()) orientationHelper.enable()
    }

    /**
     * Works like toggleLandscape, but for portrait: a device already upright is released to USER,
     * otherwise portrait is forced.
     */
    private fun togglePortrait() {
        val orient = orientationHelper.currentOrientation
        val isPortrait = orient == Orientation.PORTRAIT

        pageActivity.requestedOrientation =
            if (isPortrait) SCREEN_ORIENTATION_USER
            else SCREEN_ORIENTATION_PORTRAIT
        if (isAutoRotateEnabled()) orientationHelper.enable()
    }

    /**
     * Reads the system accelerometer-rotation setting; a missing value defaults to 0 and counts as
     * off.
     */
    private fun isAutoRotateEnabled(): Boolean {
        return Settings.System.getInt(
            pageActivity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
    }

    /**
     * Checks the current configuration, not the sensor, so it reflects the orientation on screen
     * rather than how the device is held.
     */
    private fun isLandscape(): Boolean {
        return pageActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
