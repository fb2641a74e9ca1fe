/*
 * Shows a list of stop events from a chosen date and time, with that time in a title that opens a
 * picker. setUpViews builds a StopEventListPageItem from this fragment's page settings and embeds
 * it in the list container. A click on the departure time shows a DateTimePickerDialogFragment,
 * and its result updates the title and the list's date, then refreshes the embedded page. The
 * result handler uses the lateinit binding, list item and embedder, so setUpViews must have run
 * fully first.
 */
package ui.stopevents

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.fragments.BaseFragment
import app.fragments.DateTimePickerDialogFragment
import app.pages.PageItem
import app.stops.StopEventListPageItem
import app.text.isToday
import app.ui.binding.FrameBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.PageItemEmbedder
import java.text.DateFormat
import java.util.Date
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment

@EFragment(resName = "fragment_stopevents")
open class StopEventsFragment: BaseFragment() {

    private companion object

    private val dateTimeFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    private val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT)

    private lateinit var pageItemEmbedder: PageItemEmbedder

    /**
     * Starts at the current time; each picker result replaces it.
     */
    private var selectedDateTime: Date = Date()

    private lateinit var listPageItem: StopEventListPageItem

    private lateinit var binding: FrameBinding
    /**
     * A date on today shows time only; any other day also shows its date.
     */
    private fun formatDateTime(date: Date): String = if (date.isToday()) {
        timeFormatter.format(date)
    } else {
        dateTimeFormatter.format(date)
    }

    @AfterViews
    fun setUpViews() {
        val viewLifecycleOwner = viewLifecycleOwner

        val fragmentManager = fragmentManager

        // Without a fragment manager setup stops here, and the lateinit fields stay unset.
        if (fragmentManager == null) {
            return
        }

        pageItemEmbedder = PageItemEmbedder(
                viewLifecycleOwner,
                fragmentManager
        )

        val pageManager = AppHolder.database.pageManager
        val stopEventsPageItem = getPage<PageItem>() ?: error("no page item for StopEventsFragment found")

        // The page's endPage serves as the limit, startPage as the offset and selectedAttributes
        // as the stop ids.
        listPageItem = pageManager.stopEventListPageItemBuilder
                .withDate(selectedDateTime)
                .withLimit(stopEventsPageItem.endPage)
                .withStopIds(*stopEventsPageItem.selectedAttributes)
                .withOffset(stopEventsPageItem.startPage)
                .build()

        pageItemEmbedder.embedPage(listPageItem, ViewIds.list_container)

        binding = FrameBinding.bind(requireView())

        binding.title.text = formatDateTime(selectedDateTime)

    }

    @Click(resName = ["departure_time_container"])
    fun onDepartureTimeClicked() {
        val dialog = DateTimePickerDialogFragment()

        // Registered on every click; a listener for the same key replaces the earlier one. A
        // result without millis falls back to the current time.
        setFragmentResultListener("dateTimePicker") { _, bundle ->
            selectedDateTime = Date(bundle.getLong("selectedDateTimeMillis", System.currentTimeMillis()))
            binding.title.text = formatDateTime(selectedDateTime)
            listPageItem.date = selectedDateTime
            pageItemEmbedder.refreshPage(listPageItem)
        }

        val args = Bundle()
        // Passes the current selection under the same key the result is read from.
        args.putLong("selectedDateTimeMillis", selectedDateTime.time)
        dialog.arguments = args
        dialog.show(parentFragmentManager, "dateTimePicker")
    }
}
