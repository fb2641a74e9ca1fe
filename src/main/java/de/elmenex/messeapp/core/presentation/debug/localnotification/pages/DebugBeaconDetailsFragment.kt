/*
 * Shows a debug list of geofence events, plus a toolbar action that sends ReloadAction after the
 * user confirms. The compose content collects the view model's uiState and renders its geofence
 * events. The menu item opens a confirmation dialog, and its positive button forwards ReloadAction
 * to that same view model. The list therefore changes only through state the view model publishes.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.pages

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import app.debug.logs.GeofenceEventList
import de.elmenex.messeapp.core.StringIds
import notification.debug.LocalNotificationDebugAction
import app.compose.applyTheme

/**
 * Acts as its own MenuProvider, so the menu callbacks below run only while the registration made
 * in onCreateView is active.
 */
class DebugBeaconDetailsFragment : NotificationSettingsFragmentBase(), MenuProvider {

    companion object {
        fun newInstance(): DebugBeaconDetailsFragment =
            DebugBeaconDetailsFragment().apply {
                arguments = bundleOf()
            }
    }

    private fun showClearEventsDialog() {
        // When the fragment has no attached context, no dialog is shown and the menu click is
        // dropped.
        val context = context ?: return

        AlertDialog.Builder(context)
            .setTitle("Clear geofence events?")
            .setMessage("It will clear this list and has otherwise no effect.")
            .setPositiveButton("Clear", ::clearEvents)
            .setNegativeButton(StringIds.cancel, ::ignoreDialogClick)
            .show()
    }

    /**
     * Positive-button listener: the dialog and button index are unused, and the action goes to the
     * view model, whose state drives the list.
     */
    private fun clearEvents(di: DialogInterface, i: Int) {
        viewModel.handleEvent(LocalNotificationDebugAction.ReloadAction)
    }

    /**
     * Negative-button listener that does nothing; the dialog still closes on its own after the
     * click.
     */
    private fun ignoreDialogClick(di: DialogInterface, i: Int) {
        // ignore
    }

    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            // collectAsState recomposes this content on every new uiState, so the list always
            // reflects the latest events.
            val state by viewModel.uiState.collectAsState()

            applyTheme {
                GeofenceEventList(
                    geofenceEvents = state.data.geofenceEvents
                )
            }
        }
    }

    /**
     * The same id is passed to menu.add and matched in onMenuItemSelected, so both must use this
     * value.
     */
    private val menuItemIdClearEvents: Int = 239478

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(0, menuItemIdClearEvents, 0, "Clear events").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            menuItemIdClearEvents -> showClearEventsDialog()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view lifecycle at RESUMED, so the item shows only while this view is resumed
        // and is removed when the view is destroyed, which prevents duplicate items when the view
        // is recreated.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
