/*
 * Extends PageItemCellManager with a transport layout and replaces bind. A cell shows the title,
 * an optional subtitle and a row of entries, one per stop line across every attribute group of an
 * app.pages.PageItem. Each entry is inflated from item_transport_type and shows an SVG icon with
 * its text. Items of any other type get only the title and subtitle, and this bind never calls
 * bindBubble.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import app.scroll.ListLayoutHolder
import app.action.PageItem
import app.pages.PageItem as TransportPageItem

class TransportCellManager() : PageItemCellManager() {

    override fun getLayoutId() = LayoutIds.cell_transport
    private val layout: ListLayoutHolder = ListLayoutHolder.getDefault()

    /**
     * Each group's key is ignored, and lines are added in group order, so groups of 2 and 3 lines
     * give 5 child views. Each view is inflated with attachToRoot false and then added explicitly.
     * Icons are requested with a null accent.
     */
    private fun addTransportTypes(container: ViewGroup, item: TransportPageItem) {
        val layoutInflater = LayoutInflater.from(AppHolder.database.contextHolder.context)
        val assetManager = AppHolder.database.iconProvider
        for ((_, stopLines) in item.attributeGroups) {
            for (stopline in stopLines) {
                val stopLineItemView = layoutInflater.inflate(LayoutIds.item_transport_type, container, false)
                val iconView: ImageView = stopLineItemView.findViewById(ViewIds.transport_type_icon)

                // The icon is rendered in software, as the parent does for its SVG icon.
                iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                val labelView: TextView = stopLineItemView.findViewById(ViewIds.transport_type_label)

                iconView.setImageDrawable(assetManager.getIcon(stopline.svgIconName, null))
                labelView.text = stopline.text

                container.addView(stopLineItemView)
            }
        }
    }

    override fun bind(view: View, item: PageItem) {
        val label = view.findViewById<TextView>(ViewIds.transport_title)
        label.text = item.displayTitle
        val subtitle = view.findViewById<TextView>(ViewIds.transport_subtitle)
        item.subtitle?.let {
            subtitle.visibility = View.VISIBLE
            subtitle.text = it
        } ?: run {
            subtitle.visibility = View.GONE
        }

        val stopLineContainer: ViewGroup = view.findViewById(ViewIds.transport_types_container)
        // The container is cleared before the type check, so it is empty even when bind returns
        // early.
        stopLineContainer.removeAllViews()
        // A safe cast: items that are not app.pages.PageItem stop here with no transport entries.
        val pageItem = item as? TransportPageItem ?: return
        addTransportTypes(stopLineContainer, pageItem)
    }

    /**
     * A click opens the item, just as it does in the parent.
     */
    override fun onClick(view: View, item: PageItem) {
        item.open()
    }

}
