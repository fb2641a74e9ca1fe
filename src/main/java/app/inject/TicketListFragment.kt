/*
 * Shows the user's tickets from a local Realm query, split into tickets that have not expired, a
 * ticket-shop link row, and expired tickets. observeItems runs the query with compareTickets as
 * comparator and passes results through publishItems and buildSections. When the app is online and
 * at least 10 seconds have passed since the stored refresh time, it also fetches tickets through
 * TicketParser, then re-runs the query. publishItems stores the row list in items, which
 * setClickListener later reads to assign section headers. init must run before observeItems or
 * getItemCount because listDataDelegate is lateinit; bindItem and onItemPress dispatch on the row
 * kind and document type.
 */
package app.inject

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.action.AppComponent
import app.ui.binding.FrameLabelBinding
import app.ui.binding.InfoGroupBinding
import app.ui.binding.InfoPanelBinding
import com.google.android.material.card.MaterialCardView
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.tools.AppUtils
import document.Document
import document.Document.DocumentType
import document.DocumentEntry
import document.TicketManager
import app.errors.MessageException
import app.globalsearch.ListPageFragment
import io.realm.Sort
import app.list.ListUtils
import app.list.RefreshCallback
import app.list.SortSpec
import app.listengine.ListDataManager.FetchCallback
import app.listengine.ListInfo
import app.model.Label
import org.greenrobot.eventbus.EventBus
import app.pageitems.PdfPageItem
import app.exhibitor.query.QueryConfig
import app.exhibitor.query.RealmListQuery
import app.scroll.ListLayoutHolder
import cyrivex.CyriVexProvider
import app.ticket.TicketParser
import app.text.hideView
import app.text.setTextOrHide
import text.setTextOrInvisible
import app.text.showView
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Rows are ListItem values, and the fragment is also the RefreshCallback that receives the swipe
 * container through attachRefreshLayout.
 */
