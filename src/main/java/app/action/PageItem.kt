package app.action

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.match.backend.BackendHelper
import callbacks.ValueConsumer
import app.data.ShareContext
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.CoreMainActivity_
import app.match.event.RouteRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.types.RequestCode

/** class for representing a single page
 * @property targetActivity target drawer activity
 * @property title page title
 * @property customTitle custom title which can be set after page is already constructed
 */
abstract class PageItem {

    val pageArguments: Bundle = Bundle()
    /** The arguments handed to the page's fragment: [pageArguments]. */
    fun getArguments(): Bundle = pageArguments
    /** id of the page */
    var pageId: String? = null
    /** tag in the fragment manager */
    var fragmentTag: String? = null
    /** Share context whose realm id is passed to the fragment */
    var shareContext: ShareContext? = null
    var isPreserved: Boolean = false
    /** true when the page's fragment shows no options menu */
    var isHideOptionsMenu: Boolean = false
    /** page title */
    open var title: String? = null
    open var customTitle: String? = null
    /** page subtitle */
    var subtitle: String? = null
    /** page description and realm id, as given by the navigation config */
    var description: String? = null
    var realmId: String? = null
    /** does displaying the page require a connection */
    var requiresConnection: Boolean = false
    open fun requiresLogin(): Boolean = requiresConnection
    fun setRequiresLogin(requiresLogin: Boolean) { requiresConnection = requiresLogin }
    /** true while the page is active */
    var isActive: Boolean = true
        private set
    /** Optional source id of the page */
    var sourceId: String? = null
    /** Set by PageItemEmbedder: the embedded page hides itself when its list is empty. */
    var hideIfEmpty: Boolean = false
    var isViewPagerPage: Boolean = false
    set(value) {
        field = value
        // Mirrored into pageArguments so the flag reaches the fragment's arguments in
        // prepareFragment.
        pageArguments.putBoolean(PI_IS_VIEW_PAGER_PAGE, value)
    }

    /**
     * parent page item
     */
    var parentPage: PageItem? = null
    private var rootPage: Boolean = false

    /** marks the page as active */
    @CallSuper
    open fun onCreate() { this.isActive = true }
    @CallSuper
    open fun onCreateView() {}
    @CallSuper
    open fun onResume() { trackPage() }

    protected val isRootPage: Boolean
        get() = rootPage

    @SuppressWarnings("WeakerAccess")
    protected open var targetActivity: Class<out BaseDrawerActivity>? = CoreMainActivity_::class.java

    protected val hostActivity: BaseDrawerActivity?
        get() = AppHolder.database.activityTracker.activity
    /** the host activity, as the Java page items name it */
    protected val activity: BaseDrawerActivity?
        get() = hostActivity
    /**
     * True unless the page has a bubble and is ready for it; then bubbleLabel is null and
     * updateBubbleCount does nothing.
     */
    private val isNotReady: Boolean
        get() = !hasBubble || !isReadyForBubble
    private var pendingSwitch: Boolean = false
    /** true once destroy() has run */
    private var destroyed: Boolean = false
    /** set by onDestroy, checked by destroy */
    private var destroyCalled: Boolean = false
    /** function which is called directly before display */
    private var beforeDisplayConsumer: ValueConsumer<Boolean>? = null
    /** analytics values and fragment factory supplied by the concrete pages */
    protected abstract fun getTrackingPageName(): String?
    protected abstract fun getTrackingId(): String?
    /** the tracking id of the page, for callers outside the page */
    fun trackingId(): String? = getTrackingId()
    protected abstract fun getItemClassification(): String?
    open val defaultTabIndex: Int
        get() = -1
    abstract fun getContentType(): String?
    abstract fun getPageName(): String?
    protected abstract fun createFragment(): Fragment

    /** generates a new fragment tag and stores it in fragmentTag */
    open fun generateFragmentTag(): String? {
        // The counter is shared by all pages and starts at Int.MIN_VALUE. MIN_VALUE + 1 equals
        // -MAX_VALUE, so the first tag is "fragment_0". Tags then run up to MAX_VALUE - 1 and wrap
        // back to 0 without overflowing.
        fragmentCounter = (fragmentCounter + 1) % Int.MAX_VALUE
        fragmentTag = "fragment_" + fragmentCounter
        return fragmentTag
    }

    @CallSuper
    open fun onStop() { pendingSwitch = true }
    /** set destroyCalled flag and unsubscribe eventbus */
    @CallSuper
    protected open fun onDestroy() {
        // The check means a page that was never registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // destroy throws if an override skips super, because this flag stays false.
        destroyCalled = true
    }
    @CallSuper
    open fun onFinish() {
        this.isActive = false
        pendingSwitch = false
    }
    @CallSuper
    open fun onStart() { }

