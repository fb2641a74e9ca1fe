package de.elmenex.messeapp.core.list

import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.action.AppComponent
import app.action.PageItem
import app.fragments.FragmentNavigator
import app.globalsearch.ListPageFragment
import app.model.Caption
import app.model.Label
import app.text.hideView
import de.elmenex.messeapp.core.AppHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Closeable
import java.io.IOException

/**
 * Helper class for embedding [PageItem]s into an existing layout.
 *
 * The embedding will be destroyed and cleaned up when the lifecycle owner is destroyed.
 */
class PageItemEmbedder(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) : LifecycleObserver {

    companion object

    /**
     * Maps a fragment tag to the extra views hidden when that list reports empty; filled only when
     * such views were passed.
     */
    private val viewsByTag = mutableMapOf<String, List<View>>()
    /**
     * Reverse lookup used by refreshPage and to drop the previous page's views entry when a slot
     * is reused.
     */
    private val tagByItem = mutableMapOf<PageItem, String>()
    /**
     * One page per container id: embedding into the same id replaces the entry, so only the latest
     * page is closed on destroy.
     */
    private val itemsById = mutableMapOf<Int, PageItem>()

    init {
        // Registering here ties EventBus registration and cleanup to the owner's start, stop and
        // destroy events.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun attachPage(
        pageItem: PageItem,
        @IdRes viewId: Int,
        hideIfEmpty: Boolean,
        vararg viewsToHideIfEmptyList: View
    ): Fragment {
        val appComponent = AppHolder.database.appComponent
        // Looked up before the new item is stored, so this is whatever was last embedded into the
        // same container.
        val previousPage = itemsById[viewId]
        val fragmentNavigator = AppHolder.database.pageStack

        // close and remove previous embedded page (if any)
        if (previousPage != null) {
            (previousPage as? Closeable)?.close()

            // remove unused tag -> view belonging references
            tagByItem.remove(previousPage)?.let {
                viewsByTag.remove(it)
            }
        }

        // Must be set before createFragment so the fragment sees the flag when built.
        pageItem.hideIfEmpty = hideIfEmpty
        appComponent.addListener(pageItem)
        pageItem.generateFragmentTag()
        val fragment = pageItem.buildFragment()

        // embed and let the fragment manager persist the fragment's instance
        val fragmentTag = fragmentNavigator.replaceFragment(fragment, fragmentManager, viewId, pageItem)

        if (viewsToHideIfEmptyList.isNotEmpty()) {
            // Keyed by the tag the navigator returns, which is the value later compared against an
            // empty-list event.
            viewsByTag[fragmentTag] = viewsToHideIfEmptyList.toList()
        }
        tagByItem[pageItem] = fragmentTag
        itemsById[viewId] = pageItem

        return fragment
    }

    /**
     * Embed a [PageItem] into an existing layout
     *
     * @param pageItem               the [PageItem] to be embedded
     * @param viewId                 the target [View]s id where to place the embedded list fragment as a child
     * @param viewsToHideIfEmptyList optional additional views to hide if the list would be empty
     *
     * @return the embedded page fragment
     */
    fun embedPage(
        pageItem: PageItem,
        @IdRes viewId: Int,
        vararg viewsToHideIfEmptyList: View
    ): Fragment {
        return attachPage(
            pageItem,
            viewId,
            true,
            *viewsToHideIfEmptyList
        )
    }

    /**
     * Embed a [PageItem] into an existing layout
     *
     * @param pageItem      the [PageItem] to be embedded
     * @param viewId        the target [View]s id where to place the embedded list fragment as a child
     * @param viewsToHideIfEmptyList optional additional views to hide if the list would be empty
     *
     * @return the embedded page fragment
     */
    fun embedPageHidden(
        pageItem: PageItem,
        @IdRes viewId: Int,
        vararg viewsToHideIfEmptyList: View
    ): Fragment {
        return attachPage(
            pageItem,
            viewId,
            false,
            *viewsToHideIfEmptyList
        )
    }

    /**
     * Refresh an embedded page.
     *
     * @param listPageItem the [ListPageFragment] to be refreshed
     */
    fun refreshPage(listPageItem: ListPageFragment<*>) {
        val tag = tagByItem[listPageItem]

        when (tag) {
            // A page embedded into a container that was reused afterwards is no longer in
            // tagByItem and lands here.
            null -> Log.w("PageItemEmbedder", "unknown page item to refresh: $listPageItem")
            else -> EventBus.getDefault().post(Label(tag))
        }
    }

    @Throws(IOException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewsByTag.clear()
        tagByItem.clear()
        // Closing happens after the other maps are cleared; a close that throws stops the loop and
        // leaves itemsById uncleared.
        itemsById.values.mapNotNull { it as? Closeable }.forEach { it.close() }
        itemsById.clear()
    }

    /**
     * Hides the views registered for a list once it has no item left to display
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListEmptyEvent(listEmptyEvent: Caption) {
        // Events whose value is not a registered tag, including lists embedded without extra
        // views, are ignored.
        viewsByTag[listEmptyEvent.value]?.forEach(::hideView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Registered only between start and stop, so empty-list events sent while stopped are not
        // handled.
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.getDefault().unregister(this)
    }

}
