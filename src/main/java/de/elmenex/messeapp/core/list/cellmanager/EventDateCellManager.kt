/*
 * Binds an event date to one of three list cell layouts and carries the favorite actions for that
 * cell. The layout is fixed at construction from the CellLayout passed in and the app's time
 * display style; bind then sends the BadgeStyle layout to bindBadgeCell and every other layout to
 * bindNormalCell, which ends with bindBadges. The favorite flag is shared state: setFavorite must
 * be called before binding or building the menu, because bindBadges and addMenuOptions both read
 * it. handleAction writes a favorite change through the repository's realm, posts a
 * FavoritesChangedEvent, schedules a favorites sync and then tells the adapter to refresh the
 * item.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.action.AppComponent
import app.catalog.ContentItem
import app.content.RealmUtils
import favorites.FavoriteChange
import app.match.event.FavoritesChangedEvent
import app.scroll.ListLayoutHolder
import app.text.hideView
import app.text.setTextOrHide
import app.text.showView
import app.ui.binding.CardImageBinding
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.DateFormatter
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import de.elmenex.messeapp.core.view.BadgesLayout
import de.elmenex.messeapp.core.view.PieView
import event.EventDate
import event.EventDateRepository
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import java.io.FileInputStream
import java.io.IOException
import java.util.Date

class EventDateCellManager @JvmOverloads constructor(
    private val pageManager: AppComponent,
    private val persistenceHelper: EventDateRepository,
    private val showDate: Boolean = false,
    private val layout: CellLayout = CellLayout.Default
) : CellManager<EventDate> {
    /**
     * Set only through setFavorite; it gates the favorite badge in bindBadges and the menu entry
     * in addMenuOptions.
     */
    private var favorite = false

    /**
     * Picks the cell variant: Default uses the time-style layouts, and BadgeStyle uses the badge
     * card layout with its own colors and icon.
     */
    sealed class CellLayout {
        object Default : CellLayout()

        class BadgeStyle(
            @param:DrawableRes val iconRes: Int? = null,
            @param:ColorInt backgroundColor: Int? = null,
            @param:ColorInt textColor: Int? = null,
            @param:ColorInt subtitleColor: Int? = null
        ) : CellLayout() {
            /**
             * A null background color is stored as -1 rather than left null, so bindBadgeCell can
             * pass it straight to setBackgroundColor.
             */
            val backgroundColor: Int = backgroundColor ?: -1
            /**
             * With no explicit text color, the app's default text color is resolved from the
             * context when the style object is built.
             */
            val textColor: Int = textColor
                ?: AppHolder.getInstance().contextHolder.context.getColor(ColorRes2.default_text)
            /**
             * The subtitle color falls back to the resolved text color, so passing only textColor
             * tints both lines.
             */
            val subtitleColor: Int = subtitleColor ?: this.textColor
        }
    }

    private val timeDisplayStyle = AppHolder.getInstance().settings.getTimeDisplayStyle()

    /**
     * Chosen once at construction. The time display style is also read only once, so a change
     * to the setting only takes effect once this manager is recreated.
     */
    private val styleRes = when (layout) {
        is CellLayout.BadgeStyle -> LayoutIds.cell_event_date_badge
        is CellLayout.Default -> {
            // Only BOX gets its own layout; PIE and both text styles share cell_event_date and
            // differ only in which views bindNormalCell shows.
            when (timeDisplayStyle) {
                AppSettings.TimeDisplayStyle.BOX -> LayoutIds.cell_event_date_box
                else -> LayoutIds.cell_event_date
            }
        }
    }

    /**
     * Optional views are looked up as nullable because only some layouts contain them, while
     * title, subtitle, date and time are expected in every normal layout.
     */
    private fun bindNormalCell(view: View, item: EventDate) {
        val pieView: PieView? = view.findViewById(ViewIds.pie_view)
        val startTimeTv: TextView? = view.findViewById(ViewIds.start_time)
        val durationTv: TextView? = view.findViewById(ViewIds.duration)
        val titleTv = view.findViewById<TextView>(ViewIds.title)
        val subtitleTv = view.findViewById<TextView>(ViewIds.subtitle)
        val dateTv = view.findViewById<TextView>(ViewIds.date)
        val timeTv = view.findViewById<TextView>(ViewIds.time)
        titleTv.setText(item.location)
        subtitleTv.setTextOrHide(item.venue?.name)

        when (timeDisplayStyle) {
            AppSettings.TimeDisplayStyle.BOX -> {
                val iconTimeTv = view.findViewById<TextView>(ViewIds.icon_time)
                val sashTv = view.findViewById<TextView>(ViewIds.sash)
                // An active event shows the fixed "active" text instead of its date range.
                if (item.isActive) {
                    iconTimeTv.setText(StringIds.event_active)
                } else {
                    iconTimeTv.setTextOrHide(DisplayTextHelper.formatDateRange(item))
                }
                // The sash comes from the first category binding whose badge has type S; only that
                // one badge is used.
                val sash = item.categoryBindings
                    .firstOrNull { it.category?.badge?.type == ContentItem.ItemType.S }
                    ?.category?.badge
                if (sash == null) {
                    sashTv.hideView()
                } else {
                    sashTv.showView()
                    // The badge's imageUrl field is shown as the sash text, version is used as its
                    // text color and count as its background color.
                    sashTv.text = sash.imageUrl
                    sashTv.setTextColor(sash.version)
                    sashTv.setBackgroundColor(sash.count)
                }
            }

            AppSettings.TimeDisplayStyle.PIE -> {
                startTimeTv?.hideView()
                pieView?.showView()
                // The pie gets endDate and checkInDate as its range, and the same pair feeds the
                // text range below.
                pieView?.setTimeRange(item.endDate, item.checkInDate)
                if (item.isActive) {
                    timeTv.setText(StringIds.event_active)
                    timeTv.showView()
                } else {
                    // If the formatted range is null or empty, setTextOrHide hides timeTv rather
                    // than showing blank text.
                    AppUtils.setTextOrHide(
                        AppUtils.formatDateRange(
                            item.endDate,
                            item.checkInDate
                        ), timeTv

                    )
                }
            }

            AppSettings.TimeDisplayStyle.TEXT_ONLY_START_TIME -> {
                startTimeTv?.showView()
                pieView?.hideView()
                startTimeTv?.text = DisplayTextHelper.formatEventTime(item)
                // This style shows only the start time, so the duration view is hidden.
                durationTv?.setVisibility(View.GONE)
            }

            AppSettings.TimeDisplayStyle.TEXT_START_TIME_AND_DURATION -> {
                startTimeTv?.showView()
                pieView?.hideView()
                startTimeTv?.text = DisplayTextHelper.formatEventTime(item)
                durationTv?.text = DisplayTextHelper.formatDuration(item)
            }

            else -> {}
        }



        // The date view is only shown here and never hidden, so its hidden state must come from
        // the layout.
        if (showDate) {
            dateTv.showView()
            dateTv.text = DateUtils.formatDate(item.startDate, false)
        }

        // Runs for every normal layout after the time views are set.
        bindBadges(view, item)
    }

    private fun bindBadgeCell(view: View, item: EventDate, badgeStyle: CellLayout.BadgeStyle) {
        view.findViewById<TextView>(ViewIds.badge_title)?.apply {
            text = item.location
            setTextColor(badgeStyle.textColor)
        }
        // Uses the BadgeStyle background color; with none given this is the -1 fallback.
        view.findViewById<TextView>(ViewIds.color_bar).setBackgroundColor(badgeStyle.backgroundColor)

        view.findViewById<ImageView?>(ViewIds.badge_icon)?.apply {
                val icon = badgeStyle.iconRes

                // A zero or negative resource id counts as no icon and hides the view.
                if (icon != null && icon > 0) {
                    showView()
                    setImageResource(icon)
                } else {
                    hideView()
                }
            }

        view.findViewById<TextView?>(ViewIds.date_description)?.apply {
            text = DateUtils.buildDateDescription(item.startDate, item.endDate, item.checkInDate, item.isActive)
            setTextColor(badgeStyle.subtitleColor)
        }
        val imageView = view.findViewById<ImageView>(ViewIds.image)
        // Without a background URL the placeholder drawable is set; otherwise Picasso loads the
        // URL into the same view.
        if (item.backgroundPictureUrl == null) {
            imageView.setImageResource(ResourceIdsMany.placeholder_image)
        } else {
            Picasso.get()
                .load(item.backgroundPictureUrl)
                .into(imageView)
        }

        val group = view.findViewById<LinearLayout>(ViewIds.badges_container)
        // Cleared first, because recycled cells still hold chips from their previous item.
        group.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        // Unlike bindBadges, every badge becomes a chip, whatever its type and without sorting.
        val badges = item.categoryBindings
            .mapNotNull { it.category?.badge }

        for (badge in badges) {
            CardImageBinding.inflate(inflater).apply {
                titleText.text = badge.imageUrl

                // The chip shows an icon only when the badge shape has a local file name;
                // otherwise only the title text is shown.
                badge.shape?.localFilename?.let { path ->
                    if (path.contains("svg")) {
                        try {
                            // The file path is built by appending the local name to the app files
                            // path, and the stream is closed by use.
                            FileInputStream(AppUtils.getFilesPath() + path).use { inputStream ->
                                val svg = SVG.getFromInputStream(inputStream)
                                val drawable = PictureDrawable(svg.renderToPicture())
                                // A software layer is needed because PictureDrawable can't be
                                // drawn with hardware acceleration.
                                this@apply.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                this@apply.imageView.setImageDrawable(drawable)
                                this@apply.imageView.showView()
                            }
                        } catch (e: IOException) {
                            // the chip is shown without an icon
                        } catch (e: SVGParseException) {
                            // the chip is shown without an icon
                        }
                    } else {
                        // Here the image is loaded from the files URI plus the name, and fit()
                        // scales it to the chip's image view.
                        Picasso.get()
                            .load(AppUtils.getFilesUri() + path)
                            .fit()
                            .into(this@apply.imageView)
                        this@apply.imageView.showView()
                    }
                }

                // Each chip is added to the container in the same order as the category bindings.
                group.addView(root)
            }
        }
    }

    private fun bindBadges(view: View, item: EventDate) {
        val badgesLayout: BadgesLayout = view.findViewById(ViewIds.badges_container)
        // Cleared so a recycled cell doesn't keep the previous item's badges.
        badgesLayout.removeAllViews()

        val checkedColor = AppUtils.resColor(ColorRes2.favorite_badge)

        // The favorite badge needs both the manager's favorite flag and isUpcoming on the
        // repository record for this item.
        if (favorite && persistenceHelper.getOrCreate(item).isUpcoming) {
            badgesLayout.addIconBadge(ResourceIdsMany.ic_favorite_badge, checkedColor, checkedColor)
        }

        val primaryBadges = mutableListOf<ContentItem>()
        val secondaryBadges = mutableListOf<ContentItem>()
        // Bindings are sorted by the category's order key, so the badges within each group keep
        // that order.
        val badges = item.categoryBindings
            .sort(RealmUtils.joinWithDots("category", "orderKey"))
            .mapNotNull { it.category?.badge }
        // Only PRIMARY and SECONDARY badges are kept; other types are skipped.
        for (badge in badges) {
            when (badge.type) {
                ContentItem.ItemType.PRIMARY -> {
                    primaryBadges.add(badge)
                }

                ContentItem.ItemType.SECONDARY -> {
                    secondaryBadges.add(badge)
                }

                else -> {}
            }
        }

        // The container is made visible when at least one primary or secondary badge exists.
        if (primaryBadges.isNotEmpty() || secondaryBadges.isNotEmpty()) {
            badgesLayout.visibility = View.VISIBLE
        }

        for (badge in primaryBadges) {
            // A primary badge without a shape is drawn as colored text; with a shape, its local
            // image file is used.
            if (badge.shape == null) {
                badgesLayout.addColoredTextBadge(
                    badge.imageUrl,
                    badge.version,
                    badge.position,
                    badge.count
                )
            } else {
                // The shape was checked non-null in the branch above.
                badgesLayout.addUrlBadge(badge.shape!!.localFilename, badge.position, badge.count)
            }
        }

        // Secondary badges are always text badges and come after every primary badge.
        for (badge in secondaryBadges) {
            badgesLayout.addColoredTextBadge(
                badge.imageUrl,
                badge.version,
                badge.position,
                badge.count
            )
        }
    }

    override fun bind(view: View, item: EventDate) {
        // The property is copied into a local val so the smart cast to BadgeStyle works.
        when (val layout = layout) {
            is CellLayout.BadgeStyle -> {
                bindBadgeCell(view, item, layout)
            }

            else -> bindNormalCell(view, item)
        }
    }

    /**
     * Returns the layout chosen at construction, so it stays the same for the life of this
     * manager.
     */
    override fun getLayoutId() = styleRes

    override fun getStyle(): ListLayoutHolder? {
        // Only the Default layout gets a left margin from the date formatter's dimension;
        // BadgeStyle cells get no style.
        if (layout is CellLayout.Default) {
            return ListLayoutHolder.create().apply {
                val margin = AppUtils.resDimensionPx(DateFormatter.marginRes)
                margins.left = margin
            }
        }

        return null
    }

    /**
     * Builds the event date page for this item's realm id and opens it.
     */
    fun removeItem(view: View, item: EventDate) {
        val page = pageManager.eventDatePageBuilder
            .setEventDateId(item.realmId).build()
        page.open()
    }

    fun addMenuOptions(options: ViewTypeRegistry, item: EventDate): Int {
        // The add/remove entry appears only when the menu setting is off and the favorite flag is
        // false; its icon and title follow isUpcoming.
        if (!AppHolder.getInstance().settings.isShowMenu && !favorite) {
            val source = persistenceHelper.getOrCreate(item)
            val icon = if (source.isUpcoming) ResourceIdsMany.ic_favorite_remove else ResourceIdsMany.ic_favorite_add
            val title = if (source.isUpcoming) StringIds.favorite_remove else StringIds.favorite_add
            // The entry is registered with id 0.
            options.addEntry(0, title, icon)
        }
        // The menu id is returned whether or not an entry was added.
        return ViewIds.event_date_menu
    }

    /**
     * The which value isn't read, so every action stores the same kind of change.
     */
    fun handleAction(which: Int, item: EventDate, callback: SectionedListAdapter.ItemChangeCallback) {
        persistenceHelper.getSourceRealm().executeTransaction { realm: Realm ->
            val source = persistenceHelper.getOrCreate(item)
            // Inside the transaction, a FavoriteChange with the current time in milliseconds and
            // the current isUpcoming value is stored on the record.
            source.setTimeSlot(FavoriteChange(Date().time, source.isUpcoming))
            // The event is posted while the transaction is still running, before it commits.
            EventBus.getDefault().post(FavoritesChangedEvent())
        }
        // The sync is scheduled only after the transaction block returns, then the adapter is told
        // to rebind the item.
        AppHolder.getInstance().favoritesService.scheduleSync()
        callback.onItemChanged()
    }


    /**
     * Call this before binding and before building the menu, because both read the flag.
     */
    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
    }

    companion object {
        private const val TAG = "EventDateCellManager"
    }
}
