package app.action

import android.util.Log
import channels.mergeChannels
import coroutines.LoggingScopes
import events.RebubblePageItemsEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** class which updates the bubble counts of page items */
@Singleton
class PageItemBubbler @Inject constructor(private val pageManager: AppComponent) : CoroutineScope {
   private val bubblerScope: CoroutineScope = LoggingScopes.newScope("PageItemBubbler")
   override val coroutineContext: CoroutineContext
      get() = bubblerScope.coroutineContext

   /**
    * Bubble the page items given in the collection asynchronously.
    * The bubble counts of all page items which have a bubble are computed in parallel;
    * an event is posted once all of them are done.
    * @param pageItems the pages collection
    * @return Job encompassing the entire operation
    */
   fun bubblePageItems(pageItems: Collection<PageItem>): Job = launch {
      // Only pages with a bubble are updated, each in its own IO coroutine, in parallel.
      val bubbleJobs = pageItems.filter { it.hasBubble }.map { pageItem ->
         async(Dispatchers.IO) {
            Log.d(TAG, "schedule bubble page item " + pageItem.pageId)
            pageItem.updateBubbleCount()
            pageItem
         }
      }
      for (pageItem in mergeChannels(bubbleJobs)) {
         Log.d(TAG, "page item " + pageItem.pageId + " bubbled")
      }
      // Posted only after the loop over every bubble job has finished, so a single event covers
      // the whole batch.
      EventBus.getDefault().post(RebubblePageItemsEvent())
   }

   /**
    * Bubble every page item registered at the page manager.
    * @see [bubblePageItems]
    */
   fun bubbleAll(): Job {
      // These are the pages that openPage registered as listeners.
      return bubblePageItems(pageManager.listeners)
   }

   /**
    * Sets the bubble count of a page item, if given, and notifies that it was bubbled.
    * @see PageItemBubbler.bubblePageItems
    */
   fun bubblePageItem(pageItem: PageItem, bubbleCount: Int?) {
      // A null count keeps the current value, but the bubbled event is still posted.
      if (bubbleCount != null) {
         pageItem.bubbleCount = bubbleCount
      }
      Log.d(TAG, "page item " + pageItem.pageId + " bubbled")
      EventBus.getDefault().post(RebubblePageItemsEvent())
   }

   companion object {
      private const val TAG = "PageItemBubbler"
   }
}
