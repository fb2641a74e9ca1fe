/*
 * Runs a selfie screen that shows either a live camera preview or a still image picked from the
 * gallery, with a strip of overlay thumbnails to choose from. Capturing stores the JPEG bytes, and
 * "done" stores the picked bitmap and its path; both hand the selected overlay file to
 * PictureStorage and open PreviewActivity_. onCreate builds the permission list and picker and
 * wires the view-model effects. initContent wires the buttons, restores the saved flash index and
 * loads the overlays. onStart creates or resumes the camera only once every listed permission is
 * granted. The cameraMode flag switches between camera and gallery views, and selectedOverlayIndex
 * is shared by the strip, the capture path and the done path.
 */
package de.elmenex.messeapp.core.selfiecam

import io.reactivex.Observable
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import camera.CameraEffect
import camera.CameraEvent
import permission.ErrorInfo
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.tools.AppUtils
import util.BitmapLoader
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import permission.BelowAndroid11Check
import app.hilt.PermissionCoordinatorFragment
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject

@EActivity(resName = "activity_camera")
open class CameraActivity : SelfieActivityBase(), PermissionCoordinatorFragment.ActionListener {
    @ViewById(resName = "camera_preview")
    protected lateinit var cameraView: FrameLayout
    @ViewById(resName = "image_preview")
    protected lateinit var galleryImageView: ImageView
    @ViewById(resName = "overlay")
    protected lateinit var overlayIV: ImageView
    @ViewById(resName = "camera_controls")
    protected lateinit var cameraControls: View
    @ViewById(resName = "gallery_image_controls")
    protected lateinit var galleryImageControls: View
    @ViewById(resName = "button_capture")
    protected lateinit var btnTakePicture: ImageButton
    @ViewById(resName = "button_gallery1")
    protected lateinit var btnPickFromGallery1: ImageButton
    @ViewById(resName = "button_gallery2")
    protected lateinit var btnPickFromGallery2: ImageButton
    @ViewById(resName = "button_switch_flash")
    protected lateinit var btnFlashMode: ImageButton
    @ViewById(resName = "button_switch_camera")
    protected lateinit var btnSwitchCamera: ImageButton
    @ViewById(resName = "button_camera_mode")
    protected lateinit var btnCameraMode: ImageButton
    @ViewById(resName = "button_done")
    protected lateinit var btnCreateImage: Button
    @ViewById(resName = "camera_overlays_scroller")
    protected lateinit var overlayGalleryScroller: HorizontalScrollView
    @ViewById(resName = "camera_overlays")
    protected lateinit var overlayGallery: LinearLayout
    @ViewById(resName = "spacer_left")
    protected lateinit var overlayGallerySpacerLeft: View
    @ViewById(resName = "spacer_right")
    protected lateinit var overlayGallerySpacerRight: View
    @ViewById(resName = "camera_container")
    protected lateinit var cameraContainer: RelativeLayout
    /**
     * Filled by loadOverlayFiles with the preview thumbnails and the full overlays, both sorted by
     * file name, so strip button i selects overlayFiles[i].
     */
    private var previewFiles: ArrayList<File>? = null
    private var overlayFiles: List<File>? = null
    /**
     * Starts at 0, matching the first strip button that loadOverlayFiles highlights. An index past
     * the end of overlayFiles, as when no overlays exist, means no overlay is used.
     */
    private var selectedOverlayIndex = 0
    /**
     * Maps camera flash mode names to button icons; built by initFlashIcons and read only when
     * more than one mode exists.
     */
    private var flashIcons: Map<String, Int>? = null
    /**
     * True shows the live camera and false shows the picked gallery image; onStart reads it to
     * restore the right view.
     */
    private var cameraMode = true
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity reaches STARTED.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var permissionList: List<PermissionCoordinatorItem>

