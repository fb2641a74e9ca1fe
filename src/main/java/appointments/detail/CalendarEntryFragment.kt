package appointments.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.match.backend.UserProfileStore
import dagger.hilt.android.AndroidEntryPoint
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity
import javax.inject.Inject

/**
 * Shows the sections of a CalendarEntryDetailPage and keeps the page's participation in step with
 * the view model's state.
 */
@AndroidEntryPoint
class CalendarEntryFragment : BaseInjectFragment() {

    @Inject
    lateinit var userProfileHelper: UserProfileStore

    @Inject
    internal lateinit var viewModelFactory: CalendarEntryDetailViewModel.AssistedFactory

    /**
     * Created from the participation the page was built with; the page is only read when the
     * factory is first needed.
     */
    private val viewModel: CalendarEntryDetailViewModel by viewModels {
        val participation = requireNotNull(getPage<CalendarEntryDetailPage>()).participation
        CalendarEntryDetailViewModel.provideFactory(viewModelFactory, participation)
    }

    /** The edited entry comes back from the edit screen and updates the page. */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        EditCalendarEntryActivity.parseResult(result)?.let { viewModel.onEvent(ParticipationAction.UpdateCalendarEntry(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.calendar_entry_detail, menu)
        // Edit and Delete are the organizer's, Accept and Decline the invitees', as the page tells the entry's organizer apart
        val organizer = getPage<CalendarEntryDetailPage>()?.participation?.calendarEntry?.organizer?.id == userProfileHelper.readProfile()?.id
        menu.findItem(R.id.menuEdit).isVisible = organizer
        menu.findItem(R.id.action_delete).isVisible = organizer
        menu.findItem(R.id.action_accept).isVisible = !organizer
        menu.findItem(R.id.action_decline).isVisible = !organizer
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_accept -> viewModel.onEvent(ParticipationAction.UpdateParticipationStatus(CalendarEntryParticipationStatus.ACCEPTED))
            R.id.action_decline -> viewModel.onEvent(ParticipationAction.UpdateParticipationStatus(CalendarEntryParticipationStatus.DECLINED))
            R.id.action_delete -> viewModel.onEvent(ParticipationAction.DeleteCalendarEntry)
            R.id.menuEdit -> EditCalendarEntryActivity.launch(
                editLauncher, requireContext(), requireNotNull(getPage<CalendarEntryDetailPage>()).participation.calendarEntry
            )
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = getPage<CalendarEntryDetailPage>() ?: return

        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.flushMessages(requireContext())

            // A state without participation (its entry deleted) closes the page.
            val participation = state.participation ?: return@observe finish()
            if (participation != page.participation) {
                page.participation = participation
                page.initBlocks()
            }
        }
    }
}
