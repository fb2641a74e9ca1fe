/*
 * A dialog fragment that runs the Bluetooth step of a permission flow. On view creation it marks
 * Bluetooth as the current permission in the shared coordinator and builds a PermissionHelper tied
 * to the view lifecycle. It also wires the title to the system enable-Bluetooth request and the
 * subtitle to a coordinator event. The handling view model is reset to Idle when the helper's
 * callback finds all permissions held, or when the user cancels the enable dialog.
 */
package app.hilt2

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.permission.inject.PermissionCoordinatorViewModel
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.fragments.permission.viewmodel.PermissionHandlingViewModel
import de.elmenex.messeapp.core.tools.AppUtils
import app.ui.binding.ScrollConstraintBinding
import javax.inject.Inject
import permission.model.PermissionEvent
import permission.model.RationalWarningEvent

class BluetoothPermissionFragment : HiltDialogFragment() {

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    private lateinit var permissionHelper: PermissionHelper

    private val permissionViewModel: PermissionHandlingViewModel by activityViewModels()

    private val sharedViewModel: PermissionCoordinatorViewModel by activityViewModels()

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onEnableResult(result) }

    /**
     * Passed to the helper factory; it rechecks that every permission is held before resetting the
     * warning to Idle.
     */
    private val onPermissionGranted: () -> Unit = {
        if (permissionHelper.hasAllPermissions(activity)) {
            permissionViewModel.handleEvent(RationalWarningEvent.Idle)
        }
    }

    private fun setupPermissionHelper() {
        permissionHelper = permissionHelperFactory.create(onPermissionGranted)
        // The helper observes the view lifecycle rather than the fragment's, and a new helper is
        // created each time the view is recreated.
        permissionHelper.let { viewLifecycleOwner.lifecycle.addObserver(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        sharedViewModel.handleEvent(PermissionEvent.UpdateCurrentPermission(PermissionType.BLUETOOTH, true))
        setupPermissionHelper()
        return ScrollConstraintBinding.inflate(inflater, container, false).apply {
            footerView.text = AppUtils.resStringWithRefs(StringIds.bluetoothPermissionFooter)
            titleView.setOnClickListener(::onEnableClicked)
            subtitleView.setOnClickListener(::onPermissionRequestClicked)
        }.root
    }

    private fun onEnableClicked(view: View) {
        requestBluetoothEnable()
    }

    private fun onPermissionRequestClicked(view: View) {
        sharedViewModel.handleEvent(PermissionEvent.ShowMoreButtonClicked(permissionType = PermissionType.BLUETOOTH))
    }

    private fun requestBluetoothEnable() {
        // The comparison with true means a null or false status skips the enable request entirely.
        if (permissionHelper.getGrantedStatus(activity) == true) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    private fun onEnableResult(result: ActivityResult) {
        // Only cancellation is handled; RESULT_OK leaves the view model state unchanged.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            permissionViewModel.handleEvent(RationalWarningEvent.Idle)
        }
    }

}