    @Inject
    lateinit var coreComponent: AppSettings
    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var isLegacyStorage: BelowAndroid11Check

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    /**
     * Emits effects collected in observeViewEffects that drive the permission and error dialogs.
     */
    private val viewModel: CameraViewModel by viewModels()
    /**
     * Null until createCameraSurface runs; later onStart calls reuse it and only restart its
     * preview.
     */
    private var cameraController: CameraPreview? = null
    /**
     * Releases the camera and clears PictureStorage if the process exits while this activity is
     * alive; onDestroy unregisters it.
     */
    private var shutdownHook: Thread? = null
    /**
     * Position in the current camera's flashModes, persisted under "SelfieTime.LastFlashMode". It
     * can exceed the list after a camera switch, and updateFlashButton then falls back to 0.
     */
    private var flashModeIndex = 0
    /**
     * Downscaled gallery image; loadPreviewBitmap recycles the old one before decoding a new one.
     */
    private var previewBitmap: Bitmap? = null
    private var pictureFilePath: String? = null
    /**
     * Lets inCameraMode restart the preview only while resumed; otherwise onStart does it.
     */
    private var isResumed = false
    /**
     * Zero until the gallery button has been laid out; loadThumbnailWhenLaidOut fills it in.
     */
    private var thumbnailSize = 0
    /**
     * Set from the container width by applyCameraHeight and used as the decode target for the
     * gallery image.
     */
    private var previewSize = 0

    /**
     * Adapts onPictureTaken to the Camera callback passed to takePicture.
     */
    private val pictureCallback = Camera.PictureCallback { bs, camera ->
        onPictureTaken(bs, camera)
    }

    private fun onCaptureClick(@Suppress("UNUSED_PARAMETER") button: View) {
        // Disabled so a second tap cannot start another capture before the preview screen opens;
        // onResume enables it again.
        btnTakePicture.isEnabled = false
        cameraController!!.takePicture(pictureCallback)
    }

    private fun onPictureTaken(bs: ByteArray?, @Suppress("UNUSED_PARAMETER") camera: Camera?) {
        Log.i(TAG, "picture taken")
        // The overlay is passed only when the index is in range. With no overlay files, index 0 is
        // not below size 0, so null is stored.
        if (selectedOverlayIndex < overlayFiles!!.size) {
            val overlayFile = overlayFiles!![selectedOverlayIndex]
            PictureStorage.setJpegPicture(bs, overlayFile, cameraController!!.cameraId)
        } else {
            PictureStorage.setJpegPicture(bs, null, cameraController!!.cameraId)
        }
        // The activity is not finished, so going back from the preview returns here.
        startActivity(
            Intent(
                this@CameraActivity, PreviewActivity_::class.java
            )
        )
    }

    override fun hasDrawer(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration must happen before the activity starts, so it comes first.
        initPermissionList()
        registerPickMediaLauncher()

        // The helper gets onResumeAction as its callback and follows this activity's lifecycle as
        // an observer.
        permissionHelper = permissionHelperFactory.create(::onResumeAction)
        lifecycle.addObserver(permissionHelper)

        // Starts the view-model flow whose CameraStateReady or CameraStateError effects
        // observeViewEffects handles.
        viewModel.handleEvent(CameraEvent.InitializeIntent)

        observeViewEffects()

        shutdownHook = object : Thread() {
            override fun run() {
                cameraController!!.releaseCamera(true)
                PictureStorage.clearState()
            }
        }
        // Unregistered in onDestroy so the hook does not keep this activity alive.
        Runtime.getRuntime().addShutdownHook(shutdownHook)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Re-enables the buttons that capture and done disable before opening the preview screen.
        btnTakePicture.isEnabled = true
        btnCreateImage.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        shutdownHook?.let { Runtime.getRuntime().removeShutdownHook(it) }
        shutdownHook = null
        // Clears any picture handed over but not consumed once the screen goes away.
        PictureStorage.clearState()
    }

    override fun onStart() {
        super.onStart()

        // Without every permission, nothing is set up here; requestMissingPermissions creates the
        // camera after the permission dialog closes.
        if (!hasAllPermissions()) return

        loadThumbnailWhenLaidOut()

        // Restores the mode that was active before the activity stopped.
        if (cameraMode) {
            if (cameraController == null) {
                createCameraSurface()
            } else {
                cameraController!!.showPreview()
                cameraController!!.resumePreview()
            }
        } else {
            inPreviewMode()
        }
    }

    override fun onStop() {
        Log.i(TAG, "onStop")
        super.onStop()
        // The camera is released whenever the activity is hidden; onStart brings it back through
        // showPreview and resumePreview.
        cameraController?.releaseCamera(true)
        // Only the view is cleared; previewBitmap is kept so inPreviewMode can show it again.
        galleryImageView.setImageDrawable(null)
    }

