/*
 * Holds the calendar view model for one participation status and relays its state to a listener.
 * The view model is created lazily from the injected factory and the status argument. Observation
 * starts once per view, either from setEntriesListener or, when a listener is stored, from
 * onViewCreated. onDestroyView clears the flag so that the next view observes again. bindListInfo
 * groups the current entries into ongoing, upcoming and past sections.
 */
package app.list.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import app.list.ListUtils
import app.listengine.ListInfo
import calendar.isOngoing
import calendar.isPast
import calendar.isUpcoming
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg

@EFragment(resName = "fragment_recyclerview")
open class ListFragmentBase : HiltFragment<UserCalendarEntryParticipation>() {
    @FragmentArg
    lateinit var participationStatus: CalendarEntryParticipationStatus

    @Inject
    lateinit var viewModelFactory: CalendarEntryListViewModel.AssistedFactory

    private var observing = false
    private var entriesListener: ((List<UserCalendarEntryParticipation>, Boolean) -> Unit)? = null
    /**
     * Created on first access, so participationStatus must already be injected by then, or the
     * lateinit read throws.
     */
    private val viewModel by viewModels<CalendarEntryListViewModel>(
        factoryProducer = { CalendarEntryListViewModel.createFactory(viewModelFactory, participationStatus) }
    )

    fun bindListInfo(listInfo: ListInfo) {
        val currentValue = viewModel.state.value
        ListUtils.sectionizeWithMode(
            listInfo,
            currentValue?.calendarEntryParticipations,
            { participation ->
                when {
                    // The tests run in this order, so an entry that matches more than one goes to
                    // the first section; an entry that matches none gets an empty title.
                    participation.isOngoing() -> AppUtils.resString(R.string.section_ongoing)
                    participation.isUpcoming() -> AppUtils.resString(R.string.section_upcoming)
                    participation.isPast() -> AppUtils.resString(R.string.section_past)
                    else -> ""
                }
            },
            ListUtils.SectionMode.FORCE_SECTIONS,
        )
    }

    fun sendEvent(event: CalendarListEvent) {
        viewModel.dispatchAction(event)
    }

    fun setEntriesListener(listener: (List<UserCalendarEntryParticipation>, Boolean) -> Unit) {
        // Only the first call per view starts observing. Later calls replace the stored listener,
        // but the running observer keeps the listener it captured until the view is recreated.
        entriesListener = listener
        observeEntries(listener)
    }

    private fun observeEntries(listener: (List<UserCalendarEntryParticipation>, Boolean) -> Unit) {
        if (observing) return
        observing = true
        // viewLifecycleOwner throws when there is no view, so this must run after the view exists;
        // the observation ends with the view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                Log.i("CalendarEntryList", "loading calendarEntries ...")
            }
            state.flushMessages(requireContext())

            val calendarEntryParticipations = state.calendarEntryParticipations.toList()
            if (!state.isLoading) {
                // Loading states are skipped. More pages are reported while a time filter or a
                // next token remains; when both are null, hasMore is false.
                listener(calendarEntryParticipations, state.timeFilter != null || state.nextToken != null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observing = false
    }

    override fun onResume() {
        super.onResume()
        // A fragment whose state is saved skips the initial load.
        if (!isStateSaved) {
            viewModel.dispatchAction(CalendarListEvent.InitialLoadEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entriesListener?.let { observeEntries(it) }
    }

    companion object
}
