/*
 * Shows a bottom sheet that asks for one runtime permission, described by a PermissionItem passed
 * in the fragment arguments. onCreateView reads the item and reports it to an activity-scoped
 * coordinator view model. It then binds the texts and optional link buttons from the dynamic
 * config and creates a PermissionHelper that observes the view lifecycle. The allow button
 * launches a system permission request. The helper turns the outcome into a PermissionResult,
 * which either chains a background location request, shows a snackbar leading to settings, or
 * records the outcome and notifies listeners. permissionHelper is created in onCreateView, so
 * onResume and the result callbacks depend on that order.
 */
package app.hilt2

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import de.elmenex.messeapp.core.ConfigProvider
import app.permission.inject.PermissionCoordinatorViewModel
import app.ui.binding.DetailScrollBinding2
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.DynamicConfig
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionItem
import de.elmenex.messeapp.core.fragments.permission.viewmodel.PermissionHandlingViewModel
import de.elmenex.messeapp.core.tools.ActionBuilder
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.SettingsNavigator
import extensions.setUnderlinedText
import app.text.showView
import javax.inject.Inject
import app.hilt.PermissionRequester
import permission.model.PermissionEvent
import permission.model.PermissionResult
import permission.model.RationalWarningEvent

class PermissionFragment : HiltBottomSheetFragment() {

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory
    /**
     * Assigned only in setupPermissionHelper; onResume, the click handlers and the result callback
     * would throw if it were read before onCreateView ran.
     */
    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var actionHandler: ActionBuilder

    /**
     * Nullable injection: when no listener is bound, results are still handled here but not
     * forwarded.
     */
    @JvmField
    @Inject
    var permissionResultListener: PermissionRequester? = null

    private lateinit var permissionItem: PermissionItem
    private var binding: DetailScrollBinding2? = null

    /**
     * Both view models are scoped to the host activity, so their state is shared with it and
     * outlives this fragment's view.
     */
    private val permissionViewModel: PermissionHandlingViewModel by activityViewModels()
    private val interactionViewModel: PermissionCoordinatorViewModel by activityViewModels()

