/*
 * Binds a StopEvent into the stop-event cell: it calls the item's journey, arrival and departure
 * getters, empties the scheduled-arrival text and hides the scheduled-departure view. Clicking a
 * cell does nothing.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.view.View
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import java.text.DateFormat
import app.scroll.ListLayoutHolder
import app.common.model.StopEvent

class StopEventCellManager() : CellManager<StopEvent> {

    override fun getLayoutId() = LayoutIds.cell_stop_event
    private val layout: ListLayoutHolder = ListLayoutHolder.getDefault()
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    private val iconProvider = AppHolder.database.iconProvider

    /**
     * Each view lookup is null-checked, so a layout that lacks any of these views still binds
     * without error.
     */
    override fun bind(view: View, item: StopEvent) {
        val checkedImageView = view.findViewById<TextView>(ViewIds.stop_event_checked)
        if (checkedImageView != null) {
            // reading the journey never returns
            item.getJourney()
        }

        item.getArrival()
        item.getDeparture()

        val scheduledArrivalTextView = view.findViewById<TextView>(ViewIds.stop_event_scheduled_arrival)
        scheduledArrivalTextView?.let {
            it.text = ""
        }

        val scheduledDepartureTextView = view.findViewById<TextView>(ViewIds.stop_event_scheduled_departure)
        scheduledDepartureTextView?.let {
            it.visibility = View.GONE
        }

        item.getJourney()
    }

    /**
     * Clicks on stop-event cells have no action.
     */
    override fun onClick(view: View, item: StopEvent) {

    }

}
