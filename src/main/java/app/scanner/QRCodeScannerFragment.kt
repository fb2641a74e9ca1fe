/*
 * Base fragment that scans QR codes with a ZXing scanner view, requests camera permission through
 * a child permission coordinator, and passes each decoded text to a subclass's suspend handler.
 * onCreateView inflates the layout, limits decoding to QR codes, wires the buttons and creates the
 * permission helper. On every resume, startCamera checks the permission and toggles the
 * containers. It then registers this fragment as the result handler and starts the camera on the
 * main dispatcher, while onPause stops it the same way. All coroutines run in one logging scope
 * per instance, which this fragment exposes as its own CoroutineScope and cancels in onDestroy.
 */
package app.scanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.fragments.BaseFragment
import app.hilt.PermissionCoordinatorFragment
import app.text.hideView
import app.text.showView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * QR Code Scanner Fragment using the Zxing Scanner
 */
abstract class QRCodeScannerFragment : HiltQRCodeScannerFragment(), ResultHandler, CoroutineScope {
    companion object {

        /**
         * Exposed to subclasses as a static field; also names this fragment's coroutine scope.
         */
        @JvmStatic
        protected val TAG = "QRCodeScannerFragment"

    }  //end of companion object


    /**
     * Backs coroutineContext, so every launch in this class runs in this scope.
     */
    private val coroutineScope: CoroutineScope = LoggingScopes.newScope(TAG)

    private var scannerView: ZXingScannerView? = null

    private var pageTitle: String? = null

    /**
     * Subclasses may read it, but only this class assigns it.
     */
    protected var permissionContainer: ViewGroup? = null
        private set
    private var permissionButton: Button? = null
    private var settingsButton: Button? = null
    private var scannerContainer: ViewGroup? = null
    protected var emptyStateView: View? = null
        private set

    /**
     * Checked by startCamera only after permission is granted, to decide whether the permission
     * container is shown.
     */
    protected abstract fun hasCameraAccess(): Boolean

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    /**
     * Assigned in onCreateView and read by startCamera, so onResume must not run before
     * onCreateView or this lateinit throws.
     */
    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var coreServices: AppSettings


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Stays null when there are no arguments or the key is absent; getTitle2 returns it
        // unchanged.
        pageTitle = arguments?.getString("pi_pageTitle")

        permissionHelper = permissionHelperFactory.create()

        // inflate
        val view = inflater.inflate(R.layout.fragment_qr_code_scanner, container, false)

        // init scanner
        scannerView = view.findViewById(R.id.scanner_view)
        val formats: MutableList<BarcodeFormat> = ArrayList()
        formats.add(BarcodeFormat.QR_CODE)
        scannerView?.setFormats(formats)
        scannerView?.setFormats(formats)

        // request camera permission
        if (context != null) {
            // A single camera-scan request, shown only while attached to a context, in the child
            // fragment manager so it follows this fragment's lifecycle.
            val permissions = listOf(PermissionCoordinatorItem(
                    PermissionType.CAMERA_SCAN,
                    true))
            PermissionCoordinatorFragment.show(childFragmentManager, permissions)
        }

        scannerContainer = view.findViewById(R.id.scannerContainer)
        settingsButton = view.findViewById(R.id.settings_button)
        settingsButton?.setOnClickListener { openAppSettings() }

        permissionContainer = view.findViewById(R.id.permission_container)
        permissionButton = view.findViewById(R.id.permission_button)
        permissionButton?.setOnClickListener { onPermissionButtonClick(it) }

        // both containers stay hidden until startCamera decides which one to show
        scannerContainer?.hideView()
        permissionContainer?.hideView()
        emptyStateView = view.findViewById(R.id.empty_state_view)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job, which also cancels any handleScanResult still running.
        cancel()
    }

    /**
     * No-op by default; subclasses override it to react to the permission button.
     */
    protected open fun onPermissionButtonClick(view: View) {
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val packageName = activity.packageName
        // The "package" URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }



    /**
     * Called from handleResult with the decoded text, inside this fragment's scope.
     */
    protected abstract suspend fun handleScanResult(resultString: String)


    protected fun stopCamera() {
        scannerView?.resumeCameraPreview(this)
    }



    /**
     * ZXing callback; the text is read first, then posted to the main looper and launched in this
     * fragment's scope, so the work stops on onDestroy.
     */
    override fun handleResult(rawResult: Result) {
        val resultString = rawResult.text
        // hand the result over on the main thread
        val handler = Handler(Looper.getMainLooper())
        handler.post { launch { handleScanResult(resultString) } }
    }

    override fun onPause() {
        super.onPause()
        launch(Dispatchers.Main) {
            scannerView?.stopCamera()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission is rechecked after the user returns from the
        // settings screen.
        startCamera()
    }

    private fun startCamera() {
        // Without permission, only the container toggle happens; no result handler is set and the
        // camera is not started.
        if (!permissionHelper.isGranted(activity, PermissionType.CAMERA_SCAN)) {
            scannerContainer?.showView()
            permissionContainer?.hideView()
            return
        }

        scannerContainer?.hideView()
        if (hasCameraAccess()) {
            permissionContainer?.showView()
        }
        // Registered before starting the camera, so the first decode already reaches handleResult.
        scannerView?.setResultHandler(this)
        launch(Dispatchers.Main) { scannerView?.startCamera() }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun getTitle2(): CharSequence? {
        return pageTitle
    }
}