    // The rational warning is reset only once per fragment instance
    private var isFirstRun = true

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches the created state; calling it later throws.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }

    /**
     * Passed to the helper factory as its callback. If the permission is already granted, it
     * resets the rational warning once per instance, then tracks the permission state either way.
     */
    private val requestPermissionAction: () -> Unit = {
        if (checkPermissionState()) {
            if (isFirstRun) {
                permissionViewModel.handleEvent(RationalWarningEvent.Idle)
                isFirstRun = false
            }
        }
        permissionHelper.trackPermissionChanges(listOf(permissionItem.permissionType), activity, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        var localPermissionItem: PermissionItem? = null
        arguments?.let {
            // API 33 added the type-safe getParcelable overload; older versions only have the
            // untyped, now deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                localPermissionItem = it.getParcelable(PERMISSION_ITEM_KEY, PermissionItem::class.java)
            } else {
                localPermissionItem = it.getParcelable(PERMISSION_ITEM_KEY)
            }
        }

        // Missing arguments or a missing key end here with an exception, so instances must come
        // from newInstance.
        if (localPermissionItem != null) {
            permissionItem = localPermissionItem!!
        } else {
            throw IllegalStateException("PermissionItem was not set")
        }

        // The coordinator learns which permission is shown and whether the sheet can be dismissed
        // before any view exists.
        interactionViewModel.handleEvent(PermissionEvent.UpdateCurrentPermission(permissionItem.permissionType, permissionItem.isCancelable))

        binding = DetailScrollBinding2.inflate(inflater, container, false)
        bindViews()
        setupClickListeners()
        setupPermissionHelper()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the binding!! calls in bindViews and setupClickListeners
        // assume a live view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change made in system settings, for example after the
        // snackbar action, updates the permanent-denial warning.
        permissionViewModel.handleEvent(RationalWarningEvent.UpdateShouldShowRationalWarningMessage(permissionHelper.isPermanentlyDenied(activity, permissionItem.permissionType)))
    }

    private fun checkPermissionState(): Boolean {
        return permissionHelper.isGranted(activity, permissionItem.permissionType)
    }

    private fun bindViews() {
        binding!!.run {
            footerText.setText(getString(permissionItem.titleRes))
            priceText.setText(AppUtils.resStringWithRefs(permissionItem.descriptionRes))
            inflateInto(imageLayout, permissionItem.imageLayoutId)

            nameText.text = getString(permissionItem.allowButtonTextRes)

            // Each link button is made visible only when the config for this permission type holds
            // the matching link.
            val permissionConfig = dynamicConfig().permissionScreens[permissionItem.permissionType]
            if (permissionConfig?.privacyLink != null) {
                btnLink.text = getString(permissionItem.linkButtonTextRes)
                showView(btnLink)
            }

            if (permissionConfig?.moreInfoLink != null) {
                setUnderlinedText(btnShowMore, getString(permissionItem.showMoreButtonTextRes))
                showView(btnShowMore)
            }
        }
    }

    private fun onPermissionsResult(map: Map<String, Boolean>) {
        // The granted map is ignored; the helper reads the current state itself and is also given
        // isNavigating.
        handlePermissionResult(permissionHelper.getPermissionResult(activity, permissionItem.permissionType, permissionViewModel.isNavigating))
    }

    private fun handlePermissionResult(result: PermissionResult) {
        when (result) {
            // Android requires background location to be requested apart from foreground location.
            // The second result returns through this same launcher into onPermissionsResult.
            PermissionResult.SHOULD_SHOW_BACKGROUND_LOCATION -> permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            PermissionResult.SHOW_WARNING -> interactionViewModel.handleEvent(PermissionEvent.ShowSnackbar(
                permissionItem.snackbarMessageRes,
                permissionItem.snackbarActionTextRes,
                { SettingsNavigator.openSettings(activity) }
            ))

            else -> {
                // Remember that a permission of the start page has been handled
                if (appSettings.permissionItems.any { it.permissionType == permissionItem.permissionType }) {
                    AppUtils.getPrefs().edit().putBoolean("startPagePermissionAlreadyConfigured", true).apply()
                }

                permissionHelper.trackPermissionChanges(listOf(permissionItem.permissionType), activity, false)
                // Shares isFirstRun with requestPermissionAction, so across both paths the Idle
                // reset happens at most once per instance.
                if (isFirstRun) {
                    permissionViewModel.handleEvent(RationalWarningEvent.Idle)
                    isFirstRun = false
                }

                // Only SUCCESS notifies the coordinator; the listener receives every result that
                // reaches this branch, denials included.
                if (result == PermissionResult.SUCCESS) {
                    interactionViewModel.handleEvent(PermissionEvent.PermissionAllowed(permissionItem.permissionType))
                }
                permissionResultListener?.requestPermission(permissionItem.permissionType, result)
            }
        }
    }

    private fun setupPermissionHelper() {
        permissionHelper = permissionHelperFactory.create(requestPermissionAction)
        // Observes the view lifecycle rather than the fragment lifecycle, so each newly created
        // view gets a fresh helper.
        viewLifecycleOwner.lifecycle.addObserver(permissionHelper)
    }

    private fun setupClickListeners() {
        binding!!.run {
            nameText.setOnClickListener(::onRequestClick)
            btnLink.setOnClickListener(::onLinkClick)
            btnShowMore.setOnClickListener(::onShowMoreClick)
        }
    }

    private fun onRequestClick(view: View) {
        // One permission type can map to several manifest permission strings, which are all
        // requested together.
        permissionLauncher.launch(permissionHelper.getPermissionLabels(activity, permissionItem.permissionType).toTypedArray())
    }

    private fun onLinkClick(view: View) {
        // Does nothing when the config has no privacy link; otherwise the action is opened in
        // HomeAsUpActivity_.
        dynamicConfig().permissionScreens[permissionItem.permissionType]?.privacyLink?.let {
            actionHandler.createKindWithActivity(
                null,
                null,
                it.actionType,
                it.actionParam,
                HomeAsUpActivity_::class.java
            )
        }
    }

    private fun onShowMoreClick(view: View) {
        interactionViewModel.handleEvent(PermissionEvent.ShowMoreButtonClicked(permissionItem.permissionType))
    }

    private fun dynamicConfig(): DynamicConfig = configProvider.dynamicConfig

    /**
     * Inflates with the group as parent but attachToRoot false so its layout params apply, then
     * adds the view explicitly.
     */
    private fun inflateInto(group: ViewGroup, layoutId: Int) = group.addView(layoutInflater.inflate(layoutId, group, false))

    companion object {
        private const val PERMISSION_ITEM_KEY = "permission_item_arg"

        // Puts the item into the arguments bundle, which survives recreation of the fragment,
        // unlike a constructor parameter.
        fun newInstance(permissionItem: PermissionItem): PermissionFragment = PermissionFragment().apply {
            arguments = bundleOf(PERMISSION_ITEM_KEY to permissionItem)
        }
    }
}
