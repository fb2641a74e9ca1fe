/*
 * Binds promotion entries (EntityItem) into list cells in one of two layouts, fixed at
 * construction. It opens the promotion page on click and offers one option entry that toggles the
 * item's state through PromotionRepository. The Layout value picks the layout id, the style and
 * the bind path. Default shows a title, a description, an image and, when the manager is active,
 * the exhibitor name. configureOptions and onAction share the locked flag and the offline setting,
 * and onAction writes a FavoriteChange on the repository's secondary realm before it schedules a
 * sync and tells the adapter.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes
import de.elmenex.messeapp.core.DateFormatter
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import app.match.event.FavoritesChangedEvent
import app.text.hideView
import app.text.loadImage
import app.text.showView
import favorites.FavoriteChange
import java.util.Date
import app.scroll.ListLayoutHolder
import org.greenrobot.eventbus.EventBus
import app.action.AppComponent
import promotion2.EntityItem
import promotion2.PromotionRepository

class PromotionCellManager(private val pageManager: AppComponent, private val persistenceHelper: PromotionRepository, private val layout: Layout = Layout.Default) : CellManager<EntityItem> {

    /**
     * Because Layout is sealed, the when expressions over it cover both cases without an else
     * branch.
     */
    sealed class Layout {
        /**
         * Null colours fall back in a chain: background to white, title to the promotion_title
         * colour, and subtitle to the resolved title colour, so Colored(titleColor = red) also
         * gives a red subtitle. The title colour is read from the context once, when the object is
         * built.
         */
        class Colored(val iconRes: Int? = null, backgroundColor: Int? = null, titleColor: Int? = null, subtitleColor: Int? = null) : Layout() {
            val backgroundColor: Int = backgroundColor ?: Color.WHITE
            val titleColor: Int = titleColor ?: AppHolder.database.contextHolder.context.getColor(ColorRes.promotion_title)
            val subtitleColor: Int = subtitleColor ?: this.titleColor
        }

        object Default : Layout()
    }

    override fun getLayoutId() = if (layout is Layout.Colored) LayoutIds.cell_promotion_colored else LayoutIds.cell_promotion

    /**
     * Default returns a new default holder with its top margin set from cell_margin, in pixels.
     * Colored returns no style.
     */
    override fun getStyle() =
        when (layout) {
            // no style to be applied here
            is Layout.Colored -> null
            is Layout.Default -> ListLayoutHolder.getDefault().apply {
                margins.top = AppUtils.resDimensionPx(DateFormatter.cell_margin)
            }
        }

    /**
     * Every bind uses the current active flag as the highlight, so setActive changes every cell
     * bound after it.
     */
    override fun bind(view: View, promotion: EntityItem) {
        bindItem(view, promotion, active)
    }

    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * This is public so callers can pick the highlight for a single bind. The Colored path ignores
     * highlight.
     */
    fun bindItem(view: View, promotion: EntityItem, highlight: Boolean) {
        when (layout) {
            is Layout.Colored -> bindColored(view, promotion, layout)
            is Layout.Default -> bindPlain(view, promotion, highlight)
        }
    }

    private fun bindPlain(view: View, promotion: EntityItem, highlight: Boolean) {
        val label = view.findViewById<TextView>(ViewIds.promotion_title)
        label.text = promotion.requireTitle()

        val subtitleExhibitorView = view.findViewById<TextView>(ViewIds.promotion_subtitle_exhibitor)
        val subtitleDescriptionView = view.findViewById<TextView>(ViewIds.promotion_subtitle_description)
        val imageView = view.findViewById<ImageView>(ViewIds.promotion_image)

        // The exhibitor line appears only in highlight mode. The description line is always shown.
        if (highlight) {
            subtitleExhibitorView.text = DisplayTextHelper.instance.promotionExhibitorName(promotion)
            subtitleExhibitorView.showView()
        } else {
            subtitleExhibitorView.hideView()
        }
        subtitleDescriptionView.text = DisplayTextHelper.instance.promotionTitle(promotion)
        subtitleDescriptionView.showView()
        // The image is loaded from promotion.notes, with promotion_placeholder as the placeholder.
        imageView.loadImage(promotion.notes, ResourceIdsMany.promotion_placeholder)
    }

    private fun bindColored(view: View, promotion: EntityItem, layout: Layout.Colored) {
        // The title, subtitle and icon views are optional in the colored layout and are skipped
        // when missing. The background and image views are called directly, so they must exist.
        view.findViewById<TextView>(ViewIds.colored_promotion_title)?.let { label ->
            label.text = promotion.requireTitle()
            label.setTextColor(layout.titleColor)
        }

        view.findViewById<TextView>(ViewIds.colored_promotion_subtitle)?.let { subtitle ->
            subtitle.text = promotion.category
            subtitle.setTextColor(layout.subtitleColor)
        }

        view.findViewById<TextView>(ViewIds.colored_promotion_background).setBackgroundColor(layout.backgroundColor)

        view.findViewById<ImageView>(ViewIds.colored_promotion_icon)?.let { icon ->
            if (layout.iconRes != null && layout.iconRes > 0) {
                icon.showView()
                icon.setImageResource(layout.iconRes)
            } else {
                icon.hideView()
            }
        }

        view.findViewById<ImageView>(ViewIds.colored_promotion_image).setImageResource(ResourceIdsMany.ic_promotion_colored)
    }

    override fun onClick(view: View, item: EntityItem) {
        pageManager.getPromotionItemBuilder()
            .setPromotionId(item.requireRealmId())
            .build()
            .open()
    }

    /**
     * One entry is added at index 0, only when the app is online and the manager is not locked.
     * Its label and icon follow event.isUpcoming: true gives option_active and ic_option_active.
     * The options view id is returned even when no entry was added.
     */
    override fun configureOptions(options: ViewTypeRegistry, item: EntityItem): Int {
        if (!AppHolder.database.settings.isOffline && !locked) {
            val event = persistenceHelper.getOrCreate(item)
            val stringRes = if (event.isUpcoming) StringIds.option_active else StringIds.option_inactive
            val iconRes = if (event.isUpcoming) ResourceIdsMany.ic_option_active else ResourceIdsMany.ic_option_inactive
            options.addEntry(0, stringRes, iconRes)
        }

        return ViewIds.list_item_options
    }

    /**
     * When true, configureOptions adds no toggle entry.
     */
    var locked = false

    /**
     * Inside one secondary-realm transaction, the event gets a FavoriteChange built from the
     * current time in milliseconds and its current isUpcoming value, and FavoritesChangedEvent is
     * posted from within that block. Only after the transaction returns are the sync scheduled and
     * the adapter callback told to refresh the item.
     */
    fun onAction(actionId: Int, item: EntityItem, callback: SectionedListAdapter.ItemChangeCallback) {
        persistenceHelper.secondaryRealm.executeTransaction {
            val event = persistenceHelper.getOrCreate(item)
            event.setTimeSlot(FavoriteChange(Date().time, event.isUpcoming))
            EventBus.getDefault().post(FavoritesChangedEvent())
        }
        AppHolder.database.favoritesService.scheduleSync()
        callback.onItemChanged()
    }

    companion object {
        private val logTag: String = PromotionCellManager::class.java.simpleName
    }
}
