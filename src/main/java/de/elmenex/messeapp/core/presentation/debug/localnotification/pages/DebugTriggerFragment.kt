/*
 * Shows debug inbound-filter parameters, with editable inputs for the daily notification limit and
 * the minimum interval, plus a toolbar action that clears the filter. Each input change is wrapped
 * in a LocalNotificationDebugAction and sent to the view model. The displayed values come back
 * through uiState, so the screen always shows what the view model publishes. The Clear menu item
 * opens a confirmation dialog whose positive button sends ClearAllAction.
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
import app.debug.logs.DebugInboundFilterContent
import de.elmenex.messeapp.core.StringIds
import notification.debug.LocalNotificationDebugAction
import app.compose.applyTheme

/**
 * Registers itself as a MenuProvider in onCreateView, and the menu callbacks run only while that
 * registration is active.
 */
class DebugTriggerFragment : NotificationTimeFragmentBase(), MenuProvider {

    companion object {
        fun newInstance(): DebugTriggerFragment =
            DebugTriggerFragment().apply {
                arguments = bundleOf()
            }
    }

    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            // Read again on every uiState emission; the input fields show the view model's values
            // rather than text held in this fragment.
            val state by viewModel.uiState.collectAsState()

            applyTheme {
                // Each input is passed unchanged into its action, and no parsing or validation
                // happens in this fragment.
                DebugInboundFilterContent(
                    inboundParams = state.data.inboundParams,
                    onNotificationLimitInputChanged = { newDailyLimit ->
                        viewModel.handleEvent(
                            LocalNotificationDebugAction.OnNotificationLimitInputChanged(
                                input = newDailyLimit
                            )
                        )
                    },
                    onMinIntervalInputChanged = { newInterval ->
                        viewModel.handleEvent(
                            LocalNotificationDebugAction.OnMinIntervalInputChanged(
                                input = newInterval
                            )
                        )
                    },
                )
            }
        }
    }

    private fun showClearInboundFilterDialog() {
        // When the fragment has no attached context, no dialog is shown and the click is dropped.
        val context = context ?: return

        AlertDialog.Builder(context)
            .setTitle("Clear inbound filter?")
            .setMessage("This will clear the template usage and the daily notification count.")
            .setPositiveButton("Clear", ::clearInboundFilter)
            .setNegativeButton(StringIds.cancel, ::ignoreDialogClick)
            .show()
    }

    /**
     * The dialog message describes the effect; this listener only sends ClearAllAction and ignores
     * both parameters.
     */
    private fun clearInboundFilter(di: DialogInterface, i: Int) {
        viewModel.handleEvent(LocalNotificationDebugAction.ClearAllAction)
    }

    /**
     * Negative-button listener that does nothing; the dialog still closes after the click.
     */
    private fun ignoreDialogClick(di: DialogInterface, i: Int) {
        // ignore
    }

    /**
     * The same id is passed to menu.add and matched in onMenuItemSelected, so both must use this
     * value.
     */
    private val menuItemIdClear: Int = 23986573

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(0, menuItemIdClear, 0, "Clear").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            menuItemIdClear -> showClearInboundFilterDialog()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view lifecycle at RESUMED, so the Clear item appears only while this view is
        // resumed and is removed when the view is destroyed, which avoids duplicates when the view
        // is recreated.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
