/*
 * Builds and renders the route through the exhibition halls for one booked day: an entrance row,
 * then path segments and scheduled halls with their stands, then an exit row. observeItems finds
 * the Booking for date and the halls holding scheduled exhibitors. It fills the in-memory graph
 * once, and starts a route recalculation when the day has no route or its entrance or exit gate no
 * longer matches. buildRoutingList then wraps the rows from buildSegments between the gate rows.
 * The rendering overrides map each RoutingItem subtype to a layout, margins, background and bound
 * views. Gate rows open a picker, and a matching result posts a Label with the list id on
 * EventBus. init must run before loading, because it assigns the lateinit repository, cell manager
 * and graph provider.
 */
package app.routing3

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.action.AppComponent
import app.content.RealmUtils
import app.content.UserContentType
import app.data.model.ExhibitorRepository
import app.exhibition.Hall
import app.exhibition.StandBinding
import app.globalsearch.ListPageFragment
import app.list.ListUtils
import app.match.event.RouteRequest
import app.model.Label
import app.model2.Booking
import app.routing.edge.Edge
import app.routing.edge.Node
import app.route.TopicDayStore
import app.route.TopicGraphProvider
import app.scroll.ListLayoutHolder
import app.text.hideView
import app.text.loadImage
import app.text.showView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.DateFormatter
import de.elmenex.messeapp.core.DrawableIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import io.realm.Realm
import app.listengine.ListDataManager
import app.listengine.ListInfo
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.RealmQueryHelper
import cyrivex.CyriVexProvider
import ui.types.RequestCode

/**
 * Pull-to-refresh is turned off in init, so the list changes only through observeItems runs.
 */
class ExhibitorRoutingList @Inject constructor(pageManager: AppComponent, bannerHandler: CyriVexProvider) : ListPageFragment<ExhibitorRoutingList.RoutingItem>(pageManager, bannerHandler) {

    private var headerTitle: String? = null
    private var headerSubtitle: String? = null
    /**
     * Size of the last list handed to the listener, gate rows included, so it is at least 3 once
     * built and 0 before; setClickListener copies it into ListInfo.
     */
    private var itemCount = 0

    private lateinit var exhibitorPersistenceHelper: ExhibitorRepository
    private lateinit var exhibitorCellManager: ListCellManager
    private lateinit var routingModel: TopicGraphProvider

    /**
     * Must be set before observeItems or a gate row press. observeItems matches it exactly against
     * Booking.date, and the gate picker receives it.
     */
    lateinit var date: Date

    private val listId: String = PageName.ROUTING_LIST.toString()
    private val classification: String = ItemClassification.LIST.toString()
    private val content: String = ContentType.ROUTING.toString()

    init {
        isRefreshable = false
    }

    /**
     * Marker for all list rows; getLayoutId, getEmptyState, getItemBackground and bindItem branch
     * on the concrete subtype.
     */
    interface RoutingItem

    class EntranceItem(val label: String?) : RoutingItem

    class HallItem(val hall: Hall) : RoutingItem

    /**
     * distance is mutable because buildSegments keeps adding edge distances to the newest segment;
     * nodes lists the halls passed through and may be empty.
     */
    class SegmentItem(var distance: Double, val nodes: MutableList<Hall>) : RoutingItem

    class ExitItem(val label: String?) : RoutingItem

    /**
     * iconRes is null when the exhibitor is neither visited nor upcoming; bindItem then shows the
     * default icon instead of the status icon.
     */
    class StandItem(val standBinding: StandBinding, @DrawableRes val iconRes: Int?) : RoutingItem

    class SpacerItem : RoutingItem

    class EmptyItem : RoutingItem


    override fun getContentType(): String {
        return content
    }