class TicketListFragment @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider
) : ListPageFragment<TicketListFragment.ListItem>(pageManager, bannerHandler), RefreshCallback {
    /**
     * Sealed with exactly two subclasses, so the when blocks in bindItem and setClickListener are
     * exhaustive without an else branch.
     */
    sealed class ListItem

    data class TicketEntity(val ticket: Document) : ListItem()

    /**
     * displayMode is decided in buildSections from whether any ticket has not expired.
     */
    data class TicketShopLink(val displayMode: DisplayMode) : ListItem()

    /**
     * COMPACT is used when at least one ticket has not expired. LARGE is used when every ticket
     * has expired.
     */
    enum class DisplayMode { COMPACT, LARGE }

    /**
     * Assigned only in init(). observeItems and getItemCount throw
     * UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var listDataDelegate: RealmListQuery<Document, TicketManager>
    /**
     * Set by the refresh callbacks in observeItems and cleared on a successful fetch; bindHeader
     * and getEmptyTitle read it to choose the error state over the empty state.
     */
    private var hasLoadError = false

    /**
     * Kept in step by the targetActivity setter so onItemPress can open pages in that activity.
     */
    private var itemTargetActivity: Class<out BaseDrawerActivity>? = null
    private var headerTitle: String? = null
    private var headerSubtitle: String? = null
    /**
     * Lets close() skip the lateinit delegate when init() has not run.
     */
    private var initialized = false
    /**
     * Last published rows, shared between publishItems and setClickListener; null when no activity
     * was available or the query produced no list.
     */
    private var items: List<ListItem>? = null
    override var title: String? = AppUtils.resString(StringIds.ticket_list_title)
    /**
     * Set only by attachRefreshLayout, so every use goes through a safe call and does nothing
     * before then.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private val ticketListKey = PageName.TICKET_LIST.toString()
    private val listKey = ItemClassification.LIST.toString()
    private val ticketKey = ContentType.TICKET.toString()

    init {
        setRefreshable(true)
        keepScroll = true
        emptyLayoutRes = LayoutIds.fragment_ticket_list
    }

    /**
     * A ticket without validUntil never counts as expired. With validUntil at 10:00, a check at
     * 10:00 returns false and a check at 10:01 returns true.
     */
    private fun isExpired(ticket: Document, date: Date): Boolean {
        return ticket.getValidUntil()?.let { date.after(it) } ?: false
    }

    /**
     * Limits network fetches to one per 10000 ms, and never fetches in offline mode. The
     * preference defaults to 0, so the first call refreshes; a refresh stored at 1000 and a check
     * at 9000 give 8000, which is under the limit, so this returns false.
     */
    private fun shouldRefresh(): Boolean {
        if (AppHolder.database.settings.isOfflineMode) return false

        val prefs = AppUtils.getPrefs()
        val lastRefresh = prefs.getLong("lastTicketUpdate", 0L)
        return System.currentTimeMillis() - lastRefresh >= 10000L
    }

    /**
     * Both bounds are strict and a missing bound counts as met. A check exactly at validFrom or
     * exactly at validUntil is therefore not valid; at exactly validUntil, isExpired is also
     * false.
     */
    private fun isValidAt(ticket: Document, date: Date): Boolean {
        val start = if (ticket.getValidFrom() == null) {
            true
        } else {
            ticket.getValidFrom()?.before(date) ?: false
        }
        val end = if (ticket.getValidUntil() == null) {
            true
        } else {
            ticket.getValidUntil()?.after(date) ?: false
        }
        return if (start && end) true else false
    }

    override fun getTrackingPageName(): String? {
        return headerTitle
    }

    override fun getTrackingId(): String? {
        return headerSubtitle
    }

    /**
     * Each text link is hidden when its URL string is blank, and the "or" text shows only when
     * both links are visible. The underline flag is OR-ed in so other paint flags are kept.
     */
    private fun bindCompactShopLinks(binding: InfoPanelBinding) {
        showView(binding.groupCompact)
        hideView(binding.groupLarge)

        val ticketShopUrl = AppUtils.resString(StringIds.ticket_shop_url)
        val voucherUrl = AppUtils.resString(StringIds.voucher_url)

        binding.textTicketshop.isVisible = !ticketShopUrl.isBlank()
        binding.textVoucher.isVisible = !voucherUrl.isBlank()

        binding.textTicketshop.paintFlags = binding.textTicketshop.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textVoucher.paintFlags = binding.textVoucher.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textOr.isVisible = binding.textTicketshop.isVisible && binding.textVoucher.isVisible

        binding.textTicketshop.setOnClickListener {
            AppUtils.openUrl(ticketShopUrl)
        }
        binding.textVoucher.setOnClickListener() {
            AppUtils.openUrl(voucherUrl)
        }
    }

    /**
     * State is checked in the order inactive, redeemed, active, and expiry overrides the colours
     * inside every branch. The icon follows the state only, so an expired redeemed ticket shows
     * the redeemed icon in the expired colour.
     */
    @SuppressLint("ResourceType")
    private fun bindTicketStatus(view: View, ticket: Document) {
        val statusView = view.findViewById<View>(ViewIds.ticket_status_bar)
        val validUntilText = view.findViewById<TextView>(ViewIds.ticket_validity)

        val isExpired = isExpired(ticket, Date())

        val keyStatusColor: Int
        val keyTicketColor: Int?
        val keyValidUntilText: Int?

        if (!ticket.isActive()) {
            keyStatusColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_inactive
            keyTicketColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_inactive_text
            keyValidUntilText = ResourceIdsMany.ic_ticket_inactive
        } else if (ticket.isRedeemed()) {
            keyStatusColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_redeemed
            // An expired redeemed ticket gets the expired text colour with the redeemed icon, so
            // a reused view never keeps another ticket's validity label state.
            keyTicketColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_redeemed
            keyValidUntilText = ResourceIdsMany.ic_ticket_redeemed
        } else {
            keyStatusColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_active
            keyTicketColor = if (isExpired) ColorRes2.ticket_expired else ColorRes2.ticket_active
            keyValidUntilText = ResourceIdsMany.ic_ticket_active
        }

        // An expired ticket always gets the expired colour. Otherwise a ticket-supplied status
        // colour wins over the state colour; Color.parseColor throws IllegalArgumentException for
        // a string it cannot parse.
        statusView.setBackgroundColor(
            if (isExpired) AppUtils.resColor(ColorRes2.ticket_expired)
            else run {
                if (ticket.getStatusColor() == null) AppUtils.resColor(keyStatusColor)
                else Color.parseColor(ticket.getStatusColor())
            }
        )

        // keyTicketColor and keyValidUntilText are assigned in every branch above, so this guard
        // in practice skips the block only when the layout has no ticket_validity view.
        if (validUntilText != null && keyTicketColor != null && keyValidUntilText != null) {
            validUntilText.setTextColor(AppUtils.resColor(keyTicketColor))
            val link = findTicketLink(ticket)
            // The label comes from findTicketLink and is passed through setTextOrHide, including
            // when no entry exists.
            validUntilText.setTextOrHide(link?.getLabel())

            // SRC_IN tints the icon with the same colour as the text, and the icon is placed in
            // the end (right) slot of the TextView.
            AppUtils.resDrawable(keyValidUntilText).apply {
                colorFilter = PorterDuffColorFilter(
                    AppUtils.resColor(keyTicketColor),
                    PorterDuff.Mode.SRC_IN
                )
            }.run {
                validUntilText.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
            }
        }
    }

    /**
     * The PDF, QR and HTML binders fill the same two views in the same way: the note as the name
     * and the status text.
     */
    private fun bindHtmlTicket(view: View, ticket: Document) {
        val subject = view.findViewById<TextView>(ViewIds.ticket_name)
        val validUntilText = view.findViewById<TextView>(ViewIds.ticket_status)
        subject.setTextOrHide(ticket.note)
        validUntilText.setTextOrInvisible(ticket.getStatusText())
    }

    /**
     * This is the counterpart to the compact variant, with the groups swapped. It shows buttons
     * instead of underlined text and has no "or" separator.
     */
    private fun bindLargeShopLinks(binding: InfoPanelBinding) {
        hideView(binding.groupCompact)
        showView(binding.groupLarge)

        val ticketShopUrl = AppUtils.resString(StringIds.ticket_shop_url)
        val voucherUrl = AppUtils.resString(StringIds.voucher_url)

        binding.btnTicketshop.isVisible = !ticketShopUrl.isBlank()
        binding.btnVoucher.isVisible = !voucherUrl.isBlank()

        binding.btnTicketshop.setOnClickListener {
            AppUtils.openUrl(ticketShopUrl)
        }
        binding.btnVoucher.setOnClickListener() {
            AppUtils.openUrl(voucherUrl)
        }
    }

    private fun bindPdfTicket(view: View, ticket: Document) {
        val subject = view.findViewById<TextView>(ViewIds.ticket_name)
        val validUntilText = view.findViewById<TextView>(ViewIds.ticket_status)
        subject.setTextOrHide(ticket.note)
        validUntilText.setTextOrInvisible(ticket.getStatusText())
    }

    private fun bindQrTicket(view: View, ticket: Document) {
        val subject = view.findViewById<TextView>(ViewIds.ticket_name)
        val validUntilText = view.findViewById<TextView>(ViewIds.ticket_status)
        subject.setTextOrHide(ticket.note)
        validUntilText.setTextOrInvisible(ticket.getStatusText())
    }

    /**
     * The status bar and validity label are bound first, then the card colour, headline and
     * details. Only PDF, QRCODE and HTML documents get the name and status binding.
     */
    private fun bindTicketItem(view: View, ticket: Document) {
        bindTicketStatus(view, ticket)

        view.findViewById<MaterialCardView>(ViewIds.ticket_card)?.apply {
            val cardColorKey = if (isExpired(ticket, Date())) ColorRes2.ticket_card_background
                else if (!ticket.isRedeemed() && ticket.isActive()) ColorRes2.ticket_card_background
                else ColorRes2.ticket_card_background

            setCardBackgroundColor(AppUtils.resColor(cardColorKey))
        }

        view.findViewById<TextView>(ViewIds.ticket_headline)?.apply {
            text = ticket.getHeadline()
        }
        view.findViewById<TextView>(ViewIds.ticket_details)?.apply {
            text = ticket.getDetails()
        }

        when (ticket.getType()) {
            DocumentType.PDF -> bindPdfTicket(view, ticket)
            DocumentType.QRCODE -> bindQrTicket(view, ticket)
            DocumentType.HTML -> bindHtmlTicket(view, ticket)
            else -> {}
        }
    }

    /**
     * The info panel binding is created from the row view on each bind, and the row's displayMode
     * picks which group is filled.
     */
    private fun bindShopLink(view: View, item: TicketShopLink) {
        val binding = InfoPanelBinding.bind(view)
        when (item.displayMode) {
            DisplayMode.COMPACT -> bindCompactShopLinks(binding)
            DisplayMode.LARGE -> bindLargeShopLinks(binding)
        }
    }

    /**
     * The file is resolved as the app files directory plus the document's file name. It returns
     * null when there is no file name, and onItemPress then opens nothing.
     */
    private fun createPdfRequest(ticket: Document): PdfPageItem? {
        val fileName = ticket.getFile()?.getFileName()
        val basePath = AppUtils.getFilesPath()
        val internalFileName = fileName ?: return null
        val file = File(basePath, internalFileName)
        return AppHolder.database.getPageManager().getPdfPageItemBuilder()
            .setFilePath(file.absolutePath)
            .setTitle(ticket.note)
            .build()
    }

    // Expired tickets go last; among the rest, currently valid tickets come first.
    private fun compareTickets(first: Document, second: Document, today: Date): Int {
        // Expiry is compared first, then validity, then orderKey. If A has expired and B has not,
        // the result is 1, so A sorts after B. If neither has expired and A is valid while B has
        // not started yet, the result is -1. Two expired tickets are both invalid, so they fall
        // back to orderKey.
        val isExpiredA = isExpired(first, today)
        val isExpiredB = isExpired(second, today)

        val isValidA = isValidAt(first, today)
        val isValidB = isValidAt(second, today)

        return when {
            isExpiredA != isExpiredB -> if (isExpiredA) 1 else -1
            isValidA == isValidB -> first.getOrderKey().compareTo(second.getOrderKey())
            !isValidA -> 1
            else -> -1
        }
    }

    /**
     * Prefers the first entry without a date and falls back to the first entry. It returns null
     * when the entry list is null or empty.
     */
    private fun findTicketLink(ticket: Document): DocumentEntry? {
        return ticket.getEntries()?.firstOrNull { it.hasNoDate() }
            ?: ticket.getEntries()?.firstOrNull()
    }

    // Current tickets, then the shop link, then expired tickets.
    private fun buildSections(list: List<Document>): List<ListItem> {
        // groupBy keeps the input order, so the comparator's order survives inside each group. For
        // example, two current tickets and one expired ticket give [T1, T2, ShopLink(COMPACT),
        // E1]. Only expired tickets give [ShopLink(LARGE), E1]. No tickets give an empty list, so
        // no shop row is added and the empty state applies.
        val date = Date()
        val entries = list.map { TicketEntity(it) }
        val groupedByExpired = entries.groupBy { isExpired(it.ticket, date) }
        val notExpired = groupedByExpired[false] ?: emptyList()
        val expired = groupedByExpired[true] ?: emptyList()

        if (notExpired.isEmpty() && expired.isEmpty()) {
            return emptyList()
        }

        val displayMode = when {
            notExpired.isEmpty() -> DisplayMode.LARGE
            else -> DisplayMode.COMPACT
        }

        return notExpired + TicketShopLink(displayMode) + expired
    }

    /**
     * items is assigned before the listener is notified, so the sectioning in setClickListener
     * sees the same rows. A null input publishes null.
     */
    private fun publishItems(listener: FetchCallback<ListItem>, list: List<Document>?) {
        items = list?.let { buildSections(it) }
        listener.onItemsLoaded(items)
    }

    /**
     * The compact shop link shares the valid header, so it closes the valid section. The large
     * shop link gets an empty header. now is taken per call and can differ slightly from the date
     * used in buildSections.
     */
    override fun setClickListener(listInfo: ListInfo) {
        val now = Date()
        val validHeader = AppUtils.resString(StringIds.tickets_valid_header)
        val expiredHeader = AppUtils.resString(StringIds.tickets_expired_header)
        ListUtils.sectionizeWithMode(
            listInfo,
            items,
            { item ->
                when (item) {
                    is TicketEntity -> {
                        if (isExpired(item.ticket, now)) expiredHeader else validHeader
                    }
                    is TicketShopLink -> {
                        when (item.displayMode) {
                            DisplayMode.COMPACT-> validHeader
                            DisplayMode.LARGE -> ""
                        }
                    }
                }
            },
            ListUtils.SectionMode.FORCE_SECTIONS
        )
    }

    /**
     * Both groups are hidden first and then exactly one is shown, so a reused header view never
     * shows both. The error state gets no shop buttons.
     */
    override fun bindHeader(
        view: View,
        emptyText: String?
    ) {
        val binding = InfoGroupBinding.bind(view)

        hideView(binding.groupEmpty)
        hideView(binding.groupError)
        if (hasLoadError) {
            showView(binding.groupError)
        } else {
            showView(binding.groupEmpty)

            val ticketShopUrl = AppUtils.resString(StringIds.ticket_shop_url)
            val voucherUrl = AppUtils.resString(StringIds.voucher_url)
            binding.btnTicketshop.isVisible = !ticketShopUrl.isBlank()
            binding.btnVoucher.isVisible = !voucherUrl.isBlank()

            binding.btnTicketshop.setOnClickListener {
                AppUtils.openUrl(ticketShopUrl)
            }
            binding.btnVoucher.setOnClickListener {
                AppUtils.openUrl(voucherUrl)
            }
        }
    }

    /**
     * Dispatches on the row kind; the layouts for each kind come from getItemLayout.
     */
    override fun bindItem(view: View, data: ListItem) {
        when (data) {
            is TicketEntity -> bindTicketItem(view, data.ticket)
            is TicketShopLink -> bindShopLink(view, data)
        }
    }

    fun getScreenTitle(): String? {
        return title
    }

    fun setScreenTitle(newTitle: String?) {
        title = newTitle
    }

    /**
     * Writes the section title into the frame's label view.
     */
    override fun onSectionClick(view: View, title: String, position: Int) {
        FrameLabelBinding.bind(view)
            .labelView
            .setTextOrHide(title)
    }

    /**
     * Resetting the flag makes a second close a no-op until init runs again.
     */
    override fun close() {
        if (initialized) {
            listDataDelegate.close()
        }
        initialized = false
    }

    override fun getEmptyResource(): Int {
        return LayoutIds.ticket_list_empty
    }

    override fun getEmptyState(itemClass: Class<out ListItem>): ListLayoutHolder? {
        return null
    }

    /**
     * Counts the query results, not the rows, so the shop link row is not included.
     */
    fun getItemCount(): Int {
        return listDataDelegate.getCount()
    }

    override fun getEmptyTitle(): String? {
        if (hasLoadError) {
            return AppUtils.resString(StringIds.ticket_list_error_title)
        }
        return AppUtils.resString(StringIds.ticket_list_empty_title)
    }

    /**
     * Builds the query over Document from a TicketManager builder; initialized becomes true only
     * after the delegate is assigned.
     */
    override fun init() {
        listDataDelegate = RealmListQuery<Document, TicketManager>(Document::class.java)
            .apply { initFromBuilder(TicketManager.builder()) }
        initialized = true
    }

    override fun getLayoutId(itemClass: Class<out ListItem>): Int {
        return getItemLayout(itemClass)
    }

    /**
     * Returns no controller; this fragment runs its own queries through listDataDelegate in
     * observeItems.
     */
    override fun getListController(): RealmListQuery<Document, TicketManager>? {
        return null
    }

    override fun getPageName(): String {
        return ticketListKey
    }

    override fun getItemClassification(): String {
        return listKey
    }

    override fun getContentType(): String {
        return ticketKey
    }

    fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }

    fun hasSectionIndex(): Boolean {
        return false
    }

    /**
     * Only ticket rows react to a press, and presses are ignored while a refresh is running. The
     * page depends on the document type. For HTML the local file path is turned into a URI string,
     * and the method returns with nothing opened when there is no file name.
     */
    override fun onItemPress(view: View, ticketListItem: ListItem) {
        if (ticketListItem !is TicketEntity) return
        val ticket = ticketListItem.ticket

        val refreshing = swipeRefreshLayout?.isRefreshing
        if (refreshing == true) {
            Log.d("ticketList", "ignore click while refreshing")
            return
        }

        val itemPage = when (ticket.getType()) {
            DocumentType.PDF -> createPdfRequest(ticket)
            DocumentType.QRCODE -> navigator.getTicketPageFactory().withTicketId(ticket.getRealmId()).build()
            DocumentType.HTML -> {
                val fileName = ticket.getFile()?.getFileName()
                val basePath = AppUtils.getFilesPath()
                if (fileName == null) return
                val file = File(basePath, fileName)
                navigator.getWebPageFragmentBuilder().setFilePath(file.absolutePath.toUri().toString()).build()
            }
            null -> null
        }

        // When itemTargetActivity is set, apply returns that non-null class, so the elvis branch
        // is skipped and the page opens in that activity. Otherwise the page opens with its
        // default target.
        itemPage?.let { itemTargetActivity?.apply { it.open(this) } ?: it.open() }
    }

    /**
     * isAssignableFrom checks whether itemClass is the same as or a supertype of the row class.
     * Passing ListItem::class.java therefore matches the first branch and gives item_ticket.
     */
    fun getItemLayout(itemClass: Class<*>): Int {
        return when {
            itemClass.isAssignableFrom(TicketEntity::class.java) -> LayoutIds.item_ticket
            itemClass.isAssignableFrom(TicketShopLink::class.java) -> LayoutIds.item_ticket_shop_link
            else -> LayoutIds.item_ticket
        }
    }

    /**
     * Without an activity, null is published and nothing is queried. date is captured once so
     * every comparison in one sort uses the same instant. The first query publishes only a
     * non-empty result, so an empty local store publishes nothing here.
     */
    override fun observeItems(listener: FetchCallback<ListItem>, searchString: String?) {
        val activity = getBaseActivity()
        if (activity == null) {
            publishItems(listener, null)
            return
        }

        val queryConfig: QueryConfig<Document> = QueryConfig<Document>().apply {
            this.searchString = searchString
            this.sort = SortSpec(arrayOf("orderKey"), arrayOf(Sort.ASCENDING))
            val date = Date()
            this.comparator = Comparator { first, second -> compareTickets(first, second, date) }
       }

        listDataDelegate.executeQuery({ data ->
            if (data.isNotEmpty()) {
                publishItems(listener, data)
            }
        }, queryConfig)

        // The spinner starts before the fetch. On success, the error flag is cleared and the
        // timestamp stored. On failure, the flag is set, and a MessageException also opens the
        // account activation page. Both paths re-run the query, and refreshLoaded publishes even
        // an empty list and stops the spinner.
        if (shouldRefresh()) {
            swipeRefreshLayout?.setRefreshing(true)
            val refreshLoaded: (list: List<Document>) -> Unit = {
                publishItems(listener, it)
                swipeRefreshLayout?.setRefreshing(false)
            }
            val onSuccess = {
                hasLoadError = false
                val now = System.currentTimeMillis()
                AppUtils.getPrefs().edit()
                    .putLong("lastTicketUpdate", now)
                    .apply()
                listDataDelegate.executeQuery(refreshLoaded, queryConfig)
                Unit
            }
            val onError = { error: Throwable ->
                if (error is MessageException) {
                    navigator.getAccountActivationPageItemBuilder().build().open()
                }
                hasLoadError = true
                listDataDelegate.executeQuery(refreshLoaded, queryConfig)
                Unit
            }
            TicketParser(activity.getRealm())
                .fetchTickets(onSuccess, onError)
        } else {
            // With no fetch needed, a spinner started by a swipe is stopped right away.
            swipeRefreshLayout?.setRefreshing(false)
        }
    }

    /**
     * Stores the container used by the refresh logic and posts a Label carrying pageId on the
     * default EventBus.
     */
    override fun attachRefreshLayout(swipeContainer: SwipeRefreshLayout) {
        swipeRefreshLayout = swipeContainer
        EventBus.getDefault().post(Label(pageId))
    }

    /**
     * The getter delegates to the base class. The setter also copies the class into
     * itemTargetActivity so onItemPress opens ticket pages in the same activity.
     */
    override var targetActivity: Class<out BaseDrawerActivity>?
        get() = super.targetActivity
        set(activityClass) {
        itemTargetActivity = activityClass
        super.targetActivity = activityClass
    }
}
