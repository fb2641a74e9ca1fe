/*
 * Turns a scanned QR code into an in-app action by trying three sources in order: an optional
 * injected handler, local parsing, then a backend lookup. Local parsing reads the query parameters
 * of codes that look like URLs and runs a pattern over any other text. Both go through the
 * injected ActionBuilder. Only a NOT_HANDLED local result falls through to
 * BackendHelper.fetchAccountInfoPair, whose type and parameter pair is resolved the same way.
 * Every error dialog stops the camera when it closes. A stored preference flag feeds
 * hasCameraAccess.
 */
package app.scanner

import android.content.DialogInterface
import android.net.UrlQuerySanitizer
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.favorites.FavoritesImporter
import de.elmenex.messeapp.core.tools.ActionBuilder
import de.elmenex.messeapp.core.tools.ActionBuilder.ActionResult
import de.elmenex.messeapp.core.tools.ActionBuilder.ActionStatus
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import app.match.backend.BackendHelper
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActionHandlerQrScannerFragment : QRCodeScannerFragment() {
    companion object {
        /**
         * Preference key that defaults to true and is written as false when the permission button
         * is tapped.
         */
        private const val PREF_SHOW_INFO = "showActionHandlerScannerInfo"
    }

    @Inject
    var daInstance: DaInstance? = null

    @Inject
    lateinit var actionHandler: ActionBuilder

    /**
     * Read once when the fragment is created, so the false written in onPermissionButtonClick only
     * shows up in later instances.
     */
    private val showScannerInfo = AppUtils.getPrefs().getBoolean(PREF_SHOW_INFO, true)

    override fun hasCameraAccess(): Boolean {
        return showScannerInfo
    }

    override suspend fun handleScanResult(qrCode: String) {
        // Shown at the start and hidden again before every return below, including in the finally
        // block of the backend lookup.
        emptyStateView?.showView()

        Log.d(TAG, "qrcode: $qrCode")
        // let the optional injected handler consume the code first
        if (daInstance?.handleQrCode(qrCode) == true) {
            // A consumed code stops the camera with no dialog. A null handler counts as not
            // consumed.
            emptyStateView?.hideView()
            stopCamera()
            return
        }

        // Codes that URLUtil accepts as URLs are read by their query parameters. Anything else
        // goes through the actionType=...&actionParam=... pattern.
        val result = when {
            URLUtil.isValidUrl(qrCode) -> parseActionUrl(qrCode)
            else -> parseActionText(qrCode)
        }

        when (result.status) {
            ActionStatus.HANDLED_SUCCESS -> {
                emptyStateView?.hideView()
                // After a local success, the raw code is still sent to the backend in the app-wide
                // scope. Its result is ignored, and this method returns at once.
                AppHolder.scope.launch {
                    BackendHelper.fetchAccountInfoPair(qrCode)
                }
                return
            }
            ActionStatus.HANDLED_ERROR -> {
                emptyStateView?.hideView()
                // A recognised action that failed shows its own title and subtitle. Both OK and
                // cancel stop the camera.
                AlertDialog.Builder(AppHolder.database.getActivityTracker().getActivity())
                    .setTitle(result.title)
                    .setMessage(result.subtitle)
                    .setNeutralButton(android.R.string.ok, ::onErrorDialogOk)
                    .setOnCancelListener(::onErrorDialogCancel)
                    .show()
                return
            }
            else -> Unit
        }

        // Only NOT_HANDLED reaches this point. The backend maps the raw code to a pair of action
        // type string and parameter, and a null pair means no match.
        try {
            val pair = BackendHelper.fetchAccountInfoPair(qrCode)
            if (pair != null) {
                val actionType = actionHandler.findLinkType(pair.first)
                val actionParam = pair.second

                val action = actionHandler.createLinkWithParam(null, null, actionType, actionParam)
                when (action.status) {

                    ActionStatus.NOT_HANDLED -> {
                        Log.d(TAG, "cannot handle action for action type: ${pair.first}, action param: ${pair.second}")

                        showErrorDialog()
                    }

                    // No need to do something on success.
                    else -> Log.d(TAG, "qr code actions received: $actionType, $actionParam")
                }
            } else {
                Log.d(TAG, "no action type found")

                showErrorDialog()
            }
        } catch (e: Throwable) {
            // Any failure, the network call included, ends in the same generic error dialog.
            Log.e(TAG, "error while fetching qr code action", e)
            showErrorDialog()
        } finally {
            emptyStateView?.hideView()
        }
    }

    override fun onPermissionButtonClick(view: View) {
        AppUtils.getPrefs().edit().putBoolean(PREF_SHOW_INFO, false).apply()
        permissionContainer?.hideView()
    }

    private fun parseActionText(input: String): ActionResult {
        // The greedy .* makes find() use the last actionType on a line. For example, "x
        // actionType=map & actionParam=42" gives group 1 "map" and group 2 "42", and without the
        // actionParam part group 2 is null.
        val matcher = Pattern.compile(".*actionType\\s*=\\s*([^&\\s]*)(?:\\s*&\\s*actionParam\\s*=\\s*([^&\\s]*))?").matcher(input)
        if (matcher.find()) {
            val actionTypeStr = matcher.group(1)
            val actionParam = matcher.group(2)
            val actionType = actionHandler.findLinkType(actionTypeStr)
            var result = ActionResult(ActionStatus.NOT_HANDLED)
            // Unknown names map to LinkType.NONE and skip createLinkWithParam. The result stays
            // NOT_HANDLED, so the caller asks the backend.
            if (actionType != LinkType.NONE) {
                // when action type is valid, process action
                result = actionHandler.createLinkWithParam(null, null, actionType, actionParam)
            }
            if (result.status == ActionStatus.NOT_HANDLED) {
                Log.d(TAG, "unknown action type: $actionTypeStr, ask backend")
            }
            return result
        }
        // Text with no actionType at all is treated the same as an unknown type.
        return ActionResult(ActionStatus.NOT_HANDLED)
    }

    private fun parseActionUrl(scannedString: String): ActionResult {
        val intent = UrlQuerySanitizer(scannedString)
        // getValue gives null for a missing parameter. The import needs both favoritesUrl and
        // topic, and its callback leaves the screen through onBackPressed.
        val favoritesUrl = intent.getValue("favoritesUrl")
        val topicValue = intent.getValue("topic")
        if (favoritesUrl != null && topicValue != null) {
            FavoritesImporter.startImport(activity, favoritesUrl, topicValue) { activity.onBackPressed() }
            return ActionResult(ActionStatus.HANDLED_SUCCESS)
        }

        val actionTypeStr = intent.getValue("actionType")
        val actionParam = intent.getValue("actionParam")
        val actionType = actionHandler.findLinkType(actionTypeStr)
        var result = ActionResult(ActionStatus.NOT_HANDLED)
        // Unlike the text path, this passes the raw type string to createKind rather than the
        // resolved LinkType.
        if (actionType != LinkType.NONE) {
            // when action type is valid, process action
            result = actionHandler.createKind(null, null, actionTypeStr, actionParam)
        }
        if (result.status == ActionStatus.NOT_HANDLED) {
            Log.d(TAG, "unknown action type: $actionTypeStr, ask backend")
        }
        return result
    }

    private fun showErrorDialog() {
        val dlg = AlertDialog.Builder(activity)
            .setMessage(R.string.qr_code_actions_error)
            .setNeutralButton(android.R.string.ok, ::onMessageDialogOk)
            .setIconAttribute(android.R.attr.dialogIcon)
            .create()
        // The dialog cannot be cancelled, so the OK button is the only way out, and it always
        // stops the camera.
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }

    private fun onErrorDialogOk(dialog: DialogInterface?, button: Int) {
        stopCamera()
    }

    /**
     * Back or an outside tap on the action error dialog stops the camera too, the same as OK.
     */
    private fun onErrorDialogCancel(dialog: DialogInterface?) {
        stopCamera()
    }

    private fun onMessageDialogOk(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        stopCamera()
    }
}