    /** Gets called before the fragment is created */
    protected open fun onPrepare() { }

    open val hasBubble: Boolean = false
    protected open val isReadyForBubble: Boolean
        get() = hasBubble
    val isDestroyed: Boolean
        get() = destroyed

    /** human-readable bubble label */
    val bubbleLabel: String?
        get() {
            if (isNotReady) return null
            return when {
                // For example, 150 gives "99+", 5 gives "5", and 0 or a negative count gives null,
                // meaning no bubble.
                bubbleCount > 99 -> "99+"
                bubbleCount > 0 -> Integer.toString(bubbleCount)
                else -> null
            }
        }

    /** count shown in the page's bubble */
    var bubbleCount: Int = 0

    open val displayTitle: String?
        get() = customTitle ?: title

    /** true if the page needs no connection or the user is logged in */
    val isAvailable: Boolean
    @SuppressWarnings("WeakerAccess")
    get() = !requiresLogin() || BackendHelper.checkLoggedIn()

    fun destroy() {
        // Repeated calls do nothing, so onDestroy runs at most once after a successful
        // destroy.
        if (destroyed) return
        onDestroy()
        if (!destroyCalled) throw IllegalStateException("you must call super.onDestroy()")
        Log.d(TAG, "page item $pageId destroyed")
        destroyed = true
    }

    companion object {

        private const val TAG = "PageItem"
        private const val PI_PAGE_ID = "PageItem.pageId"
        private const val PI_PAGE_TITLE = "pi_pageTitle"
        private const val PI_ROOT_PAGE = "PageItem.isRootPage"
        private const val PI_SHARE_CONTEXT_ID = "shareContextId"
        private const val PI_IS_VIEW_PAGER_PAGE = "isViewPagerPage"
        private const val PI_EXTRAS = "extraParams"
        private const val PI_TARGET_PAGE_ID = "PageItem.targetPageId"
        private var fragmentCounter = Int.MIN_VALUE

        /** opens the given page */
        @JvmStatic
        fun show(page: PageItem) = page.open()
    }

    /**@param stringParams strings which need to be added to the extra params of the page arguments */
    fun putExtraParams(stringParams: Map<String, String>) {
        // Merges into the existing extras. A key that is already present is overwritten by the new
        // value.
        var bundle: Bundle? = pageArguments.getBundle(PI_EXTRAS)
        if (bundle == null) {
            bundle = Bundle()
        }
        for (key in stringParams.keys) {
            bundle.putString(key, stringParams[key])
        }
        pageArguments.putBundle(PI_EXTRAS, bundle)
    }

    fun openAsRoot(target: Class<out BaseDrawerActivity>?) {
        this.rootPage = true
        openWith(target)
    }

    fun openAsRoot() {
        this.rootPage = true
        openWith(targetActivity)
    }

    fun showChildPage() {
        open()
    }

    @SuppressWarnings("WeakerAccess")
    @JvmOverloads
    fun open(target: Class<out BaseDrawerActivity>? = targetActivity) {
        this.rootPage = false
        openWith(target)
    }

    protected open fun openWith(target: Class<out BaseDrawerActivity>?) {
        val appComponent = AppHolder.database.pageManager
        // This registration is what adds the page to pageManager.listeners, which bubbleAll
        // updates.
        if (!appComponent.hasListener(this)) {
            appComponent.addListener(this)
        }
        val hostActivity = hostActivity
        // With a host activity and a target, the page is routed through an intent. Otherwise it is
        // committed directly, and only this path runs beforeDisplayConsumer.
        if (hostActivity != null && target != null) {
            val pageTitle = title
            appComponent.activityPageItemBuilder.setIntent(Intent(hostActivity, target)
                    .putExtra(PI_TARGET_PAGE_ID, pageId))
                    .setRequestCode(1)
                    .apply { if (pageTitle != null) setTitle(pageTitle) }
                    .build()
                    .open(target)
        } else {
            invokeBeforeDisplay()
            this.performOpen(target)
        }
    }

    /** computes the current bubble count, 0 by default */
    protected open fun computeBubbleCount(): Int {
        return 0
    }

    /** recomputes the bubble count */
    fun updateBubbleCount() {
        if (isNotReady) return
        var count = 0
        // If the computation fails, the error is logged and the count is reset to 0 rather than
        // keeping the old value.
        try {
            count = computeBubbleCount()
        } catch (t: Throwable) {
            Log.e(TAG, "failed to calculate bubble count for " + pageId, t)
        }

        bubbleCount = count
    }

    /**
     * reads the flag of the parent page chain, optionally resetting it
     */
    protected fun isCreated(reset: Boolean = false): Boolean {
        // Only the topmost page of the parent chain holds the flag. onStop sets it and
        // onFinish clears it.
        if (parentPage != null) {
            return parentPage!!.isCreated(reset)
        }
        val result = pendingSwitch
        if (reset) pendingSwitch = false
        return result
    }

