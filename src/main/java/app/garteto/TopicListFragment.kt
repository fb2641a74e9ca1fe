/*
 * Shows topic entries from a Realm query in a three-column grid, filtered by whether each topic
 * lies in the past, is current or lies in the future. init creates the RealmListQuery delegate
 * that setClickListener, observeItems, getCount and close all go through. observeItems builds a
 * QueryConfig whose filter calls buildTopicQuery, runs it on the delegate and passes the resulting
 * list to the caller's FetchCallback. setSwitcherKind chooses which time range that filter
 * applies, and pressing an item opens the detail page for its id through the topic config page
 * builder.
 */
package app.garteto

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.action.AppComponent
import app.exhibitor.query.QueryConfig
import app.exhibitor.query.RealmListQuery
import app.globalsearch.ListPageFragment
import app.list.SortSpec
import app.text.startOfDay
import app.text.loadLocalFile
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.TopicConfigActivity_
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import de.elmenex.messeapp.core.tools.AppUtils
import io.reactivex.functions.Function as Transformer
import app.listengine.ListDataManager
import app.listengine.ListInfo
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date
import javax.inject.Inject
import cyrivex.CyriVexProvider
import topic.switcher.TopicEntry
import topic.switcher.TopicManager

/**
 * Fragment to show list of topics as switcher.
 */
class TopicListFragment @Inject constructor(pageManager: AppComponent, bannerHandler: CyriVexProvider) : ListPageFragment<TopicEntry>(pageManager, bannerHandler), RecyclerListFragment.LayoutManagerFactory {
    /**
     * Starts as the topicSearchText resource string; setSearchText may replace it with any value,
     * null included.
     */
    private var searchText: String? = AppUtils.resString(StringIds.topicSearchText)
    fun setSearchText(searchString: String?) {
        searchText = searchString
    }

    fun getSearchText(): String? {
        return searchText
    }

    /**
     * The page name, item classification and content type are fixed analytics keys, each computed
     * once per fragment instance.
     */
    private val topicConfigKey: String = AnalyticsTracker.PageName.TOPIC_CONFIG.toString()
    override fun getPageName(): String {
        return topicConfigKey
    }

    private val listKey: String = AnalyticsTracker.ItemClassification.LIST.toString()
    override fun getItemClassification(): String {
        return listKey
    }

    private val topicConfigTabKey: String = AnalyticsTracker.ContentType.TOPIC_CONFIG.toString()
    override fun getContentType(): String {
        return topicConfigTabKey
    }

    /**
     * Defaults to FUTURE, so until setSwitcherKind is called the list shows only topics that have
     * not started yet.
     */
    private var viewItemKind: GarteToViewItemKind = GarteToViewItemKind.FUTURE

    /**
     * The tracking id is the fragment's title, and the tracking page name below is its subtitle.
     */
    override fun getTrackingId(): String? {
        return title

    }

    override fun getTrackingPageName(): String? {
        return subtitle
    }

    fun getEmptyCellLayoutId(): Nothing? {
        return null
    }

    override fun getEmptyTitle(): String? {
        return AppUtils.resString(StringIds.topicListEmpty)
    }

    private lateinit var listDataDelegate: RealmListQuery<TopicEntry, TopicManager>
    public override fun init() {
        // init must run before setClickListener, observeItems, getCount or close, because they use this
        // lateinit delegate.
        listDataDelegate = RealmListQuery(TopicEntry::class.java)

        // The delegate is configured from a fresh TopicManager builder on every init call.
        val manager = TopicManager.builder()
        listDataDelegate.initFromBuilder(manager)
    }

    override fun onCreateView() {
        super.onCreateView()
        setBackgroundColor(-0x1)
    }

    override fun setClickListener(listInfo: ListInfo) {
        listDataDelegate.appendFlat(listInfo)
    }

    override fun observeItems(listener: ListDataManager.FetchCallback<TopicEntry>, searchString: String?) {
        // Without a host activity the callback receives null and no query is run.
        val activity = hostActivity
        if (activity == null) {
            listener.onItemsLoaded(null)
            return
        }

        val config = QueryConfig<TopicEntry>()

        config.searchString = searchString
        // Results are ordered by topicStart, earliest first, and a search string is matched
        // against the title and subtitle fields.
        config.sort = SortSpec(arrayOf("topicStart"), arrayOf(Sort.ASCENDING))
        // The filter reads viewItemKind and the current time each time it runs, not when this
        // config is built.
        config.filter = Transformer<RealmQuery<TopicEntry?>, RealmQuery<TopicEntry?>>{query:RealmQuery<TopicEntry?> -> buildTopicQuery(this,query)}
        config.searchFields = setOf("title", "subtitle")

        // The delegate hands the loaded list to notifyListener, which forwards it unchanged to the
        // callback.
        listDataDelegate.executeQuery({ list -> notifyListener(listener, list) }, config)
    }