    override fun observeItems(listener: ListDataManager.FetchCallback<RoutingItem>?, q: String?) {
        // If the activity or either realm is missing, the method returns without calling the
        // listener, so nothing is loaded.
        val realm: Realm = baseActivity?.realm ?: return
        val topicRealm: Realm = baseActivity?.topicRealm ?: return
        // Brings topicRealm to its latest version so the booking and schedule read below include
        // writes committed elsewhere.
        topicRealm.refresh()

        // Without a Booking whose date equals date exactly, loading stops silently.
        val booking = topicRealm.where(Booking::class.java).equalTo("date", date).findFirst() ?: return

        val scheduledIds = RealmUtils.getScheduledIds(topicRealm, UserContentType.EXHIBITOR, booking.date)
        val scheduledIdsArray = scheduledIds.toTypedArray()

        val fieldPath = ListUtils.joinPath("stands", "standBindings", "exhibitor", "realmId")
        // Halls that contain at least one stand bound to a scheduled exhibitor; an empty result
        // later yields an EmptyItem row.
        val result = RealmQueryHelper.whereIn(realm.where(Hall::class.java), fieldPath, scheduledIdsArray).findAll()

        // The graph is copied from the realm only while it has no nodes, so later loads reuse the
        // already filled provider graph.
        if (routingModel.graph.getNodes().isEmpty()) {
            copyRoutingGraph(realm)
        }

        val topicDay = routingModel.topicDays.queryTopicDay(booking)
        val empty = topicDay?.isEmpty ?: true

        // Lazy, so the resolvers run only when the day already has a route; the || below
        // short-circuits on empty or on an earlier true check.
        val pathChanged by lazy {
            val node = routingModel.inputResolver.resolveNode(booking)
            node != routingModel.findFirstNode(booking)
        }

        val exitChanged by lazy {
            val node = routingModel.outputResolver.resolveNode(booking)
            node != routingModel.findLastNode(booking)
        }

        // With no scheduled halls, no recalculation happens even if the route is missing. The list
        // is then built directly as entrance, EmptyItem and exit.
        if (result.isNotEmpty() && (empty || pathChanged || exitChanged)) {
            Log.d("routing", "recalculate path for " + booking.date)
            // Building is deferred to onDone, which is handed to the compute task, so the rows
            // reflect the recalculated topic day.
            recalculateRouteWithSchedule(booking) {
                buildRoutingList(scheduledIdsArray, booking, result, listener)
            }
        } else {
            buildRoutingList(scheduledIdsArray, booking, result, listener)
        }
    }

    private fun buildRoutingList(scheduledIdsArray: Array<String>, booking: Booking, result: List<Hall>, callback: ListDataManager.FetchCallback<RoutingItem>?) {
        val items = ArrayList<RoutingItem>()

        val inputNode: Node? = routingModel.inputResolver.resolveNode(booking)
        // The entrance row is added even when no node resolves; its label is then null.
        items.add(EntranceItem(inputNode?.label))

        if (result.isEmpty()) {
            items.add(EmptyItem())
        } else {
            // A fresh mutable set is needed because buildSegments removes each hall id the first
            // time it lists that hall.
            val scheduledHallsSet = result.map { it.realmId }.toMutableSet()
            val segments = buildSegments(scheduledIdsArray, scheduledHallsSet, booking)
            // Segments can be empty when the topic day is missing or any edge is null.
            if (segments.isEmpty()) {
                items.add(EmptyItem())
            } else {
                items.addAll(segments)
            }
        }

        val exitNode: Node? = routingModel.outputResolver.resolveNode(booking)
        // The exit row closes every list, whatever was found in between.
        items.add(ExitItem(exitNode?.label))

        itemCount = items.size
        callback?.onItemsLoaded(items)
    }