    private fun onDoneClick(@Suppress("UNUSED_PARAMETER") button: View) {
        // Does nothing until a gallery image has been decoded.
        if (previewBitmap == null) return
        btnCreateImage.isEnabled = false

        // getOrNull yields null when the index is past the end of overlayFiles, so no overlay is
        // sent.
        PictureStorage.setRawPicture(
            previewBitmap,
            pictureFilePath,
            overlayFiles?.getOrNull(selectedOverlayIndex)
        )
        // The reference is dropped without recycling because the bitmap now belongs to
        // PictureStorage; a further tap does nothing until a new image is picked.
        previewBitmap = null
        startActivity(
            Intent(
                this@CameraActivity, PreviewActivity_::class.java
            )
        )
    }

    override fun onAction(
        permissionAction: PermissionCoordinatorFragment.Action,
        permissionType: PermissionType,
    ) {
        // Only a dismissed dialog triggers a new check; every other action is ignored.
        when (permissionAction) {
            PermissionCoordinatorFragment.Action.DIALOG_DISMISS -> requestMissingPermissions()
            else -> {}
        }
    }

    private fun showPermissionDialog() {
        PermissionCoordinatorFragment.show(
            supportFragmentManager,
            permissionList,
            false
        )
    }

    /**
     * The result of shouldShowRationale is discarded by its only caller, onResumeAction.
     */
    private fun ensurePermissions() = permissionHelper.shouldShowRationale(this, permissionList)