        /**
         * Restricts the query to past, future or current topics, depending on the fragment's [viewItemKind].
         */
        private fun buildTopicQuery(listFrag:TopicListFragment, query: RealmQuery<TopicEntry?>): RealmQuery<TopicEntry?> {
            val timeNow = Date()

            val dateFilterQuery: RealmQuery<TopicEntry?>

            // PAST takes topics whose topicEnd is at or before startOfDay(now); FUTURE takes
            // topics starting strictly after now; any other kind takes topics already started
            // whose topicEnd is at or after startOfDay(now). Example: at 15:00, a topic running
            // 09:00 to 11:00 that day is not future, and if startOfDay(now) is earlier than 11:00
            // its end passes the lower bound, so it is listed as current rather than past.
            when (listFrag.viewItemKind) {
                GarteToViewItemKind.PAST -> {
                    dateFilterQuery = query.lessThanOrEqualTo("topicEnd", startOfDay(timeNow))
                }

                GarteToViewItemKind.FUTURE -> {
                    dateFilterQuery = query.greaterThan("topicStart", timeNow)
                }

                else -> {
                    dateFilterQuery = query.lessThanOrEqualTo("topicStart", timeNow)
                        .and()
                        .greaterThanOrEqualTo("topicEnd", startOfDay(timeNow))
                }
            }

            return dateFilterQuery
        }

    private fun notifyListener(listener: ListDataManager.FetchCallback<TopicEntry>, list: kotlin.collections.List<out TopicEntry>?) {
        listener.onItemsLoaded(list)
    }

    /**
     * Returns the number of available list items.
     */
    fun getCount(): Int {
        // Reads the count from the query delegate, so init must have run first.
        return listDataDelegate.getCount()
    }

    /**
     * Sets the kind of topics (past, current or future) the list shows.
     *
     * @param kind the [GarteToViewItemKind] to show
     */
    fun setSwitcherKind(kind: GarteToViewItemKind){
        viewItemKind = kind
    }

    /**
     * Closes the list data delegate
     */
    override fun close() {
        // Only init assigns the delegate, so after this it must be initialised again before
        // further queries.
        listDataDelegate.close()
    }

    public override fun getLayoutId(itemClass: Class<out TopicEntry>?): Int {
        return LayoutIds.topicListItem
    }

    public override fun createLayoutManager(context: Context?): GridLayoutManager {
        // The grid has three columns; the context comes from the context holder of
        // AppHolder.database, and the passed-in context is not used.
        val layoutManager = GridLayoutManager(AppHolder.database.getContextHolder().getContext(), 3)

        return layoutManager
    }

    override fun bindItem(view: View, data: TopicEntry) {
        val iconView = view.findViewById<ImageView>(ViewIds.topicIcon)
        val titleTextView = view.findViewById<TextView>(ViewIds.topicTitle)
        val dateTextView = view.findViewById<TextView>(ViewIds.topicDate)

        val detailTopic = data.detailTopic

        // The icon is cleared first and loaded only when a detail topic exists, so a recycled view
        // does not keep an earlier icon.
        iconView.setImageDrawable(null)
        if (detailTopic != null) {
            loadLocalFile(iconView, detailTopic)
        }
        titleTextView.setText(data.imageUrl)
        dateTextView.setText(data.formatDateRange())
    }

    override fun onItemPress(view: View, topicConfig: TopicEntry) {
        // Entries without an id do nothing on press. Otherwise the builder stores the id in the
        // new page's bundle before the page is opened in TopicConfigActivity_.
        val id = topicConfig.id

        if (id != null) {
            AppHolder.database
                .pageManager
                .topicConfigPageBuilder
                .withTopicConfigId(id)
                .build()
                .open(TopicConfigActivity_::class.java)
        }
    }

    /**
     * Returns null, so this fragment supplies no list controller of its own.
     */
    public override fun getListController(): RealmListQuery<TopicEntry, TopicManager>? {
        return null
    }
}