    // Walks the route edge by edge: scheduled halls get a header with their stands,
    // everything in between is merged into segments that sum up the edge distances.
    private fun buildSegments(allowedExhibitorIds: Array<String>, scheduledHalls: MutableSet<String>, booking: Booking): List<RoutingItem> {
        // No topic day for this booking gives an empty list, which buildRoutingList turns into an
        // EmptyItem row.
        val topicDay = routingModel.topicDays.queryTopicDay(booking) ?: return emptyList()

        var last: RoutingItem?
        val itemsForUi = ArrayList<RoutingItem>()
        val edges = topicDay.edges
        // Example: edges A→B 2.0, B→C 3.0, C→D 1.0 with C scheduled gives Segment(5.0,[B]),
        // HallItem C with its stands, SpacerItem, Segment(1.0,[]). Only start nodes are examined.
        for (i in 0 until edges.size) {
            val edge = edges[i]

            // A single null edge or start node discards the whole route, not just that step.
            val n = edge?.startNode ?: return emptyList()
            val exhibitorRealm = exhibitorPersistenceHelper.realm
            val result = exhibitorRealm.where(Hall::class.java).equalTo("realmId", n.key).findFirst()
            // Nodes without a stored Hall get an unsaved placeholder whose id, title and code are
            // all the node key.
            val hall = result ?: Hall().apply {
                realmId = n.key
                title = n.key
                code = n.key
            }

            if (scheduledHalls.contains(hall.realmId)) {
                // Removing the id means a later visit to the same hall on this route counts as a
                // pass-through node inside a segment.
                scheduledHalls.remove(hall.realmId)
                // Only stands of scheduled exhibitors in this hall are listed, ordered by the
                // exhibitor's orderKey.
                val items = exhibitorPersistenceHelper.realm.where(StandBinding::class.java)
                        .equalTo(ListUtils.joinPath("stand", "hall", "realmId"), hall.realmId)
                        .let { RealmQueryHelper.whereIn(it, ListUtils.joinPath("exhibitor", "realmId"), allowedExhibitorIds) }
                        .sort(ListUtils.joinPath("exhibitor", "orderKey"))
                        .findAll()

                itemsForUi.add(HallItem(hall))

                val binds = items.map { b ->
                    val relation = exhibitorPersistenceHelper.getOrCreate(b.exhibitor)
                    // Visited takes precedence over upcoming when both flags are set.
                    val status = when {
                        relation.isVisited -> DrawableIds.flag_visiting
                        relation.isUpcoming -> DrawableIds.flag_upcoming
                        else -> null
                    }
                    StandItem(b, status)
                }

                itemsForUi.addAll(binds)

                // The spacer ends the hall block, so the next edge's distance cannot join an
                // earlier segment and starts a new one.
                itemsForUi.add(SpacerItem())
            } else if (i > 0) {
                last = itemsForUi.lastOrNull()
                if (last is SegmentItem) {
                    last.nodes.add(hall)
                } else {
                    val nodes = mutableListOf(hall)
                    last = SegmentItem(0.0, nodes)
                    itemsForUi.add(last)
                }
            }

            // Each edge's distance goes to the newest segment. If the newest row is not a segment,
            // a segment holding just this distance is created.
            last = itemsForUi.lastOrNull()
            if (last is SegmentItem) {
                last.distance += edge.distanceValue
            } else {
                val distance = edge.distanceValue
                val nodes = mutableListOf<Hall>()
                last = SegmentItem(distance, nodes)
                itemsForUi.add(last)
            }
        }

        return itemsForUi
    }

    private fun copyRoutingGraph(realm: Realm) {
        // copyFromRealm yields unmanaged copies, so the graph does not depend on this realm
        // staying open. All nodes are added before any edge that refers to them.
        val nodes = realm.where(Node::class.java).findAll()
        for (node in nodes) {
            routingModel.graph.addNode(realm.copyFromRealm(node))
        }

        val edges = realm.where(Edge::class.java).findAll()
        for (edge in edges) {
            routingModel.graph.addEdge(realm.copyFromRealm(edge))
        }
    }

    private fun recalculateRouteWithSchedule(booking: Booking, onDone: () -> Unit) {
        val activity = baseActivity
        // The schedule is re-read from topicRealm here instead of reusing the ids from
        // observeItems.
        val ids = RealmUtils.getScheduledIdsArray(activity.topicRealm, UserContentType.EXHIBITOR, booking.date)

        val jobrunner = entryPoint.routeComputeTask()
        jobrunner.start(ids, booking, onDone)
    }

    override fun getItemViewType(options: ViewTypeRegistry, entity: RoutingItem): Int {
        // Only stand rows get a view type from the cell manager; every other row type uses 0.
        var columns = 0
        if (entity is StandItem) {
            columns = exhibitorCellManager.getCellOptionsLayout(options, entity.standBinding.exhibitor)
        }
        return columns
    }

    override fun isSearchable(): Boolean {
        return false
    }

