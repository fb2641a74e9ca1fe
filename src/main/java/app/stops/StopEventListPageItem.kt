/*
 * Presents a non-refreshable list page of stop events, delegating row binding and clicks to a
 * StopEventCellManager. The builder sets the stop ids, limit, offset and date after construction.
 * observeItems works inside a BackgroundTask, then hands its list to the main thread through
 * postResult and invokeCallback; every branch delivers an empty list.
 */
package app.stops

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.action.AppComponent
import app.common.model.StopEvent
import app.globalsearch.ListPageFragment
import app.listengine.ListDataManager
import app.listengine.ListInfo
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.list.cellmanager.StopEventCellManager
import de.elmenex.messeapp.core.tools.BackgroundTask
import java.util.Date
import javax.inject.Inject
import cyrivex.CyriVexProvider

class StopEventListPageItem @Inject constructor(pageManager: AppComponent, bannerHandler: CyriVexProvider, private val topicManager: TopicManager) : ListPageFragment<StopEvent>(
	pageManager,
	bannerHandler
) {

	var limit: Int? = null
	var offset: Int? = null
	/**
	 * Reading it before assignment throws; build() always sets it.
	 */
	lateinit var date: Date
	/**
	 * Starts empty, so observeItems takes the branch with no lookup until setStopIds supplies ids.
	 */
	private var stopIds: Array<String> = arrayOf()
	/**
	 * Cleared on each fetch; its size becomes itemCount in setClickListener.
	 */
	private val items: MutableList<StopEvent> = mutableListOf()
	private val clickHandler = StopEventCellManager()

	override fun isRefreshable(): Boolean {
		return false
	}

	override fun init() {
	}
	override fun close() {
	}
	override fun setClickListener(listInfo: ListInfo) {
		listInfo.itemCount = items.size
	}


	override fun getPageName(): String {
		return AnalyticsTracker.PageName.STOP_EVENTS.toString()
	}
	override fun getItemClassification(): String {
		return AnalyticsTracker.ItemClassification.LIST.toString()
	}
	override fun getContentType(): String =
		AnalyticsTracker.ContentType.EVENT.toString()


	fun getStopIds(): Array<String> {
		return stopIds
	}

	fun setStopIds(stopIds: Array<String>) {
		this.stopIds = stopIds
	}

	override fun onItemPress(view: View, data: StopEvent) {
		clickHandler.onClick(view, data)
	}

	override fun bindItem(view: View, item: StopEvent) {
		clickHandler.bind(view, item)
	}


	override fun getLayoutId(clazz: Class<out StopEvent>): Int {
		return LayoutIds.STOP_EVENT_ITEM
	}
	override fun getTrackingPageName(): String? = null
	override fun getListController(): Nothing? =
		null
	override fun getTrackingId(): String? = null


	override fun observeItems(callback: ListDataManager.FetchCallback<StopEvent>?, token: String?) {
		BackgroundTask {
			items.clear()
			val itemFinder = entryPoint.itemFinder()
			// Read once so the check and the [0] access use the same array even if setStopIds runs
			// meanwhile.
			val _stopIds = stopIds
			if (_stopIds.isNotEmpty()) {
				// The lookup result is not used; the list is always delivered empty.
				try {
					// Only the first stop id is looked up; a null item finder skips the call.
					itemFinder?.findById(_stopIds[0])
					postResult(callback, listOf())
				} catch (e: Exception) {
					Log.e(
						"StopEventListPageItem",
						"error during api fetch",
						e
					)
					// Failures are logged and the callback still gets an empty list.
					postResult(callback, listOf())
				}
			} else {
				postResult(callback, listOf())
			}
		}
	}
	private fun postResult(callback: ListDataManager.FetchCallback<StopEvent>?, list: List<StopEvent>) {
		// Posts to the main looper so onItemsLoaded runs on the UI thread rather than inside the
		// background task.
		Handler(Looper.getMainLooper()).post { invokeCallback(callback, list) }
	}
	private fun invokeCallback(callback: ListDataManager.FetchCallback<StopEvent>?, data: List<StopEvent>) {
		callback?.onItemsLoaded(data)
	}
	companion object
}
