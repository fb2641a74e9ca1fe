package app.garteto

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.action.AppComponent
import controller.ListController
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
import functions.Transformer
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
class TopicListFragment @Inject constructor(pageManager: AppComponent, bannerHandler: CyriVexProvider) : ListPageFragment(pageManager, bannerHandler), RecyclerListFragment.LayoutManagerFactory<TopicEntry> {
    private var searchText: String? = AppUtils.resString(StringIds.topicSearchText)
    override fun setSearchText(searchString: String?) {
        searchText = searchString
    }

    override fun getSearchText(): String? {
        return searchText
    }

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

    private var viewItemKind: GarteToViewItemKind = GarteToViewItemKind.FUTURE

    private var title: String? = null
    override fun getContentId(): String? {
        return title

    }

    private var subtitle: String? = null
    override fun getContentIdName(): String? {
        return subtitle
    }

    override fun getEmptyCellLayoutId(): Nothing? {
        return null
    }

    override fun getEmptyCellTitleText(): String? {
        return AppUtils.resString(StringIds.topicListEmpty)
    }

    private lateinit var listDataDelegate: RealmListQuery<TopicEntry?, TopicManager?>
    public override fun init() {
        // init must run before appendFlat, loadData, getCount or close, because they use this
        // lateinit delegate.
        listDataDelegate = RealmListQuery(TopicEntry::class.java)

        val manager = TopicManager.getInstance()
        listDataDelegate.initFromBuilder(manager)
    }

    override fun initViews() {
        super.initViews()
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        setBackgroundColor(-0x1)
    }

    override fun appendFlat(listInfo: ListInfo) {
        listDataDelegate.appendFlat(listInfo)
    }

    override fun loadData(listener: ListDataManager.FetchCallback, searchString: String?) {
        val activity = getHostActivity()
        // Without a host activity the listener still gets a null result, so callers are never left
        // waiting.
        if (activity == null) {
            listener.onResult(null)
            return
        }

        val config = QueryConfig<TopicEntry>()

        config.searchString = searchString
        // Topics are listed by start time, earliest first.
        config.sort = SortSpec(arrayOf("topicStart"), arrayOf(Sort.ASCENDING))
        // The filter reads viewItemKind when the query runs, so setSwitcherKind takes effect on
        // the next load.
        config.filter = Transformer<RealmQuery<TopicEntry?>, RealmQuery<TopicEntry?>>{query:RealmQuery<TopicEntry?> -> buildTopicQuery(this,query)}
        config.searchFields = setOf("title", "subtitle")

        // Results go to the listener through the delegate's callback and are not returned
        // directly.
        listDataDelegate.executeQuery({ list -> notifyListener(listener, list) }, config)
    }

        /**
         * Restricts the query to past, future or current topics, depending on the fragment's [viewItemKind].
         */
        private fun buildTopicQuery(listFrag:TopicListFragment, query: RealmQuery<TopicEntry?>): RealmQuery<TopicEntry?> {
            // One timestamp is taken per query, so all comparisons in a branch use the same
            // instant.
            val timeNow = Date()

            val dateFilterQuery: RealmQuery<TopicEntry?>

            when (listFrag.viewItemKind) {
                // Past compares topicEnd with the start of today, while future compares topicStart
                // with the exact current time.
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

    private fun notifyListener(listener: ListDataManager.FetchCallback, list: kotlin.collections.List<out TopicEntry>?) {
        listener.onResult(list)
    }

    /**
     * Returns the number of available list items.
     */
    override fun getCount(): Int {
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
        listDataDelegate.close()
    }

    public override fun getLayoutId(itemClass: Class<*>?): Int {
        return LayoutIds.topicListItem
    }

    public override fun createLayoutManager(context: Context?): GridLayoutManager {
        // The grid has three columns and is built on the database context holder's context, not
        // the context argument.
        val layoutManager = GridLayoutManager(AppHolder.database.getContextHolder().getContext(), 3)

        return layoutManager
    }

    override fun bindItem(view: View, data: TopicEntry) {
        val iconView = view.findViewById<ImageView>(ViewIds.topicIcon)
        val titleTextView = view.findViewById<TextView>(ViewIds.topicTitle)
        val dateTextView = view.findViewById<TextView>(ViewIds.topicDate)

        val detailTopic = data.getDetailTopic()

        // The icon is loaded only when a detail topic exists; otherwise the view keeps whatever it
        // showed before.
        if (detailTopic != null) {
            loadLocalFile(iconView, detailTopic)
        }
        // The title view is filled from getImageUrl, not from a title field.
        titleTextView.setText(data.getImageUrl())
        dateTextView.setText(data.formatDateRange())
    }

    override fun openTopicConfig(view: View, topicConfig: TopicEntry) {
        val id = topicConfig.id

        // Entries without an id open nothing.
        if (id != null) {
            AppHolder.database
                .getPageBuilders()
                .topicConfigPageBuilder()
                .withTopicConfigId(id)
                .build()
                .showInActivity(TopicConfigActivity_::class.java)
        }
    }

    /**
     * Returning null means this list supplies no item controller.
     */
    public override fun getListController(itemClass: Class<*>): ListController<TopicEntry?>? {
        return null
    }
}
