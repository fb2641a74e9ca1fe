/*
 * Plays one news item as a story: a row of images and videos with one progress segment per media
 * entry. The view model holds the current index and publishes each change through indexLiveData.
 * The observer resets the segments and then either drives an ExoPlayer for video, polling its
 * position every 50 ms through the handler, or shows an image with Picasso under a 4-second
 * animator. Both paths call viewModel.showNext when their progress reaches 1, which feeds back
 * into the observer. onResume and onPause start and stop playback, and isResumed gates every
 * progress path so nothing advances while the fragment is paused.
 */
package app.fragments

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.squareup.picasso.Picasso
import app.detail.NewsListPageItem
import app.detail.NewsStoryPageItem
import app.text.hideView
import app.text.layoutInflater
import app.text.showView
import app.ui.binding.ExhibitDetailBinding
import app.ui.binding.OverlayBinding
import app.ui.binding.PlaceholderBinding
import bottomsheet.ContentBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.ActionBuilder
import media.RemoteFile
import javax.inject.Inject
import ui.viewmodel.NewsItemViewModel

@AndroidEntryPoint
open class NewsItemStoryFragment : HiltNewsItemStoryFragment() {

    private lateinit var binding: ExhibitDetailBinding
    /**
     * One overlay per entry in newsItem.media, addressed by the same index as
     * viewModel.currentIndex; setProgress and showProgressForMedia index into it directly.
     */
    private lateinit var progressBarBindings: List<OverlayBinding>
    /**
     * True between onResume and onPause; updateProgress and startProgressAnimation return early
     * when it is false, and the index observer only starts playback when it is true.
     */
    private var isResumed: Boolean = false
    /**
     * Built by preparePlayer only when the current media is a video; releasePlayer sets it back to
     * null.
     */
    private var player: ExoPlayer? = null

    private val viewModel: NewsItemViewModel by viewModels()
    /**
     * Null means no image progress is running, which resumeProgress uses to choose between
     * starting a new animation and resuming a paused one.
     */
    private var progressAnimator: ValueAnimator? = null

    @Inject lateinit var actionHandler: ActionBuilder

    /**
     * This class never reassigns it, so setCurrentItem always starts at the first media entry.
     */
    private var startMediaIndex = 0

    /**
     * Null when the page has no NewsListPageItem parent; mediaQueue then skips neighbouring items
     * and adjacent navigation in the observer does nothing.
     */
    private val hostFragment: NewsListPageItem? get() = page?.parentPage as? NewsListPageItem?
    val itemId: String by lazy {
        (page as NewsStoryPageItem?)?.newsItemId ?: {

            // When the page is not a NewsStoryPageItem or has no id, the fragment is marked
            // redirected and the id becomes an empty string; lazy makes this run once, on the
            // first read in onCreateView.
            markRedirected()
            ""

        }()

    }

    /**
     * Recomputed on every read: this item's next media, if any, followed by the media of the
     * host's adjacent news items; listOfNotNull drops the second list when there is no host. Only
     * preloadImages reads it.
     */
    private val mediaQueue: List<RemoteFile> get() {

        return listOfNotNull(
            listOfNotNull(viewModel.nextMedia),
            hostFragment?.adjacentNewsIds?.let {
                viewModel.getMediaForNewsItems(
                    it
                )
            }
        ).flatten()
    }

    /**
     * A player left from earlier video media is released for images too, and the bar is left as is.
     */
    private fun releasePlayer() {
        val media = viewModel.currentMedia
        if (media != null && MediaTypeChecks.isVideo(media)) {
            player?.stop()
            player?.release()
            player = null
            binding.playerView.player = null
            // The bar is reset because a new player built on resume starts the video from the
            // beginning.
            setProgress(0f)
        } else if (player != null) {
            player?.release()
            player = null
            binding.playerView.player = null
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val progressRunnable = Runnable { updateProgress() }

    private fun updateProgress() {
        // Polls video progress. Example: position 2500 ms of 10000 ms gives 0.25; coerceAtMost
        // caps it at 1, so showNext fires when playback reaches the end and no further poll is
        // posted.
        if (!isResumed) return
        val player = player ?: return
        val progress = (player.currentPosition.toFloat() / player.duration).coerceAtMost(1f)
        setProgress(progress)
        if (progress >= 1f) {
            viewModel.showNext()
        }
        else {
            // Removing before posting keeps at most one pending poll, so calls from the listener
            // and from the loop itself do not stack; once the player stops playing and is not
            // buffering, the loop ends until onIsPlayingChanged restarts it.
            handler.removeCallbacks(progressRunnable)
            val state = player.playbackState
            if (player.isPlaying || state == Player.STATE_BUFFERING) {
                handler.postDelayed(progressRunnable, 50)
            }
        }
    }

    private fun showProgressForMedia(index: Int) {
        with(binding) {
            val progressBar = progressBarBindings[index].overlayView
            startProgressAnimation(progressBar)
        }
    }

    /**
     * Cancelling first keeps a single animator per fragment; when paused it returns with
     * progressAnimator still null, so resumeProgress later starts a fresh animation.
     */
    private fun startProgressAnimation(view: View) {
        cancelProgressAnimation()
        if (!isResumed) return
        // Each image lasts 4000 ms; the animated value is used directly as the segment's width
        // fraction, from 0 to 1.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 4000L
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float

                // Update the progress bar width
                setProgressWidth(view, progress)

                // Check if the animation has completed
                if (progress >= 1f) {
                    // Cleared before showNext so the observer and a later resumeProgress do not
                    // see a finished animator.
                    progressAnimator = null

                    // Move on once the progress bar has completed
                    viewModel.showNext()

                }
            }
            start()
        }
    }