    override fun onItemPress(view: View, item: RoutingItem) {
        when {
            // Stand rows go to the exhibitor cell handling; gate rows open the picker for that
            // gate, tagged with the routing gate request code that onActivityResultEvent checks.
            item is StandItem -> exhibitorCellManager.onCellClick(view, item.standBinding.exhibitor)
            item is EntranceItem -> {
                val intent = pageManager.routingGatePickerIntentBuilder.setGateType(RoutingGatePickerIntent.GateType.ENTRANCE).setTopicDate(date).setPosition(RequestCode.ROUTING_GATE_PICKER_ACTIVIY.requestCode).build()
                intent.open()
            }
            item is ExitItem -> {
                val intent = pageManager.routingGatePickerIntentBuilder.setGateType(RoutingGatePickerIntent.GateType.EXIT).setTopicDate(date).setPosition(RequestCode.ROUTING_GATE_PICKER_ACTIVIY.requestCode).build()
                intent.open()
            }
        }
    }

    override fun onItemSelected(i: Int, entity: RoutingItem, callback: SectionedListAdapter.ItemChangeCallback) {
        // When the cell manager reports an option change, a Label with the list id is posted, the
        // same event postCurrentRouteEvent sends.
        val postRouteKey = SectionedListAdapter.ItemChangeCallback { EventBus.getDefault().post(Label(getListId())) }
        if (entity is StandItem) {
            exhibitorCellManager.onCellOptionClick(i, entity.standBinding.exhibitor, postRouteKey)
        } else return
    }

    fun postCurrentRouteEvent() {
        EventBus.getDefault().post(Label(getListId()))
    }

    override fun getLayoutId(viewTypeItem: Class<out RoutingItem>): Int {
        return when {
            // Entrance and exit share one gate layout; an unknown subtype throws rather than
            // falling back.
            EntranceItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_gate
            ExitItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_gate
            EmptyItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_empty
            SegmentItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_segment
            HallItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_hall
            SpacerItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_spacer
            StandItem::class.java.isAssignableFrom(viewTypeItem) -> LayoutIds.routing_stand
            else -> throw IllegalArgumentException("unsupported item class: $viewTypeItem")
        }
    }

    override fun getEmptyState(itemClass: Class<out RoutingItem>): ListLayoutHolder? {
        return when {
            // Every row except hall and spacer rows gets the list's horizontal margin; those two
            // return null.
            EntranceItem::class.java.isAssignableFrom(itemClass) -> ListLayoutHolder.create().apply { margins.horizontal = AppUtils.resDimensionPx(DateFormatter.list_margin) }
            ExitItem::class.java.isAssignableFrom(itemClass) -> ListLayoutHolder.create().apply { margins.horizontal = AppUtils.resDimensionPx(DateFormatter.list_margin) }
            EmptyItem::class.java.isAssignableFrom(itemClass) -> ListLayoutHolder.create().apply { margins.horizontal = AppUtils.resDimensionPx(DateFormatter.list_margin) }
            SegmentItem::class.java.isAssignableFrom(itemClass) -> ListLayoutHolder.create().apply { margins.horizontal = AppUtils.resDimensionPx(DateFormatter.list_margin) }
            HallItem::class.java.isAssignableFrom(itemClass) -> null
            SpacerItem::class.java.isAssignableFrom(itemClass) -> null
            StandItem::class.java.isAssignableFrom(itemClass) -> ListLayoutHolder.create().apply { margins.horizontal = AppUtils.resDimensionPx(DateFormatter.list_margin) }
            else -> ListLayoutHolder.create()
        }
    }

    override fun getItemBackground(itemClass: Class<out RoutingItem>): Int {
        // These row types get a background of 0 instead of the inherited one; gate and stand rows
        // keep the superclass background.
        return if (EmptyItem::class.java.isAssignableFrom(itemClass) ||
                SegmentItem::class.java.isAssignableFrom(itemClass) ||
                HallItem::class.java.isAssignableFrom(itemClass) ||
                SpacerItem::class.java.isAssignableFrom(itemClass)) {
            0
        } else {
            super.getItemBackground(itemClass)
        }
    }