    fun buildFragment(): Fragment {
        onPrepare()
        val fragment = createFragment()
        prepareFragment(fragment)
        return fragment
    }

    protected fun awaitConnection(target: Class<out BaseDrawerActivity>?): Boolean {
        if (isAvailable) return true
        // One-shot subscriber: it unregisters itself on the first RouteRequest from
        // MATCH_CONNECTION. On RESULT_OK it reopens the page, which checks the connection again.
        EventBus.getDefault().register(object : Any() {
            @Subscribe
            fun onOnActivityResultEvent(event: RouteRequest) {
                if (event.source !== RequestCode.MATCH_CONNECTION) return
                EventBus.getDefault().unregister(this)
                if (event.requestCode == Activity.RESULT_OK) {
                    openWith(target)
                } else {
                    // not successful, finish the activity of a root page
                    if (isRootPage) hostActivity?.finish()
                }
            }
        })
        AppHolder.database.pageManager.accountActivationPageItemBuilder.build().open()
        // Returning false stops performOpen until the connection page reports back.
        return false
    }

    /** executes the page items beforeDisplayConsumer */
    private fun invokeBeforeDisplay() {
        try {
            // The consumer receives rootPage. Its exceptions are logged, so display goes on.
            beforeDisplayConsumer?.accept(rootPage)
        } catch (e: Exception) {
            Log.e(TAG, "error during execution of beforeDisplayConsumer", e)
        }
    }

    /**
     * Commit the page to fragment manager
     */
    @SuppressLint("ResourceType")
    protected open fun performOpen(target: Class<out BaseDrawerActivity>?) {
        if (!awaitConnection(target)) return
        // With no current fragment manager, nothing is committed.
        val fragmentManager = hostActivity?.supportFragmentManager ?: return
        if (rootPage) {
            // pop the backstack
            // so rootPages actually become root and provide no back option
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        commitFragment(fragmentManager, !rootPage)
    }

    /** replaces the displayed fragment with the fragment of this page */
    @SuppressLint("ResourceType")
    private fun commitFragment(fragmentManager: FragmentManager, keepInBackstack: Boolean) {
        onPrepare()
        val fragment = createFragment()
        prepareFragment(fragment)
        val fragmentTransaction = fragmentManager.beginTransaction()

        val tag = generateFragmentTag()
        val headerId = hostActivity?.headerLayoutId ?: 0

        // Without a host activity or a positive header layout id, the transaction is dropped
        // uncommitted, though a tag was already used.
        if (headerId <= 0) return
        fragmentTransaction.replace(headerId, fragment, tag)
        if (keepInBackstack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commit()

    }

    /** Prepares a fragment by adding page arguments and setting the fragment arguments */
    private fun prepareFragment(fragment: Fragment) {
        pageArguments.putString(PI_PAGE_ID, pageId)
        if (!isViewPagerPage) pageArguments.putString(PI_PAGE_TITLE, title)
        pageArguments.putBoolean(PI_ROOT_PAGE, rootPage)
        if (shareContext != null) {
            // A null shareContext adds nothing, so an id written earlier stays in pageArguments.
            pageArguments.putString(PI_SHARE_CONTEXT_ID, shareContext!!.realmId)
        }
        var arguments: Bundle? = fragment.arguments
        if (arguments == null) {
            arguments = Bundle()
        }
        // Page arguments override any same-named keys already on the fragment.
        arguments.putAll(pageArguments)
        fragment.arguments = arguments
    }

    @CallSuper
    open fun onPageShown() {}
    @CallSuper
    open fun onPause() {}
    @CallSuper
    open fun onDestroyView() {}

    /** the page's fragment (BaseFragment) hands on its lifecycle */
    fun onFragmentCreate() = onCreate()
    fun onFragmentCreateView() = onCreateView()
    fun onFragmentViewCreated() = onPageShown()
    fun onFragmentStart() = onStart()
    fun onFragmentResume() = onResume()
    fun onFragmentPause() = onPause()
    fun onFragmentStop() = onStop()

    fun hasCustomTitle(): Boolean = customTitle != null

    /** shows the page in the current host activity, which was started for it as target */
    fun restore(target: Class<out BaseDrawerActivity>?) {
        invokeBeforeDisplay()
        performOpen(target)
    }

    /** a new intent reached the host activity of this (active) target page */
    fun applyIntent(target: Class<out BaseDrawerActivity>?) = restore(target)

    private fun trackPage() {
        AnalyticsTracker.getInstance().logScreenView(getItemClassification(),
                getContentType(),
                getPageName(),
                getTrackingPageName(),
                getTrackingId())
    }

}
