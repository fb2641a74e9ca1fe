package appointments.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.match.backend.UserProfileStore
import dagger.hilt.android.AndroidEntryPoint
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = getPage<CalendarEntryDetailPage>() ?: return

        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.flushMessages(requireContext())

            // A state without participation leaves the page as it is.
            val participation = state.participation ?: return@observe
            if (participation != page.participation) {
                page.participation = participation
                page.initBlocks()
            }
        }
    }
}
