/*
 * Binds TopicRealmObject items into list cells and opens the job offer detail page for the item's
 * realm id on click. A cell shows the title, a company-name subtitle unless hideSubtitle is set,
 * and either the start date formatted in UTC or a generic topic icon when there is no start date.
 * The option toggle works like the promotion one, using JobOfferRepository and its writeRealm.
 * configureOptions and onAction share the locked flag and the offline setting.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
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
import app.match.event.FavoritesChangedEvent
import app.text.hideView
import app.text.showView
import favorites.FavoriteChange
import java.util.Date
import java.util.TimeZone
import app.scroll.ListLayoutHolder
import org.greenrobot.eventbus.EventBus
import app.action.AppComponent
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject

class TopicCellManager(private val pageManager: AppComponent, private val persistenceHelper: JobOfferRepository) : CellManager<TopicRealmObject> {

    override fun getLayoutId(): Int =
        LayoutIds.cell_topic

    // default style with a margin
    override fun getStyle(): ListLayoutHolder? =
        ListLayoutHolder.getDefault().apply {
            margins.top = AppUtils.resDimensionPx(DateFormatter.cell_margin)
        }

    override fun bind(view: View, item: TopicRealmObject) {
        val label = view.findViewById<TextView>(ViewIds.topic_title)
        label.text = item.requireTitle()
        val subtitleView = view.findViewById<TextView>(ViewIds.topic_subtitle)
        val startView = view.findViewById<TextView>(ViewIds.topic_start)
        val iconView = view.findViewById<ImageView>(ViewIds.topic_icon)
        subtitleView.text = DisplayTextHelper.instance.jobOfferCompanyName(item)
        // The subtitle text is always set, and hideSubtitle only decides whether it is shown, so
        // the flag takes effect on the next bind.
        if (hideSubtitle) subtitleView.hideView() else subtitleView.showView()

        // The start label and the icon are exclusive. A null startDate shows the ic_topic
        // drawable; otherwise the date is formatted in the UTC zone and the icon is hidden.
        if (item.startDate == null) {
            startView.hideView()
            iconView.showView()
            iconView.setImageDrawable(AppUtils.resDrawable(ResourceIdsMany.ic_topic))
        } else {
            startView.showView()
            startView.text = DateUtils.formatDateInTimeZone(item.startDate, false, true, TimeZone.getTimeZone("UTC"))
            iconView.hideView()
        }
    }

    override fun onClick(view: View, item: TopicRealmObject) {
        pageManager.getJobOfferDetailBuilder()
            .withJobOfferId(item.requireRealmId())
            .build()
            .open()
    }

    /**
     * The toggle entry is added only when the app is online and not locked. Its label and icon
     * follow event.isUpcoming, and the options view id is returned in every case.
     */
    override fun configureOptions(options: ViewTypeRegistry, item: TopicRealmObject): Int {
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

    /** When set, cells are bound without the company subtitle. */
    var hideSubtitle = false

    /**
     * The FavoriteChange, stamped with the current time and the event's current isUpcoming, is
     * written and the event posted inside one writeRealm transaction. Then the favorites sync is
     * scheduled and the adapter callback refreshes the item.
     */
    fun onAction(actionId: Int, item: TopicRealmObject, callback: SectionedListAdapter.ItemChangeCallback) {
        persistenceHelper.writeRealm.executeTransaction {
            val event = persistenceHelper.getOrCreate(item)
            event.setTimeSlot(FavoriteChange(Date().time, event.isUpcoming))
            EventBus.getDefault().post(FavoritesChangedEvent())
        }
        AppHolder.database.favoritesService.scheduleSync()
        callback.onItemChanged()
    }

    companion object {
        private val logTag: String = TopicCellManager::class.java.simpleName
    }
}