    private fun requestMissingPermissions() {
        // Once everything is granted the camera surface is created; otherwise only the first
        // denied permission in list order is reported to the view model, one event per call.
        if (hasAllPermissions()) {
            if (permissionHelper.isGranted(this, PermissionType.CAMERA_SELFIE)) {
                createCameraSurface()
            } else {
                if (permissionHelper.isGranted(this, PermissionType.WRITE_EXTERNAL_STORAGE)) {
                    loadThumbnailWhenLaidOut()
                }
            }
        } else {
            for (coordinatorItem: PermissionCoordinatorItem in permissionList) {
                if (!permissionHelper.isGranted(this, coordinatorItem.permissionType)) {
                    viewModel.handleEvent(
                        CameraEvent.PermissionDeniedEvent(
                            coordinatorItem.permissionType
                        )
                    )
                    break
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and closing it finishes the activity.
     */
    private fun showErrorDialog(errorInfo: ErrorInfo) {
        with(AlertDialog.Builder(this)) {
            setCancelable(false)
            setMessage(errorInfo.message)
            setTitle(errorInfo.title)
            setNeutralButton(StringIds.close) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                finish()
            }
            show()
        }
    }

    private fun onResumeAction() {
        ensurePermissions()
    }

    /**
     * CAMERA_SELFIE is always listed; storage is added only below Android 11, where the legacy
     * gallery picker needs it.
     */
    private fun initPermissionList() {
        permissionList = with(mutableListOf<PermissionCoordinatorItem>()) {
            add(PermissionCoordinatorItem(PermissionType.CAMERA_SELFIE, cancelable = true))
            if (isLegacyStorage.isBelowAndroid11()) {
                add(
                    PermissionCoordinatorItem(
                        PermissionType.WRITE_EXTERNAL_STORAGE,
                        cancelable = true
                    )
                )
            }
            toList()
        }
    }

    private fun registerPickMediaLauncher() {
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> handlePickedImage(uri) }
    }

    private fun handlePickedImage(uri: Uri?) {
        // A null URI means the picker was closed without a choice.
        uri ?: return
        // Resolves the picked URI to a file path through the DATA column, because decoding works
        // from a path.
        @Suppress("DEPRECATION") val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        @Suppress("DEPRECATION") val cursor = contentResolver.query(
            uri, filePathColumn, null, null, null
        )
        cursor?.run {
            moveToFirst()
            val columnIndex = getColumnIndex(filePathColumn[0])
            pictureFilePath = getString(columnIndex)
            close()
            // On success this switches the screen into gallery-image mode.
            loadPreviewBitmap()
        }
    }

    private fun hasAllPermissions(): Boolean {
        // Checks every listed permission, with no short-circuit, and is true only when all are
        // granted; an empty list would give true.
        return permissionList.map {
            permissionHelper.isGranted(this, it.permissionType)
        }.all {
            it
        }
    }

    private fun pickFromGallery() {
        // Below Android 11 this uses the ACTION_PICK intent, whose result comes back through
        // onActivityResult with the same request code. Without the storage permission, a
        // coordinator dialog for just that permission is shown instead. Newer versions use the
        // photo picker limited to images.
        if (isLegacyStorage.isBelowAndroid11()) {
            if (permissionHelper.isGranted(this, PermissionType.WRITE_EXTERNAL_STORAGE)) {
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ),
                    1337
                )
            } else {
                PermissionCoordinatorFragment.show(
                    supportFragmentManager,
                    listOf(
                        PermissionCoordinatorItem(
                            PermissionType.WRITE_EXTERNAL_STORAGE,
                            cancelable = true
                        )
                    ),
                    false
                )
            }

        } else {
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    private fun createCameraSurface() {
        Log.i(TAG, "createSurface")
        // A new controller is built on each call; if startCamera fails, only the no-camera dialog
        // is shown and the view is not added.
        cameraController = CameraPreview(this)
        if (!cameraController!!.startCamera()) {
            showNoCameraDialog()
        } else {
            cameraView.addView(cameraController)
            val flashModes = cameraController!!.flashModes
            // A null or empty flash list disables the button; updateFlashButton then swaps in the
            // disabled icon.
            if (flashModes == null) {
                btnFlashMode.isEnabled = false
                btnFlashMode.setImageResource(ResourceIdsMany.flashOff)
            } else {
                if (flashModes.isEmpty()) {
                    btnFlashMode.isEnabled = false
                    btnFlashMode.setImageResource(ResourceIdsMany.flashOff)
                }
            }
            updateFlashButton()
        }
    }

    /**
     * The dialog cannot be cancelled, and its close button finishes the activity.
     */
    fun showNoCameraDialog() {
        with(
            AlertDialog.Builder(this)
        ) {
            setCancelable(false)
            setMessage(StringIds.noCameraMessage)
            setTitle(StringIds.noCameraTitle)
            setNegativeButton(StringIds.close) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                finish()
            }
            show()
        }
    }

    private fun onSwitchCameraClick(@Suppress("UNUSED_PARAMETER") button: View) {
        cameraController!!.switchCamera()
        // The new camera may support different flash modes, so the button and mode are refreshed.
        updateFlashButton()
    }

    private fun onGallery1Click(@Suppress("UNUSED_PARAMETER") button: View) {
        pickFromGallery()
    }

    private fun onGallery2Click(@Suppress("UNUSED_PARAMETER") button: View) {
        pickFromGallery()
    }

    /**
     * Queries images newest first by DATE_TAKEN and uses only the first row. Column 1 is DATA in
     * this projection, so it holds the file path.
     */
    private fun loadLastGalleryImage() {
        @Suppress("DEPRECATION") val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )
        @Suppress("DEPRECATION") val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val path = cursor.getString(1)

                // The first pass reads only the bounds so the sample size can be chosen before the
                // full decode.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                options.inSampleSize =
                    calculateSampleSize(options, thumbnailSize, thumbnailSize)
                options.inJustDecodeBounds = false
                val raw = BitmapFactory.decodeFile(path, options)
                // If the file cannot be decoded, both gallery buttons fall back to the placeholder
                // background.
                if (raw == null) {
                    btnPickFromGallery1.setBackgroundResource(ResourceIdsMany.galleryPlaceholder)
                    btnPickFromGallery2.setBackgroundResource(ResourceIdsMany.galleryPlaceholder)
                } else {
                    val sample = BitmapLoader.prepareBitmap(raw, path)
                    btnPickFromGallery1.setImageBitmap(sample)
                    btnPickFromGallery2.setImageBitmap(sample)
                    btnPickFromGallery1.setBackgroundResource(ResourceIdsMany.galleryThumbnailFrame)
                    btnPickFromGallery2.setBackgroundResource(ResourceIdsMany.galleryThumbnailFrame)
                }
            }
            cursor.close()
        }
    }

    // Largest power-of-two sample size that keeps both dimensions at or above the requested size.
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Example: a 4000x3000 image with a 500 target has halves of 2000x1500. Size 2 gives
        // 1000/750 and size 4 gives 500/375, where 375 < 500 stops the loop, so 4 is returned and
        // the image decodes at 1000x750.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun inPreviewMode() {
        // After onStop cleared the view, the bitmap is reused if still held and decoded again from
        // pictureFilePath if not.
        if (previewBitmap == null) loadPreviewBitmap()
        galleryImageView.setImageBitmap(previewBitmap)
    }

    private fun loadPreviewBitmap() {
        // The view is detached before recycling so it never draws a recycled bitmap.
        if (previewBitmap != null) {
            galleryImageView.setImageDrawable(null)
            previewBitmap!!.recycle()
            previewBitmap = null
        }
        val options = BitmapFactory.Options()
        // Mutable so BitmapLoader.prepareBitmap can work on the decoded bitmap.
        options.inMutable = true
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pictureFilePath, options)
        options.inSampleSize = calculateSampleSize(options, previewSize, previewSize)
        options.inJustDecodeBounds = false
        val previewRaw = BitmapFactory.decodeFile(pictureFilePath, options)
        // On a failed decode an alert is shown and the current mode stays unchanged.
        if (previewRaw == null) {
            AlertDialog.Builder(this)
                .setMessage(StringIds.imageLoadFailed)
                .setPositiveButton(StringIds.ok, null)
                .show()
        } else {
            previewBitmap = BitmapLoader.prepareBitmap(previewRaw, pictureFilePath)
            // prepareBitmap may return a new bitmap; the raw one is recycled only in that case, so
            // the kept bitmap stays usable.
            if (previewBitmap != previewRaw) {
                previewRaw.recycle()
            }
            galleryImageView.setImageBitmap(previewBitmap)
            setCameraMode(false)
        }
    }

    private fun onBackToCameraClick(@Suppress("UNUSED_PARAMETER") button: View) {
        setCameraMode(true)
    }

    private fun setCameraMode(flag: Boolean) {
        cameraMode = flag
        when (cameraMode) {
            true -> inCameraMode()
            false -> inGalleryImageMode()
        }
    }

    private fun inCameraMode() {
        // The image is dropped, so "done" does nothing until another image is picked.
        previewBitmap = null
        galleryImageView.setImageDrawable(null)
        galleryImageView.visibility = View.GONE
        cameraController!!.visibility = View.VISIBLE
        // While paused only the view is made visible; onStart restarts the preview later.
        if (isResumed) {
            cameraController!!.showPreview()
            cameraController!!.resumePreview()
        }
        cameraControls.visibility = View.VISIBLE
        galleryImageControls.visibility = View.GONE
    }

    private fun inGalleryImageMode() {
        galleryImageView.visibility = View.VISIBLE
        cameraController!!.visibility = View.GONE
        // The camera is released while the still image is shown; inCameraMode or onStart restarts
        // it.
        cameraController!!.releaseCamera(true)
        cameraControls.visibility = View.GONE
        galleryImageControls.visibility = View.VISIBLE
    }

    private fun onFlashClick(@Suppress("UNUSED_PARAMETER") button: View) {
        // Cycles through the modes, wrapping at the end; with three modes, index 2 goes to 3 and
        // wraps to 0. The choice is saved for the next launch.
        var newFlashModeIndex = flashModeIndex + 1
        if (newFlashModeIndex >= cameraController!!.flashModes!!.size) newFlashModeIndex = 0
        flashModeIndex = newFlashModeIndex
        AppUtils.getPrefs().edit().putInt("SelfieTime.LastFlashMode", flashModeIndex).apply()
        updateFlashButton()
    }

    private fun updateFlashButton() {
        val flashModes = cameraController!!.flashModes
        // A camera without flash modes gets a disabled button and no setFlashMode call.
        if (flashModes == null || flashModes.isEmpty()) {
            btnFlashMode.isEnabled = false
            btnFlashMode.setImageResource(ResourceIdsMany.flashDisabled)
            return
        }
        var newFlashModeIndex = flashModeIndex
        // The stored index is wrapped only locally, so flashModeIndex keeps its saved value.
        if (newFlashModeIndex >= flashModes.size) newFlashModeIndex = 0
        val newFlashMode = flashModes[newFlashModeIndex]
        // With one mode the button is disabled and its icon is replaced only when that mode is
        // "off". With several modes the icon comes from flashIcons.
        if (flashModes.size == 1) {
            btnFlashMode.isEnabled = false
            if (newFlashMode == "off") {
                btnFlashMode.setImageResource(ResourceIdsMany.flashDisabled)
            }
        } else {
            btnFlashMode.isEnabled = true
            btnFlashMode.setImageResource(flashIcons!![newFlashMode]!!)
        }
        cameraController!!.setFlashMode(newFlashMode)
    }

    private fun initFlashIcons() {
        // Covers four mode names; a multi-mode camera reporting any other name has no icon here.
        flashIcons = buildMap {
            put("on", ResourceIdsMany.flashOn)
            put("off", ResourceIdsMany.flashOff)
            put("auto", ResourceIdsMany.flashAuto)
            put("red-eye", ResourceIdsMany.flashRedEye)
        }
    }

    private fun onOverlayButtonClick(
        mainButton: ImageButton,
        clickedButton: ImageButton,
        index: Int,
    ) {
        // mainButton is the button at the previous selection, so its highlight is removed before
        // the new one is marked.
        mainButton.background = null
        clickedButton.setBackgroundResource(ResourceIdsMany.overlaySelected)
        // Stored first so loadOverlayPreview and later clicks see the new index. With the button
        // at left 300, padding 10, a 200-wide spacer and a 100-wide button in a 400-wide scroller,
        // the scroll target is 300 + 10 + 200 + (100 - 400) / 2 = 360.
        selectedOverlayIndex = index
        // Center the selected overlay in the scroller
        overlayGalleryScroller.smoothScrollTo(
            clickedButton.left + clickedButton.paddingLeft + overlayGallerySpacerLeft.width + (clickedButton.width - overlayGalleryScroller.width) / 2,
            0
        )
        loadOverlayPreview()
    }

    private fun loadOverlayPreview() {
        // An out-of-range index leaves the overlay image unchanged.
        if (selectedOverlayIndex < overlayFiles!!.size) Picasso.get().load(
            overlayFiles!![selectedOverlayIndex]
        ).into(overlayIV)
    }

    private fun loadOverlayFiles() {
        Log.i(TAG, "Overlay files:")
        // Matches names ending in "_overlay" or "_overlayPreview" followed by a three- or
        // four-character extension.
        val pattern = Pattern.compile(".*_((overlay)|(overlayPreview))\\.(\\w){3,4}")
        val overlayFilesArr: Array<String> = File(AppUtils.getFilesPath()).list { _, filename ->
            pattern.matcher(filename).matches()
        }
        for (fileName in overlayFilesArr) {
            Log.i(TAG, fileName)
        }

        // Files are split by name: previews (true) and the overlays themselves (false)
        val partitioned: Map<Boolean, Collection<File>> = Observable.fromArray(*overlayFilesArr).sorted()
            .map(OverlayFileMapper::invoke)
            .toMultimap(PreviewNameFilter::invoke)
            .blockingGet() ?: return
        // A missing key means no file of that kind, which becomes an empty list.
        val previews = partitioned[true]
        val overlays = partitioned[false]
        previewFiles = ArrayList(previews ?: emptyList())
        overlayFiles = ArrayList(overlays ?: emptyList())

        // Each listener looks up overlayButtons[selectedOverlayIndex] when clicked, so it always
        // clears the highlight of the current selection.
        val overlayButtons = mutableListOf<ImageButton>()
        previewFiles?.forEachIndexed { i, previewFile ->
            val ib = layoutInflater.inflate(
                LayoutIds.overlayButton, overlayGallery, false
            ) as ImageButton
            Picasso.get().load(previewFile)
                .into(ib)
            overlayGallery.addView(ib)
            overlayButtons.add(ib)
            // The first button is highlighted to match the default selectedOverlayIndex of 0.
            if (i == 0) {
                ib.setBackgroundResource(ResourceIdsMany.overlaySelected)
            }
            ib.id = i
            ib.setOnClickListener {
                onOverlayButtonClick(overlayButtons[selectedOverlayIndex], ib, i)
            }
        }
    }

    override fun initContent() {
        super.initContent()
        // Without any camera the no-camera dialog is shown and none of the buttons are wired.
        if (!hasCameraFeature(this)) return
        btnTakePicture.setOnClickListener { onCaptureClick(it) }
        btnCreateImage.setOnClickListener { onDoneClick(it) }
        btnSwitchCamera.setOnClickListener { onSwitchCameraClick(it) }
        // Switching is disabled when the device reports at most one camera.
        if (Camera.getNumberOfCameras() <= 1) {
            btnSwitchCamera.isEnabled = false
            btnSwitchCamera.setImageResource(ResourceIdsMany.switchCameraDisabled)
        }
        btnPickFromGallery1.setOnClickListener { onGallery1Click(it) }
        btnPickFromGallery2.setOnClickListener { onGallery2Click(it) }
        btnCameraMode.setOnClickListener { onBackToCameraClick(it) }

        flashModeIndex = AppUtils.getPrefs().getInt("SelfieTime.LastFlashMode", 0)
        btnFlashMode.setOnClickListener { onFlashClick(it) }
        // These run after layout so the measured widths are known; the spacers also need the
        // overlay buttons that loadOverlayFiles adds synchronously below.
        cameraView.post { applyCameraHeight() }
        overlayGallerySpacerLeft.post { sizeLeftSpacer() }
        overlayGallerySpacerRight.post { sizeRightSpacer() }
        loadOverlayFiles()
        initFlashIcons()
        // Must follow loadOverlayFiles, which sets overlayFiles.
        loadOverlayPreview()
        cameraController?.resumePreview()
        PictureStorage.clearState()
    }

    // Makes the camera container square, using its measured width
    private fun applyCameraHeight() {
        // This also fixes previewSize, the decode target for gallery images.
        previewSize = cameraContainer.measuredWidth
        val layoutParams = cameraContainer.layoutParams
        layoutParams.height = previewSize
        cameraContainer.layoutParams = layoutParams
    }

    private fun sizeLeftSpacer() = sizeSpacer(overlayGallerySpacerLeft)

    private fun sizeRightSpacer() = sizeSpacer(overlayGallerySpacerRight)

    // Pads the overlay strip so its outer items can be scrolled to the center
    private fun sizeSpacer(view: View) {
        if (overlayGallery.childCount > 0) {
            val witness = overlayGallery.getChildAt(0)
            val witnessWidth = witness.width + witness.paddingLeft + witness.paddingRight
            val scrollerWidth = overlayGalleryScroller.width
            val layoutParams = view.layoutParams
            // Example: a 400-wide scroller and a 100-wide first button give a spacer of 200 - 50 =
            // 150, so the first button can sit at the center.
            layoutParams.width = scrollerWidth / 2 - witnessWidth / 2
            view.layoutParams = layoutParams
        }
    }

    private fun loadThumbnailWhenLaidOut() {
        // The button size is unknown before layout, so the load waits for the first global layout.
        // It then uses the larger of width and height and removes the listener so it runs once.
        if (thumbnailSize <= 0) {
            btnPickFromGallery1.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    btnPickFromGallery1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    thumbnailSize = btnPickFromGallery1.width.coerceAtLeast(btnPickFromGallery1.height)
                    loadLastGalleryImage()
                }
            })
        } else {
            loadLastGalleryImage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the legacy pick request is handled.
        if (resultCode == RESULT_OK && requestCode == 1337) {
            handlePickedIntent(data)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Also reattaches the callback to coordinator fragments restored after recreation, so
        // dismissals still reach onAction.
        if (fragment is PermissionCoordinatorFragment) fragment.setCallback(this)
    }

    /**
     * Works like handlePickedImage, but for the intent returned by the legacy ACTION_PICK flow.
     */
    private fun handlePickedIntent(data: Intent?) {
        data ?: return
        if (data.data == null) {
            return
        }
        @Suppress("DEPRECATION") val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        @Suppress("DEPRECATION") val cursor = contentResolver.query(
            data.data!!, filePathColumn, null, null, null
        )
        cursor?.run {
            moveToFirst()
            val columnIndex = getColumnIndex(filePathColumn[0])
            pictureFilePath = getString(columnIndex)
            close()
            loadPreviewBitmap()
        }
    }

    private fun observeViewEffects() {
        // Effects are collected only while the activity is at least started, so dialogs are not
        // shown while it is in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                when (it) {
                    is CameraEffect.CameraStateError -> showErrorDialog(it.errorInfo)
                    CameraEffect.CameraStateReady -> showPermissionDialog()
                }
            }
        }
    }

    private fun hasCameraFeature(context: Context): Boolean {
        // Returns false only when neither a back nor a front camera feature exists, and in that
        // case also shows the no-camera dialog.
        return if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) && !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            showNoCameraDialog()
            false
        } else {
            true
        }
    }

    companion object {
        private val TAG = CameraActivity::class.java.simpleName
    }
}

/**
 * Builds a File by joining the app files path and the name directly, with no separator added.
 */
private object OverlayFileMapper : (String) -> File {
    override fun invoke(filename: String): File {
        return File("${AppUtils.getFilesPath()}$filename")
    }
}

/**
 * Case-sensitive check: "x_overlayPreview.png" is true and "x_overlay.png" is false, which splits
 * thumbnails from overlays.
 */
private object PreviewNameFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.name.contains("Preview")
    }
}
