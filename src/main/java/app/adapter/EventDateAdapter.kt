/*
 * Binds each category and its event dates into one card with the category name and up to three
 * date tiles. onBindViewHolder splits the category's dates into still-open upcoming ones and the
 * rest, keeps that order, and fills the three tiles from the front of the combined list. Clicking
 * the footer opens a list page filtered by the category, and clicking a tile opens that event
 * date's page; both pages come from builders on pageManager. setItems must run before any bind or
 * getItems call, since data is lateinit.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Category
import app.text.hideView
import app.text.showView
import app.ui.binding.CardGroupBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.DateUtils
import event.EventDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventDateAdapter : BaseListAdapter<Pair<Category, List<EventDate>>, EventDateAdapter.EventDateViewHolder>() {

    lateinit var data: List<Pair<Category, List<EventDate>>>

    override fun getItems(): List<Pair<Category, List<EventDate>>> = data

    override fun setItems(items: List<Pair<Category, List<EventDate>>>) {
        data = items
    }

    /**
     * With the pattern dd.MMM, a date such as 5 March gives "05.Mar" in an English locale, with
     * the month name taken from the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MMM", Locale.getDefault())
    private val pageManager = AppHolder.database.appComponent

    private fun formatDate(date: Date): String {
        var formattedDate = dateFormat.format(date)
        // Splitting on the first dot turns "05.Mar" into "05." and "Mar", so the day and the month
        // sit on two lines of the tile.
        val first = formattedDate.substringBefore('.')
        val last = formattedDate.substringAfter('.')
        formattedDate = "$first.\n$last"
        return formattedDate
    }

    private fun openCategoryEvents(binding: CardGroupBinding, category: Category, v: View?) {
        // The list title is read back from titleText, which onBindViewHolder has set to the
        // category name.
        val eventListPage = pageManager.eventDateListBuilder
            .setTitle(binding.titleText.text.toString())
            .withCategoryIds(category.categoryId)
            .build()
        eventListPage.open()
    }

    private fun openEventDetail(eventDate: EventDate, v: View?) {
        val eventDetailPage = pageManager.eventDatePageBuilder
            .setEventDateId(eventDate.eventDateId)
            .build()
        eventDetailPage.open()
    }

    override fun onBindViewHolder(holder: EventDateViewHolder, position: Int) {
        val current = data[position]
        val category = current.first
        val eventDates = current.second

        val today = DateUtils.today()
        val todayLocal = DateUtils.toEpochDate(Date())

        // Upcoming dates that are still open come first, all others after them
        val currentShown = mutableListOf<EventDate>()
        for (eventDate in eventDates) {
            val checkInDate = eventDate.checkInDate
            // A date from today onward stays in front when it is active, has no check-in date, or
            // its check-in date is still after todayLocal; for example, an inactive date whose
            // check-in date has passed goes to the back.
            if (eventDate.date >= today && (eventDate.isActive
                || checkInDate == null || checkInDate > todayLocal)) {
                currentShown.add(eventDate)
            }
        }

        val notShown = mutableListOf<EventDate>()
        for (eventDate in eventDates) {
            // contains compares by equality, so a date equal to one already in front is left out
            // here too; each group keeps the original order.
            if (!currentShown.contains(eventDate)) {
                notShown.add(eventDate)
            }
        }

        val events = listOf(currentShown, notShown).flatten()

        with(holder.binding) {
            titleText.text = category.name

            footerText.setOnClickListener { view ->
                openCategoryEvents(this@with, category, view)
            }

            var index = 0
            listOf(
                firstStat,
                secondStat,
                thirdStat
            ).forEach { item ->
                val event = events.getOrNull(index)
                // Tiles are hidden or shown again on every bind because recycled holders keep the
                // visibility and click listener from their last category.
                if (event == null) {
                    item.root.hideView()
                } else {
                    val date = event.date
                    item.titleText.text = formatDate(date)
                    item.subtitleText.text = event.location
                    item.root.showView()

                    item.root.setOnClickListener { view ->
                        openEventDetail(event, view)
                    }
                }
                index++
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDateViewHolder {
        val binding = CardGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventDateViewHolder(binding)
    }

    class EventDateViewHolder(val binding: CardGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
