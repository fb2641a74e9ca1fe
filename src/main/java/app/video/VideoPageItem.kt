/*
 * Describes a page item that shows a video. It reports the media and video analytics categories,
 * opens in FullscreenActivity_, creates a VideoFragment, and names the page after videoUrl. It is
 * also a CoroutineScope by forwarding to its own logging scope. videoUrl must be assigned before
 * getPageName is first called.
 */
package app.video

import app.action.PageItem
import app.eventdate.EventDateAccessItem
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.FullscreenActivity_
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class VideoPageItem @Inject constructor() : PageItem(), CoroutineScope {
    protected override fun getTrackingPageName(): String? = null
    protected override fun getTrackingId(): String? = null
    protected override fun getItemClassification(): String =
            AnalyticsTracker.ItemClassification.MEDIA.toString()
    public override fun getContentType(): String =
            AnalyticsTracker.ContentType.VIDEO.toString()
    public lateinit var videoUrl: String
    public var eventDate: EventDateAccessItem? = null


    /**
     * Each instance gets its own named scope, and coroutineContext just forwards to it.
     */
    private val scope: CoroutineScope = LoggingScopes.newScope("VideoPageItem")
    public override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    protected override var targetActivity:
            Class<out BaseDrawerActivity>? =
            FullscreenActivity_::class.java


    // The screen name is the video URL, resolved on first access
    private val screenNameLazy: Lazy<String> = Unit.run { lazy { videoUrl } }


    init {
        isPreserved = true
    }


    protected override fun createFragment(): VideoFragment = VideoFragment()


    /**
     * The first successful call fixes the name to videoUrl as it was at that moment, so later
     * reassignments are ignored. A call made before videoUrl is set throws, and because lazy does
     * not cache a failed initializer, a call after assignment still works.
     */
    public override fun getPageName(): String = screenNameLazy.value


    public companion object
}
