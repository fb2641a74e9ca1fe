/*
 * Holds the news item shown on a story screen and the current position in its media list, and
 * publishes every move as LiveData. setCurrentItem must run first, because it loads the lateinit
 * item that the media getters, markAsRead and showNext read. showPrevious and showNext move the
 * index and post it with a boundary flag. markAsRead archives the matching event inside a
 * transaction on the second realm.
 */
package ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.RealmUtils
import app.model2.Event
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import io.realm.Realm
import media.RemoteFile
import news.NewsItem
import ui.RealmQueryHelper

class NewsItemViewModel : ViewModel() {
    lateinit var newsItem: NewsItem
    var currentIndex = 0
        private set
    /**
     * The flag is null for a normal move, false when previous is asked at index 0, and true when
     * next is asked at the last media.
     */
    private val mutableIndex: MutableLiveData<Pair<Int, Boolean?>> =
        MutableLiveData(Pair(currentIndex, null))
    val indexLiveData: LiveData<Pair<Int, Boolean?>>
        get() = mutableIndex

    val currentMedia: RemoteFile?
        get() = newsItem.media.getOrNull(currentIndex)

    val nextMedia: RemoteFile?
        get() = newsItem.media.getOrNull(currentIndex + 1)

    /**
     * Read from the tracked activity on each access, so this is null while no activity is tracked.
     */
    val realm: Realm?
        get() {
            val activity: BaseDrawerActivity? = AppHolder.database.activityTracker.activity
            return activity?.realm
        }

    val backupRealm: Realm?
        get() {
            val activity: BaseDrawerActivity? = AppHolder.database.activityTracker.activity
            return activity?.topicRealm
        }

    /**
     * Keeps only the first media of each found item and skips items without media; returns an
     * empty list when there is no realm or no query.
     */
    fun getMediaForNewsItems(newsItemIds: List<String?>): List<RemoteFile> {
        val realm = realm ?: return emptyList()
        val query = realm.where(NewsItem::class.java)
        val ids = newsItemIds.toTypedArray<String?>()
        val newsItems = RealmQueryHelper.whereIn(query, "realmId", ids)?.findAll() ?: return emptyList()

        val media: MutableList<RemoteFile> = mutableListOf()
        newsItems.forEach { nItem ->
            nItem.media.firstOrNull()?.let { media.add(it) }
        }
        return media
    }

    /**
     * Returns false and leaves all state unchanged when the realm or the item is missing; the
     * index is not checked against the media count.
     */
    fun setCurrentItem(newsItemId: String, index: Int): Boolean {
        val realm = realm ?: return false
        newsItem = realm.where(NewsItem::class.java)
            .equalTo("realmId", newsItemId).findFirst() as NewsItem? ?: return false
        currentIndex = index
        mutableIndex.postValue(Pair(currentIndex, null))
        return true
    }

    fun markAsRead() {
        // The !! throws when no activity is tracked, and newsItem must already be set.
        val event: Event? = RealmUtils.findByEntity(backupRealm!!,newsItem,false)
        event?.let {
            backupRealm?.executeTransaction { transactionRealm -> setFlagTrue(event, transactionRealm) }
        }
    }

    private fun setFlagTrue(event: Event, realm: Realm) {
        event.setArchived(true)
    }

    fun showPrevious() {
        if (currentIndex > 0) {
            // Pre-decrement posts the new index, so index 2 posts (1, null).
            mutableIndex.postValue(Pair(--currentIndex, null))
        } else {
            mutableIndex.postValue(Pair(currentIndex, false))
        }
    }

    fun showNext() {
        // With 3 media at index 2, 3 < 3 fails, so (2, true) is posted and no screen view is
        // logged.
        if (currentIndex + 1 < newsItem.media.size) {
            currentIndex++
			AnalyticsTracker.getInstance()
				.logScreenView(
					ItemClassification.STORY.toString(), ContentType.NEWS_STORY.toString(),
					newsItem.title + "_" + currentIndex + "_" + PageName.NEWS_STORY,
					null, null
				)
            mutableIndex.postValue(Pair(currentIndex, null))
        } else {
            mutableIndex.postValue(Pair(currentIndex, true))
        }
    }
}