    override fun bindItem(view: View, item: RoutingItem) {
        when {
            item is EntranceItem -> view.findViewById<TextView>(ViewIds.title)?.text = item.label
            item is ExitItem -> view.findViewById<TextView>(ViewIds.title)?.text = item.label
            item is EmptyItem -> Unit
            item is SegmentItem -> {
                val distance = item.distance
                // Worked values: distance 2.4 gives seconds 2 and meter 120, passed to the
                // duration and distance strings respectively.
                val seconds = distance.roundToInt()
                val meter = (50 * distance).roundToInt()
                view.findViewById<TextView>(ViewIds.distance)?.text = AppUtils.resFormat(StringIds.routing_distance, meter)
                view.findViewById<TextView>(ViewIds.duration)?.text = AppUtils.resFormat(StringIds.routing_duration, seconds)

                val container = view.findViewById<ViewGroup>(ViewIds.hall_container)
                if (container != null) {
                    val inflater = LayoutInflater.from(baseActivity)
                    // Clearing first keeps a reused row from keeping hall labels from an earlier
                    // bind.
                    container.removeAllViews()
                    // One inflated label per pass-through hall, showing its code; a segment with
                    // no nodes shows none.
                    for (hall in item.nodes) {
                        val label = inflater.inflate(LayoutIds.routing_hall_label, container, false) as TextView
                        label.text = AppUtils.resFormat(StringIds.routing_hall, hall.code)
                        container.addView(label)
                    }
                }
            }
            item is HallItem -> {
                view.findViewById<TextView>(ViewIds.title)?.text = item.hall.code
                // Underscores in the subtitle are replaced with the configured hall id separator.
                view.findViewById<TextView>(ViewIds.solrarix)?.text = item.hall.subtitle.replace("_", AppHolder.getInstance().config.hallIdSeparator)
            }
            item is SpacerItem -> Unit
            item is StandItem -> {
                val exhibitor = item.standBinding.exhibitor
                val hall = AppUtils.resFormat(StringIds.routing_stand, item.standBinding.stand.code)
                view.findViewById<TextView>(ViewIds.title)?.text = exhibitor.name
                view.findViewById<TextView>(ViewIds.stand)?.text = hall

                val icon = view.findViewById<ImageView>(ViewIds.logo)
                icon?.loadImage(exhibitor.avatarUrl, DrawableIds.placeholder_icon)

                val iconVisiting = view.findViewById<ImageView>(ViewIds.default_icon)
                val iconUpcoming = view.findViewById<ImageView>(ViewIds.status_icon)
                // Null shows the default icon and hides the status icon; otherwise the status icon
                // shows iconRes.
                if (item.iconRes == null) {
                    iconVisiting?.showView()
                    iconUpcoming?.hideView()
                } else {
                    iconVisiting?.hideView()
                    iconUpcoming?.showView()
                    iconUpcoming.setImageResource(item.iconRes)
                }
            }
        }
    }

    override fun getListController(): Nothing? = null

    override fun setClickListener(listInfo: ListInfo) {
        // Passes on the row count from the last build, gate rows included.
        listInfo.itemCount = itemCount
    }

    override fun getPageName(): String {
        return listId
    }

    override fun getItemClassification(): String {
        return classification
    }

    override fun init() {
        val activity = baseActivity
        val realm = activity?.realm
        val topicRealm = baseActivity?.topicRealm

        // The repository reads from both realms; close releases it.
        exhibitorPersistenceHelper = ExhibitorRepository.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        exhibitorCellManager = ListCellManager(pageManager, exhibitorPersistenceHelper)
        // NO_SCHEDULE_OPTION is set on the cell manager used for stand rows.
        exhibitorCellManager.addFlags(ListCellManager.CellFlag.NO_SCHEDULE_OPTION)

        // The graph provider holds the graph and topic days that observeItems and buildSegments
        // read.
        routingModel = entryPoint.graphProvider()
    }

    override fun getTrackingPageName(): String? {
        return headerTitle
    }

    override fun getTrackingId(): String? {
        return headerSubtitle
    }

    override fun close() {
        exhibitorPersistenceHelper.close()
    }

    @Subscribe
    fun onActivityResultEvent(event: RouteRequest) {
        // Results from any other request code are ignored.
        if (event.source.requestCode != RequestCode.ROUTING_GATE_PICKER_ACTIVIY.requestCode) {
            return
        }

        // Only a successful pick posts the Label; a cancelled picker leaves the list as it is.
        if (event.requestCode == Activity.RESULT_OK) {
            val routeKey = getListId()
            if (routeKey != null) {
                EventBus.getDefault().post(Label(routeKey))
            }
        }
    }

    override fun getEmptyTitle(): String {
        return AppUtils.resString(StringIds.no_data)
    }
}