    private fun cancelProgressAnimation() {
        // Listeners are removed so a cancelled animator can no longer reach showNext; the handler
        // removal also stops video polling, so one call halts both kinds of progress.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        handler.removeCallbacks(progressRunnable)
    }

    private fun preparePlayer() {
        val media = viewModel.currentMedia ?: return

        val classification = AnalyticsTracker.ItemClassification.STORY.toString()
        val contentType = AnalyticsTracker.ContentType.NEWS_STORY.toString()
        // The screen view is logged on every call, including each onResume. Example: title "Expo"
        // at index 2 gives "Expo_2_" followed by the NEWS_STORY page name.
        val pageId = viewModel.newsItem.title + "_" + viewModel.currentIndex + "_" + AnalyticsTracker.PageName.NEWS_STORY
        AnalyticsTracker.getInstance().logScreenView(classification, contentType, pageId, null, null)
        // Image media only gets the log entry; no player is built for it.
        if (MediaTypeChecks.isVideo(media)) {

            player = ExoPlayer.Builder(requireContext()).build().also { player ->

                player.repeatMode = Player.REPEAT_MODE_OFF
                player.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Starting playback restarts the polling loop that updateProgress ends
                        // when playback stops.
                        if (isPlaying) updateProgress()
                    }

                    override fun onEvents(player: Player, events: Player.Events) {
                        if (events.contains(8)) {
                        }
                    }
                })

