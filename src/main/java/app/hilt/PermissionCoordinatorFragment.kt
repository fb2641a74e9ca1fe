/*
 * show packs the permission list and the cancelable flag into the arguments, and onCreate applies
 * the flag. onCreateView builds a bare FrameLayout whose generated id survives recreation; on
 * first creation only, it puts a PermissionHandlingFragment into that container. While the view is
 * started, events from the activity-scoped view model either show a snackbar on this sheet or end
 * it through finish, which tells the callback and dismisses.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.permission.inject.PermissionCoordinatorViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.tools.ActionBuilder
import javax.inject.Inject
import permission.model.SnackbarEvent

/**
 * Bottom sheet that asks for a list of permissions: it holds a PermissionHandlingFragment, which
 * pages through them, and closes when the shared PermissionCoordinatorViewModel reports the
 * dialog dismissed or closed. A host implementing ActionListener (set with setCallback) hears
 * how it ended and for which permission.
 */
@AndroidEntryPoint
class PermissionCoordinatorFragment : HiltBottomSheetFragment() {

    enum class Action {
        DIALOG_DISMISS, DIALOG_CLOSE
    }

    interface ActionListener {
        fun onAction(permissionAction: Action, permissionType: PermissionType)
    }

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    @Inject
    lateinit var actionHandler: ActionBuilder

    @Inject
    lateinit var configProvider: AppSettings

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for it with
     * activityViewModels gets this same instance.
     */
    private val coordinatorViewModel: PermissionCoordinatorViewModel by activityViewModels()

    /**
     * A plain field that is not saved in the instance state, so a sheet recreated by the system
     * has no callback until setCallback is called again.
     */
    private var callback: ActionListener? = null

    private var contentId = View.NO_ID

    fun setCallback(listener: ActionListener?) {
        callback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing flag leave the sheet cancelable.
        isCancelable = arguments?.getBoolean(CANCELABLE_ARG, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The saved id is reused because the child fragment manager restores the child into the
        // container with the same id. A fresh id after recreation would leave the child without
        // its container.
        contentId = savedInstanceState?.getInt(CONTENT_ID_KEY, View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        val content = FrameLayout(inflater.context).apply { id = contentId }
        // After recreation the child fragment manager restores the child, so the child is added
        // here only the first time. commitNow adds it before the view is returned.
        if (savedInstanceState == null) {
            val items = arguments?.getParcelableArrayList<PermissionCoordinatorItem>(PERMISSIONS_ARG).orEmpty()
            childFragmentManager.beginTransaction()
                .replace(content.id, PermissionHandlingFragment.newInstance(items))
                .commitNow()
        }
        return content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTENT_ID_KEY, contentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection below STARTED and ties it to the view's lifecycle,
        // so the collection does not outlive the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            coordinatorViewModel.handleDismissDialogFlow().collect { event ->
                when (event) {
                    SnackbarEvent.Dismissed -> finish(Action.DIALOG_DISMISS)
                    SnackbarEvent.Closed -> finish(Action.DIALOG_CLOSE)
                    is SnackbarEvent.ShowSnackbar ->
                        Snackbar.make(view, event.messageKey, Snackbar.LENGTH_LONG)
                            .setAction(event.actionKey) { event.onActionClick() }
                            .show()
                    is SnackbarEvent.OnShowMoreButtonClicked -> Unit
                }
            }
        }
    }

    private fun finish(action: Action) {
        // The callback hears the outcome only when the view model holds an item, but the sheet is
        // dismissed either way. Allowing state loss lets this run after the state was saved.
        coordinatorViewModel.coordinatorItems.value?.let { item ->
            callback?.onAction(action, item.permissionType)
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val PERMISSIONS_ARG = "permissions_arg"
        private const val CANCELABLE_ARG = "cancelable_arg"
        private const val CONTENT_ID_KEY = "content_id_key"
        private const val TAG = "PermissionCoordinatorFragment"

        /**
         * JvmOverloads gives Java callers a two-argument form that keeps the sheet cancelable. The
         * list is copied into an ArrayList because the bundle stores only that type.
         */
        @JvmStatic
        @JvmOverloads
        fun show(fragmentManager: FragmentManager, permissions: List<PermissionCoordinatorItem>, cancelable: Boolean = true) {
            PermissionCoordinatorFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PERMISSIONS_ARG, ArrayList(permissions))
                    putBoolean(CANCELABLE_ARG, cancelable)
                }
            }.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun showPermissions(fragmentManager: FragmentManager, permissions: List<PermissionCoordinatorItem>) =
            show(fragmentManager, permissions)
    }
}
