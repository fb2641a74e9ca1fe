/*
 * Drives a screen for creating or editing a calendar entry, where every user action goes to an
 * activity-scoped view model as an `EditAction`. The fragment watches two outputs of that model.
 * State updates redraw only the section blocks whose data changed. Navigation effects close the
 * screen, show a discard dialog or open the participant list. Location and user pickers run as
 * separate activities, and their results come back as update actions.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.match.backend.UserProfileStore
import app.calendar.edit.DateTimeSection
import app.calendar.edit.LocationSectionFactory
import app.calendar.edit.NotesSectionFactory
import app.calendar.edit.ParticipantsSection
import app.calendar.edit.TitleSection
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentEditCalendarEntryBinding
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity
import app.sections.SectionBlock
import javax.inject.Inject

@AndroidEntryPoint
class EditCalendarEntryFragment : InjectableEditFragment() {

    private val layoutId = LayoutIds.fragment_edit_calendar_entry

    override val layoutRes: Int
        get() = layoutId

    /**
     * The view model is stored in the activity's store, so every fragment in that activity shares
     * one instance. The factory, and with it the page's entry, only counts when no instance exists
     * yet.
     */
    private val viewModel: EditCalendarEntryViewModel by createViewModelLazy(
        EditCalendarEntryViewModel::class,
        storeProducer = { this.requireActivity().viewModelStore },
        extrasProducer = { this.requireActivity().defaultViewModelCreationExtras },
        factoryProducer = {
            val entry = getPage<EditCalendarEntryPageItem>()?.entry
            EditCalendarEntryViewModel.provideFactory(viewModelFactory, entry)
        }
    )
    /**
     * This is null when the page runs in another activity, so `CLOSE_WITH_RESULT` then just
     * finishes without setting a result.
     */
    private val editCallback: EditCalendarEntryActivity?
        get() = (pageActivity as? EditCalendarEntryActivity)

    @Inject
    internal lateinit var viewModelFactory: EditCalendarEntryViewModel.AssistedFactory

    @Inject
    lateinit var userProfileStore: UserProfileStore

    /**
     * The passed entry is ignored; any change only sends `Dismiss`.
     */
    fun onCalendarEntryChanged(calendarEntry: EditableCalendarEntry) {
        viewModel.onAction(EditAction.Dismiss)
    }


    internal fun sendEvent(event: EditAction) {
        viewModel.onAction(event)
    }

    fun launchLocationPicker(location: Location?) {
        PickLocationActivity.launch(locationPickerLauncher, requireContext(), location)
    }

    fun launchUserPicker(users: List<User>, userButtonTag: Int) {
        PickUserActivity.launch(userPickerLauncher, requireContext(), users, userButtonTag)
    }

    /**
     * Both launchers are registered in property initializers, so they exist before the fragment
     * reaches STARTED, as the result API requires.
     */
    private val userPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onUsersPicked(it)
    }

    private val locationPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLocationPicked(it)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes2.edit_calendar_entry, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageActivity.registerLifecycleListener(viewLifecycleOwner, ViewIds.edit_calendar_entry_content)
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Delete goes to the view model, but the item still falls through to the superclass
            // result.
            ViewIds.action_delete -> viewModel.onAction(EditAction.Delete)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = getPage<EditCalendarEntryPageItem>()
        page ?: return
        // The participant-list variant of this page has no options menu, so Delete is not offered
        // there.
        setHasOptionsMenu(!page.showAllInvitees)

        // An effect is dropped if the state has no value yet, because `handleEffect` needs the
        // current entry.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigationFlow.collect { id ->
                viewModel.state.value?.let { viewState ->
                    handleEffect(id, viewState.calendarEntry)
                }
            }
        }

        // Title and notes blocks are recreated once per view creation; later state updates never
        // touch them.
        filterItemIds(page, listOf(TitleSection::class.java, NotesSectionFactory::class.java))

        // This holds the previous state for the diff below. It is local to this view, so a
        // recreated view starts again from null.
        var viewState: EditCalendarEntryViewState? = null
        viewModel.state.observe(viewLifecycleOwner) { state ->
            FragmentEditCalendarEntryBinding.bind(view).groupProgress.isVisible = state.isLoading
            state.flushMessages(requireContext())

            // A page without an entry has not built its blocks yet. The first state supplies the
            // entry and triggers `initBlocks`.
            val isFirstUpdate = page.entry == null
            page.entry = state.calendarEntry

            if (isFirstUpdate) {
                page.initBlocks()
            }
            val updatedItems = mutableListOf<Class<out SectionBlock>>()
            // The date section is redrawn unless both start and end match the previous state. On
            // the first emission the previous state is null, so a non-null start compares unequal,
            // and all three sections get recreated.
            if (viewState?.calendarEntry?.start == state.calendarEntry.start &&
                viewState?.calendarEntry?.end == state.calendarEntry.end) {

                // nothing
            } else {
                updatedItems.add(DateTimeSection::class.java)
            }

            if (viewState?.calendarEntry?.participations != state.calendarEntry.participations) {
                updatedItems.add(ParticipantsSection::class.java)
            }

            if (viewState?.calendarEntry?.location != state.calendarEntry.location) {
                updatedItems.add(LocationSectionFactory::class.java)
            }

            // Nothing is recreated when the update changed only loading, messages or other fields.
            if (updatedItems.isNotEmpty()) {
                filterItemIds(page, updatedItems)
            }

            viewState = state
        }
    }

    /**
     * Each call sends `Save` to the view model and reports that there is no action bar.
     */
    override fun hasActionBar(): Boolean {
        viewModel.onAction(EditAction.Save)
        return false
    }

    private fun handleEffect(id: CoreIds, calendarEntry: EditableCalendarEntry) {
        when(id) {
            CoreIds.CLOSE_WITH_RESULT -> {
                // The editable entry is converted before the activity stores it as the result,
                // then the page closes.
                editCallback?.setCalendarEntryResult(calendarEntry.toCalendarEntry())
                finish()
            }
            CoreIds.CLOSE -> finish()
            CoreIds.DIALOG_DISCARD_EDIT -> showDiscardDialog(isCreateMode = false)
            CoreIds.DIALOG_DISCARD_CREATE -> showDiscardDialog(isCreateMode = true)
            // This opens a second page on the same entry with `showAllInvitees` set. It shares
            // this activity-scoped view model only if it opens in the same activity.
            CoreIds.OPEN_PARTICIPANT_LIST -> {
                pageManager.getEditCalendarEntryPageItemBuilder()
                    .withEditableCalendarEntry(calendarEntry)
                    .withShowAllInvitees(true)
                    .build().open(EditCalendarEntryActivity_::class.java)
            }
        }
    }

    private fun onLocationPicked(result: ActivityResult) {
        val resultCode = result.resultCode

        // Only `RESULT_OK` changes anything. A cancel, or any other code, leaves the entry
        // untouched.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val location = PickLocationActivity.parseResult(result)
                viewModel.onAction(EditAction.UpdateLocation(location))
            }
            Activity.RESULT_CANCELED -> {
                // nothing to do
            }
        }
    }

    private fun onUsersPicked(result: ActivityResult) {
        val resultCode = result.resultCode

        when (resultCode) {
            Activity.RESULT_OK -> {
                // The picked users are added as participations; the view model handles duplicates
                // and merging.
                val selectedUsers = PickUserActivity.parseSelectedUsers(result)

                viewModel.onAction(EditAction.AddParticipations(selectedUsers))
            }
            Activity.RESULT_CANCELED -> {
                // Nichts zu tun
            }
        }
    }


    private fun showDiscardDialog(isCreateMode: Boolean): Boolean {
        // This returns true without showing anything when the fragment is detached, and false once
        // the dialog is shown.
        val context = context ?: return true

        @StringRes val title: Int
        @StringRes val message: Int
        @StringRes val positiveButton: Int

        if (isCreateMode) {
            title = StringIds.DISCARD_NEW_APPOINTMENT_TITLE
            message = StringIds.DISCARD_NEW_APPOINTMENT_MESSAGE
            positiveButton = StringIds.DISCARD_NEW_APPOINTMENT_BUTTON
        } else {
            title = StringIds.DISCARD_CHANGES_APPOINTMENT_TITLE
            message = StringIds.DISCARD_CHANGES_APPOINTMENT_MESSAGE
            positiveButton = StringIds.DISCARD_CHANGES_APPOINTMENT_BUTTON
        }
        // Only the positive button closes the page. Cancel just dismisses the dialog and keeps the
        // edits.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positiveButton) { _, _ ->
            finish()
        }.setNegativeButton(StringIds.CANCEL) { _, _ ->
        }.show()

        return false
    }

    // Recreates the blocks of the page whose type matches one of the given classes
    private fun <T : SectionBlock> filterItemIds(page: EditCalendarEntryPageItem, classes: List<Class<out T>>) {
        // Each block is paired with its index. A block is kept when its runtime class equals, or
        // is a supertype of, one of the given classes. Its index is then passed on. For example,
        // blocks [Title, DateTime, Notes] with classes [Title, Notes] recreate indices 0 and 2.
        page.recreateBlocks(*page.blockList
                .mapIndexed { index, item -> index to item }
                .filter { item -> classes.any { clazz -> item.second.javaClass.isAssignableFrom(clazz) } }
                .map { it.first }
                .toIntArray())
    }
}
