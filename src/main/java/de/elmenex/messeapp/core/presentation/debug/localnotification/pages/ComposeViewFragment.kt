package de.elmenex.messeapp.core.presentation.debug.localnotification.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import app.debug.logs.BaseHiltFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewModel

/**
 * Base of the local notification debug pages: the view is a ComposeView that each page fills in
 * configureComposeView, all pages share the activity's debug menu view model, and a page that
 * registers itself as menu provider overrides the menu methods.
 */
abstract class ComposeViewFragment : BaseHiltFragment(), MenuProvider {

    protected val viewModel: LocalNotificationDebugMenuViewModel by activityViewModels()

    abstract fun configureComposeView(composeView: ComposeView)

    /** Page title for the action bar; null keeps the one from the page arguments. */
    open fun getTitle(): CharSequence? = null

    override fun getTitle2(): CharSequence? = getTitle() ?: super.getTitle2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(inflater.context).also { configureComposeView(it) }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
