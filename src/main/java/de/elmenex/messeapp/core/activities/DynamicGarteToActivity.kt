/*
 * Shows a vertical list of topic cards and topic lists built from records in the app realm, and
 * refreshes it through an update that starts on create and on swipe-to-refresh. When the event bus
 * delivers UpdateFinishedEvent, rebuildItems replaces garteToViewItems with an optional header,
 * then each stored GarteToItem sorted by columns, then a trailing version label. The adapter is
 * then told the whole data set changed. The adapter turns each item's type into a view type and,
 * at bind time, runs the realm queries for today's, future or past topics, or looks up one topic
 * by id. While the loading flag is set, onResume swaps the list for a progress bar until the
 * update finishes.
 */
package de.elmenex.messeapp.core.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.text.startOfDay
import app.garteto.ui.GarteToCardView as DynamicGarteToCard
import app.garteto.ui.GarteToListView as DynamicGarteToList
import events.UpdateFinishedEvent
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DevMenuTrigger
import files.LocalFile
import org.androidannotations.annotations.EActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import topic.switcher.TopicEntry
import topic.switcher.GarteToItem
import java.util.Date

@EActivity(resName = "activity_dynamic_topic_switcher")
open class DynamicGarteToActivity : BaseDrawerActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three views are set in initViews, so they can't be used before it has run.
     */
    private lateinit var progressBar: ProgressBar

    private lateinit var recyclerView: RecyclerView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Set to true whenever an update is started, in onCreate and onRefresh, and back to false in
     * onUpdateFinishedEvent; onResume reads it to decide whether to hide the list.
     */
    private var loading = false

    /**
     * Fixed at true and read only through isHeaderVisible, which subclasses can override to drop
     * the header row.
     */
    private val headerVisible = true

    /**
     * Holds no view references; binding reaches its views through itemView.
     */
    class GarteToViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Empty until the first update finishes, so the list shows nothing before then; rebuildItems
     * swaps in a new list, which the adapter only picks up after notifyDataSetChanged.
     */
    private var garteToViewItems: MutableList<GarteToItem> = arrayListOf()

    /**
     * An inner class, so it reads the activity's current garteToViewItems and calls its query
     * helpers directly.
     */
    inner class GarteToAdapter(private val context: Context) :
        RecyclerView.Adapter<GarteToViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GarteToViewHolder {
            // Any type not matched here, including both list types, gets a
            // DynamicGarteToList, which is what onBindViewHolder casts to for BIG_LIST and
            // SMALL_LIST.
            return when (viewType) {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                GarteToViewItemType.TOPIC_SWITCHER_HEADER.ordinal -> GarteToViewHolder(
                   LayoutInflater.from(context).inflate(LayoutIds.topic_switcher_header, parent, false)
                )
                GarteToViewItemType.VERSION_LABEL.ordinal -> GarteToViewHolder(
                    LayoutInflater.from(context).inflate(LayoutIds.topic_switcher_versionlabel, parent, false)
                )
                GarteToViewItemType.BIG_CARD.ordinal -> GarteToViewHolder(
                    DynamicGarteToCard(
                        context
                    )
                )
                else -> GarteToViewHolder(DynamicGarteToList(context))
            }
        }

        override fun getItemCount(): Int = garteToViewItems.size

        /**
         * The enum ordinal is the view type, and onCreateViewHolder compares against the same
         * ordinals, so the two sides stay in step.
         */
        override fun getItemViewType(position: Int) = garteToViewItems[position].type.ordinal

        override fun onBindViewHolder(holder: GarteToViewHolder, position: Int) {
            val item = garteToViewItems[position]
            when (item.type) {
                GarteToViewItemType.BIG_CARD -> {
                    // This cast relies on onCreateViewHolder creating a DynamicGarteToCard
                    // for BIG_CARD.
                    val card = holder.itemView as DynamicGarteToCard
                    // The kind decides where the card's data comes from: a topic looked up by id,
                    // the first of today's topics, or the fields of the stored item itself.
                    when (item.kind) {
                        GarteToViewItemKind.TOPIC -> {
                            // groupName serves as the topicId key; if it is null or matches
                            // nothing, the card is not bound.
                            queryTopicById(item.groupName)?.let {
                                card.setTopicConfigId(it.id)

                                fillCard(
                                    card,
                                    it.imageUrl,
                                    it.link,
                                    it.formatDateRange(),
                                    it.detailTopic,
                                    it.endTopic
                                )
                            }
                        }
                        GarteToViewItemKind.TODAY -> {
                            // The query sorts by topicStart, so this takes the earliest-starting
                            // of today's topics.
                            queryTodayTopics()?.firstOrNull()?.let {
                                card.setTopicConfigId(it.id)

                                // Falls back to the localized "today" string when the stored item
                                // has no footer text.
                                val topic = item.footerText ?: AppUtils.resString(StringIds.topic_switcher_today)

                                fillCard(
                                    card,
                                    topic,
                                    it.imageUrl,
                                    it.formatDateRange(),
                                    it.detailTopic,
                                    it.endTopic
                                )
                            }
                        }
                        GarteToViewItemKind.INFO -> {
                            // INFO runs no query; the card data comes straight from the stored
                            // item, and its topic goes to setLocalFile.
                            card.setLocalFile(item.topic)

                            fillCard(
                                card,
                                item.footerText,
                                item.link,
                                item.caption,
                                item.leftTopic,
                                item.rightTopic
                            )
                        }
                        else -> {
                        }
                    }
                }
                // List rows get the whole query result; the last argument to update is false for
                // BIG_LIST and true for SMALL_LIST.
                GarteToViewItemType.BIG_LIST -> {
                    val listView = holder.itemView as DynamicGarteToList
                    when (item.kind) {
                        GarteToViewItemKind.TODAY -> queryTodayTopics()?.let {
                            listView.update(
                                it,
                                GarteToViewItemKind.TODAY,
                                item.footerText ?: AppUtils.resString(StringIds.topic_switcher_today),
                                false
                            )
                        }
                        GarteToViewItemKind.FUTURE -> queryFutureTopics()?.let {
                            listView.update(
                                it,
                                GarteToViewItemKind.FUTURE,
                                item.footerText,
                                false
                            )
                        }
                        GarteToViewItemKind.PAST -> queryPastTopics()?.let {
                            listView.update(
                                it,
                                GarteToViewItemKind.PAST,
                                item.footerText,
                                false
                            )
                        }
                        else -> {
                        }
                    }
                }
                GarteToViewItemType.SMALL_LIST -> {
                    val listView = holder.itemView as DynamicGarteToList
                    when (item.kind) {
                        GarteToViewItemKind.FUTURE -> queryFutureTopics()?.let {
                            listView.update(
                                it,
                                GarteToViewItemKind.FUTURE,
                                item.footerText,
                                true
                            )
                        }
                        GarteToViewItemKind.PAST -> queryPastTopics()?.let {
                            listView.update(
                                it,
                                GarteToViewItemKind.PAST,
                                item.footerText,
                                true
                            )
                        }
                        else -> {
                        }
                    }
                }
                // The label shows the full app version, and a click on it goes to a
                // DevMenuTrigger.
                GarteToViewItemType.VERSION_LABEL -> {
                    holder.itemView.findViewById<TextView>(ViewIds.version_label).let {
                        it.text = AppUtils.getFullVersion()
                        it.setOnClickListener(DevMenuTrigger(false))
                    }
                }
                else -> {
                }
            }
        }
    }

    /** The app realm, where the picker's update stores the topic list; closed with the activity. */
    private val appRealm by lazy { AppHolder.database.appRealm }

    /**
     * If no query ran yet, reading appRealm here first runs the lazy initializer, so the realm is
     * fetched only to be closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        appRealm.close()
    }

    /** queries */
    private fun queryTodayTopics(): List<TopicEntry>? {
        // Matches topics that have already started and whose endDate is not before the startOfDay
        // boundary of today. A topic that has started but ends later this week counts as today.
        return appRealm.where(TopicEntry::class.java)
            .lessThanOrEqualTo("topicStart", Date())
            .and()
            .greaterThanOrEqualTo("endDate", startOfDay(Date()))
            .sort("topicStart")
            .findAll()
    }
    /**
     * The strict greaterThan on topicStart means no topic is both here and in the today query,
     * which needs topicStart at or before now.
     */
    private fun queryFutureTopics(): List<TopicEntry>? {
        return appRealm.where(TopicEntry::class.java)
            .greaterThan("topicStart", Date())
            .sort("topicStart")
            .findAll()
    }

    /**
     * Uses the same startOfDay boundary as the today query but with a strict lessThan on endDate,
     * so no topic is both past and today.
     */
    private fun queryPastTopics(): List<TopicEntry>? {
        return appRealm.where(TopicEntry::class.java)
            .lessThan("endDate", startOfDay(Date()))
            .sort("topicStart")
            .findAll()
    }

    /**
     * A null id returns null without querying; findFirst also gives null when no topicId matches.
     */
    private fun queryTopicById(realmId: String?): TopicEntry? {
        realmId ?: return null
        val query =
            appRealm.where(TopicEntry::class.java)
        return query.equalTo("topicId", realmId).findFirst()
    }

    /**
     * Binds only when all five values are present; if any is null, the card is left as it is.
     */
    private fun fillCard(
        card: DynamicGarteToCard,
        topic: String?,
        link: String?,
        caption: String?,
        leftTopic: LocalFile?,
        rightTopic: LocalFile?
    ) {
        if (topic != null && link != null && caption != null && leftTopic != null && rightTopic != null) {
            card.bind(topic, link, caption, leftTopic, rightTopic)
        }
    }

    /**
     * Must run on the thread that owns appRealm; onUpdateFinishedEvent calls it on the main thread
     * before notifying the adapter.
     */
    private fun rebuildItems() {
        garteToViewItems = arrayListOf()
        if (isHeaderVisible()) {
            GarteToItem().apply {
                setType(GarteToViewItemType.TOPIC_SWITCHER_HEADER)
            }.also {
                garteToViewItems.add(it)
            }
        }
        // Stored items are ordered by their columns field, and that order is the on-screen order
        // between the header and the version label.
        val items = appRealm.where(GarteToItem::class.java)
            .sort("columns")
            .findAll()

        for (item in items) {
            val kind = item.kind
            // A TODAY item with no topics today is dropped. With more than one, it becomes a
            // BIG_LIST row. With exactly one, it falls through and is added with its stored type,
            // for example as a single card. Three topics today give a BIG_LIST; one gives the
            // stored item unchanged.
            if (kind == GarteToViewItemKind.TODAY) {
                val todayTopicEntries = queryTodayTopics()
                if (todayTopicEntries.isNullOrEmpty()) {
                    continue
                }
                if (todayTopicEntries.size > 1) {
                    // A new unmanaged GarteToItem carries the fields over, so the realm-managed
                    // stored item is left untouched and no write transaction is needed.
                    GarteToItem().apply {
                        setType(GarteToViewItemType.BIG_LIST)
                        setKind(kind)
                        this.columns = item.columns
                        footerText = item.footerText
                        link = item.link
                        caption = item.caption
                        leftTopic = item.leftTopic
                        rightTopic = item.rightTopic
                        topic = item.topic
                    }.also { li ->
                        garteToViewItems.add(li)
                    }
                    continue
                }
            }

            // just add if type is supported
            if (item.type != GarteToViewItemType.UNKNOWN) {
                garteToViewItems.add(item)
            }
        }

        // The version label is always the last row, whatever the stored items are.
        GarteToItem().apply {
            setType(GarteToViewItemType.VERSION_LABEL)
        }.also {
            garteToViewItems.add(it)
        }
    }

    @SuppressLint("MissingSuperCall")
    open fun launchMainActivity() {
        // intentionally does not call super
    }

    /**
     * This screen has no navigation drawer.
     */
    override fun hasDrawer(): Boolean = false

    override fun initViews() {
        super.initViews()

        progressBar = findViewById(ViewIds.topic_switcher_progress_bar)
        recyclerView = findViewById(ViewIds.topic_switcher_content)
        swipeRefreshLayout = findViewById(ViewIds.topic_switcher_swiperefresh)

        swipeRefreshLayout.setOnRefreshListener(this)

        // hide the default navigation icon
        toolbar?.setNavigationIcon(null)

        // color the system status bar
        val color = AppUtils.resColor(ColorRes2.topic_switcher_status_bar)
        window.statusBarColor = color

        // A vertical LinearLayoutManager shows the rows top to bottom in list order.
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = GarteToAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The topic's realm; the picker's queries read the topic list from the app realm, where
        // the update started below stores it.
        realm = AppHolder.database.realm

        setRootActivity(true)
        setUpNavigationEnabled(false)
        // Set before starting the update so that onResume, which runs after onCreate, shows the
        // progress bar in place of the empty list.
        loading = true
        AppHolder.database.getUpdateManager().startGarteToUpdate()
    }

    /**
     * Pulled by the SwipeRefreshLayout listener; the refresh spinner stays until
     * onUpdateFinishedEvent clears isRefreshing.
     */
    override fun onRefresh() {
        // start the update
        loading = true
        AppHolder.database.getUpdateManager().startGarteToUpdate()
    }

    override fun onResume() {
        super.onResume()

        // switch topic
        AppHolder.database.topicManager.switchTopic(null, true)

        // Only hides the list here; onUpdateFinishedEvent brings it back and hides the progress
        // bar.
        if (loading) {
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view changes and the realm
     * queries made through rebuildItems need. Any UpdateFinishedEvent rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateFinishedEvent(event: UpdateFinishedEvent) {
        rebuildItems()

        loading = false
        swipeRefreshLayout.isRefreshing = false
        recyclerView.adapter?.notifyDataSetChanged()
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    open fun isHeaderVisible(): Boolean {
        return headerVisible
    }
}