                binding.playerView.player = player
                val mediaItem = MediaItem.fromUri(media.url)
                player.setMediaItem(mediaItem)
                // The player is prepared without playing; callers start it with play, as the
                // observer and resumeProgress do.
                player.playWhenReady = false
                player.prepare()
            }
        }
    }

    private fun pauseProgress() {
        Log.i("NewsItemStoryFragment", "pauseProgress " + this.tag)

        val media = viewModel.currentMedia ?: return

        // Pausing the player also stops the polling loop, because updateProgress stops reposting
        // once the player is not playing; an image's animator is paused in place and keeps its
        // position.
        if (MediaTypeChecks.isVideo(media)) {
            player?.pause()
        } else {
            progressAnimator?.pause()
        }
    }

    private fun preloadImages() {

        mediaQueue.forEach {
            // Only images are prefetched into Picasso's cache; videos are skipped.
            if (!MediaTypeChecks.isVideo(it)) {
                Picasso.get().load(it.url).fetch()
            }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        val ok = viewModel.setCurrentItem(itemId, startMediaIndex)

        // When the item cannot be loaded, the fragment is marked redirected and returns no view,
        // so none of the bindings below are set up.
        if (!ok) {

            markRedirected()
            return null
        }

        val newsItem = viewModel.newsItem

        binding = ExhibitDetailBinding.inflate(inflater, container, false)
        binding.infoLayout.removeAllViews()
        // The container is cleared first, so the number of segments always equals the number of
        // media entries.
        progressBarBindings = newsItem.media.map {
            OverlayBinding.inflate(binding.root.layoutInflater, binding.infoLayout, true)
        }

        val location = newsItem.location
        val locationAvatarUrl = location?.avatarUrl
        if (locationAvatarUrl == null) {
            binding.imageView.setImageResource(ResourceIdsMany.defaultAvatar)
        } else {
            Picasso.get().load(locationAvatarUrl)
                .into(binding.imageView)
        }

        binding.subtitleView.text = location?.name

        // Progress is paused while the sheet is open and resumed when it is dismissed. The sheet
        // lists an exhibitor row when the item has a location, then one row per link after the
        // first.
        binding.iconView.setOnClickListener { view ->

            context?.let { context ->

                pauseProgress()
                val dialog = ContentBottomSheetDialog(context)
                dialog.contentProvider = { container ->

                    newsItem.location?.let { exhibitor ->

                        PlaceholderBinding.inflate(layoutInflater, container, true).apply {
                            messageText.setText(StringIds.exhibitorLinkLabel)
                            actionButton.setOnClickListener {
                                dialog.dismiss()
                                pageManager.organizationBuilder.setOrganizationId(exhibitor.id).build().open()
                            }
                        }

                    }

                    newsItem.links.drop(1).forEach { link ->

                        PlaceholderBinding.inflate(layoutInflater, container, true).apply {
                            messageText.text = link.firstPart
                            actionButton.setOnClickListener {
                                dialog.dismiss()
                                actionHandler.createKind(null, null, link.secondPart, link.thirdPart)
                            }
                        }
                    }
                }

                dialog.setOnDismissListener {

                    resumeProgress()
                }

                dialog.show()
            }
        }

        binding.thumbnail.setOnClickListener {

            markRedirected()

        }

        val link = newsItem.links.firstOrNull()

        if (link != null) {
            binding.group.showView()
            binding.titleView.text = link.firstPart
            binding.titleView.setOnClickListener {

                actionHandler.createKind(null, null, link.secondPart, link.thirdPart)
            }
        } else {
            binding.group.hideView()
        }


        val gestureDetector = GestureDetectorCompat(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true on down makes the touch listener report the gesture as handled,
                // so the view keeps receiving it and onSingleTapUp can fire.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {

                    // Example: with an overlay 900 px wide, taps at x below 300 go back and all
                    // others go forward.
                    if (e.x < binding.overlay.width / 3) {
                        // Tap on the left third goes back
                        viewModel.showPrevious()
                    } else {
                        viewModel.showNext()

                    }
                    return true
                }
            }
        )

        // Holding a finger down freezes the story; lifting it resumes, and the detector then
        // handles the tap. When the detector does not consume an event, performClick's result is
        // returned instead.
        binding.overlay.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                resumeProgress()
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                pauseProgress()
            }
            if (!gestureDetector.onTouchEvent(event)) {
                v.performClick()
            } else {
                true
            }
        }


        viewModel.indexLiveData.observe(viewLifecycleOwner) { pair ->

            val index = pair.first
            // A non-null direction means navigation went past either end of this item, so the host
            // switches to the neighbouring item and nothing is started for this one.
            val adjacentDirection = pair.second

            // Everything left from the previous media is stopped before the new media is handled.
            cancelProgressAnimation()
            player?.stop()
            preloadImages()
            // Earlier segments are filled and the rest emptied; index 2 of 4 media gives 1, 1, 0,
            // 0.
            progressBarBindings.forEachIndexed { i, it ->
                setProgressWidth(it.overlayView, if (i < index) 1f else 0f)
            }

            if (adjacentDirection != null) {
                hostFragment?.setActive(adjacentDirection)
                return@observe
            }

            newsItem.media.getOrNull(index)?.let { it ->


                val mediaUrl = it.url

                if (MediaTypeChecks.isVideo(it)) {

                    binding.playerView.showView()
                    binding.imgMedia.hideView()

                    // While paused only the visible views are switched; onResume later calls
                    // preparePlayer and resumeProgress to start playback.
                    if (isResumed) {
                        if (player == null) {
                            preparePlayer()
                            player?.play()

                        } else {

                            // An existing player is reused by swapping in the new media item
                            // instead of building another player.
                            val mediaItem = MediaItem.fromUri(mediaUrl)
                            player?.setMediaItem(mediaItem)
                            player?.seekTo(1)
                            player?.prepare()
                            player?.play()

                        }
                    }

                } else {

                    binding.playerView.hideView()
                    binding.imgMedia.showView()

                    Picasso
                        .get()
                        .load(mediaUrl)
                        .placeholder(ResourceIdsMany.imagePlaceholder)
                        .into(binding.imgMedia)
                    if (isResumed)
                        showProgressForMedia(index)
                }

            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the animator and any pending poll, so neither calls into the view model or the
        // bars after the view is gone.
        cancelProgressAnimation()
        super.onDestroyView()
    }

    private fun setProgress(progress: Float) {

        // Always updates the segment of the view model's current index.
        val progressBar = progressBarBindings[viewModel.currentIndex].overlayView
        setProgressWidth(progressBar, progress)
    }

    companion object

    private fun setProgressWidth(view: View, value: Float) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintPercentWidth = value
            view.requestLayout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Progress is paused while the player still exists, and isResumed is cleared only
        // afterwards.
        pauseProgress()
        releasePlayer()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        // Set first because startProgressAnimation and the observer do nothing while it is false;
        // the item is marked read on every resume.
        isResumed = true
        preparePlayer()
        resumeProgress()
        viewModel.markAsRead()


    }

    /**
     * Also called when the bottom sheet is dismissed and when a finger is lifted from the overlay.
     * For video it does nothing while there is no player; for an image it starts a new animation
     * from zero when none exists, or otherwise resumes the paused one.
     */
    fun resumeProgress() {

        Log.i("NewsItemStoryFragment", "resumeProgress " + this.tag)

        val media = viewModel.currentMedia ?: return

        if (MediaTypeChecks.isVideo(media)) {
            player?.play()
        } else {
            val animator = progressAnimator
            if (animator == null) showProgressForMedia(viewModel.currentIndex)
            else animator.resume()
        }
    }
}
