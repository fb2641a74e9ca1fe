/*
 * Binds a PageItem into a list cell, showing its title, an optional subtitle, an optional icon and
 * an optional bubble label, and opens the item when the cell is clicked. bind fills the views from
 * top to bottom and then hands the bubble to bindBubble. Each optional view is set to visible or
 * hidden on every bind, so the result depends only on the current item. The class is open, so
 * subclasses can swap the layout and override bind and onClick.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.hideView
import app.text.isDarkColor
import app.text.showView
import app.scroll.ListLayoutHolder
import app.action.PageItem

open class PageItemCellManager() : CellManager<PageItem> {

    override fun getLayoutId() = LayoutIds.cell_page_item
    private val layout: ListLayoutHolder = ListLayoutHolder.getDefault()

    override fun bind(view: View, item: PageItem) {
        val label = view.findViewById<TextView>(ViewIds.page_item_title)
        label.text = item.displayTitle
        val subtitle = view.findViewById<TextView>(ViewIds.page_item_subtitle)
        // Visibility is set in both branches so that a view bound earlier does not keep the
        // previous item's subtitle.
        item.subtitle?.let {
            subtitle.visibility = View.VISIBLE
            subtitle.text = it
        } ?: run {
            subtitle.visibility = View.GONE
        }

        val resource = view.findViewById<ImageView>(ViewIds.page_item_icon)
        item.sourceId?.let {
            resource.visibility = View.VISIBLE
            val assetManager = AppHolder.database.iconProvider
            // The accent is passed to the icon provider as a hex string only when the settings
            // return a nonzero colour resource; a zero resource passes null instead.
            val accentColor = if (AppHolder.database.settings.accentColorRes() != 0) AppUtils.toHexColor(AppUtils.resColor(AppHolder.database.settings.accentColorRes())) else null
            // render the SVG icon in software
            resource.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            resource.setImageDrawable(assetManager.getIcon(it, accentColor))
        } ?: run {
            resource.visibility = View.GONE
        }

        bindBubble(view, item)
    }

    /**
     * This is declared open so subclasses can replace what a click does.
     */
    open override fun onClick(view: View, item: PageItem) {
        item.open()
    }

    /**
     * When bubbleLabel is non-null, the bubble is shown with that text, and the text turns white
     * if the bubble_background colour counts as dark; otherwise the text colour is not touched
     * here. When the label is null, the bubble is hidden.
     */
    fun bindBubble(view: View, item: PageItem) {
        val bubbleView = view.findViewById<TextView>(ViewIds.page_item_bubble)
        item.bubbleLabel?.let { text ->
            bubbleView.showView()
            if (AppHolder.database.contextHolder.context.resources.getColor(ColorRes.bubble_background).isDarkColor()) {
                bubbleView.setTextColor(Color.WHITE)
            }
            bubbleView.text = text
        } ?: bubbleView.hideView()
    }
}
