/*
 * Shows the filter log items from the view model's uiState in a Compose view and adds a toolbar
 * action that clears the log. The action opens a confirmation dialog and sends an event to the
 * view model only when the user confirms. The menu provider is registered in onCreateView against
 * the view lifecycle, so its menu is tied to the fragment's view and not to the fragment instance.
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
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import de.elmenex.messeapp.core.StringIds
import app.compose.applyTheme
import app.debug.logs.DebugFilterLogContent
import notification.debug.LocalNotificationDebugAction

class DebugFilterLogFragment : NotificationPageFragmentBase(), MenuProvider {
    companion object {
        fun newInstance() = DebugFilterLogFragment().apply {
            arguments = bundleOf()
        }

        /**
         * Id given to the clear item in onCreateMenu and compared in onMenuItemSelected.
         */
        private const val MENUITEMID_CLEAR = 293758
    }

    /**
     * Only the clear item is acted on; any other item id is ignored here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == MENUITEMID_CLEAR) {
            showClearLogDialog()
        }
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(0, MENUITEMID_CLEAR, 0, "Clear log").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With viewLifecycleOwner and RESUMED, the menu item is shown only while the view is
        // resumed and is removed when the view is destroyed, so recreating the view does not add a
        // second item.
        pageActivity.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * If the fragment has no context, no dialog is shown and the call returns null.
     */
    private fun showClearLogDialog() = context?.let { context ->
        AlertDialog.Builder(context)
            .setTitle("Clear log?")
            .setMessage("It will clear this list and has otherwise no effect.")
            .setPositiveButton("Clear", ::onClearConfirmed)
            .setNegativeButton(StringIds.cancel, ::ignoreDialogClick)
            .show()
    }

    private fun onClearConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.handleEvent(LocalNotificationDebugAction.BackAction)
    }

    /**
     * The negative button is given this listener with the click callback's signature; the dialog
     * then just closes.
     */
    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
        // nop
    }

    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            // collectAsState makes the content below recompose each time uiState emits a new
            // value.
            val state = viewModel.uiState.collectAsState()

            applyTheme {
                DebugFilterLogContent(state.value.data.filterLogItems)

            }
        }
    }
}
