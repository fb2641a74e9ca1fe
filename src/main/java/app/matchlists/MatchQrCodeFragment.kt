/*
 * Shows a QR code for the current user and handles the cases where it cannot be shown. On every
 * resume it checks the login state, then takes the code content from the keystore or, failing
 * that, from the backend, and draws it into a square bitmap sized to the image view. If the user
 * is not logged in or no content comes back, a message and one button replace the code: the button
 * opens account activation or retries the load. Loading runs in a fragment-owned coroutine scope
 * that onDestroy cancels, and bindViews must set the binding before onResume starts a load.
 */
package app.matchlists

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.fragments.BaseFragment
import app.match.backend.BackendHelper
import app.text.hideView
import app.text.makeInvisible
import app.text.showView
import app.ui.binding.FragmentMatchQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import keystore.KeystoreHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EFragment

@StabilityInferred(parameters = 0)
@EFragment(resName = "fragment_match_qr_code")
open class MatchQrCodeFragment : BaseFragment(), CoroutineScope {
    /**
     * This scope backs coroutineContext, so every launch in the class runs in it and the cancel()
     * in onDestroy stops those coroutines.
     */
    private val scope = LoggingScopes.newScope("MatchQRCodeFragment")
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private lateinit var binding: FragmentMatchQrCodeBinding
    private val qrWriter = QRCodeWriter()

    // Cached content first, otherwise fetched from the backend and cached
    private suspend fun fetchQrCodeContent(): String? {
        // The same key is used for reading and writing. A null token is never stored, so the next
        // call asks the backend again.
        return KeystoreHelper.getValue("instant_connect_qr_content") ?: withContext(Dispatchers.IO) {
            val token = BackendHelper.fetchAppDeviceToken()
            token?.apply { KeystoreHelper.setValue("instant_connect_qr_content", this) }
        }
    }

    private fun loadQrCode() {
        makeInvisible(binding.description)
        makeInvisible(binding.qrCodeOnly)

        showView(binding.progressBar.progressOverlay)
        makeInvisible(binding.noQrCodeText)

        // The finally block hides the progress overlay on every outcome, including an exception
        // from the backend calls, which still propagates afterwards.
        launch {
            try {
                val loggedIn = BackendHelper.checkLoggedIn()
                if(loggedIn) {
                    hideView(binding.noQrCodeButton)

                    val qrCodeContent = fetchQrCodeContent()
                    if(qrCodeContent != null) {
                        drawQrCode(qrCodeContent)
                        hideView(binding.noQrCodeText)
                    } else {
                        hideView(binding.qrCodeLayout)
                        showView(binding.noQrCodeText)
                        binding.noQrCodeText.setText(StringIds.qrCodeUnavailable)

                        showView(binding.noQrCodeButton)
                        binding.noQrCodeButton.setText(StringIds.qrCodeRetryButton)
                        // Retry calls loadQrCode again, which resets the views and launches a new
                        // coroutine.
                        binding.noQrCodeButton.setOnClickListener {
                            loadQrCode()
                        }
                    }
                } else {
                    showView(binding.noQrCodeText)
                    binding.noQrCodeText.setText(StringIds.qrCodeLoginRequired)

                    showView(binding.noQrCodeButton)
                    binding.noQrCodeButton.setText(StringIds.qrCodeLoginButton)
                    binding.noQrCodeButton.setOnClickListener {
                        pageManager.accountActivationPageItemBuilder.build().open()
                    }
                }
            } finally {
                hideView(binding.progressBar.progressOverlay)
            }
        }
    }

    private fun drawQrCode(qrCodeContent: String) {
        // Rendering is deferred with post, so the width read in renderQrCode is taken when the
        // queued runnable runs rather than at this call.
        binding.qrCodeImage.post {
            renderQrCode(binding, qrCodeContent)
        }
    }

    private fun renderQrCode(binding: FragmentMatchQrCodeBinding, qrCodeContent: String) {
        try {
            showView(binding.description)
            showView(binding.qrCodeOnly)
            binding.description.setOnClickListener(this@MatchQrCodeFragment::openTicketWallet)

            showView(binding.qrCodeLayout)
            // The code is square at the view's width. For example, a width of 600 gives a 600×600
            // matrix and bitmap, filled with 360,000 setPixel calls.
            val requestedSize = binding.qrCodeImage.width
            val bitmapByte =
                qrWriter.encode(qrCodeContent, BarcodeFormat.QR_CODE, requestedSize, requestedSize)
            // RGB_565 has no alpha channel, which is enough for a black-and-white image.
            val bitmap = Bitmap.createBitmap(requestedSize, requestedSize, Bitmap.Config.RGB_565)
            for (x in 0 until requestedSize) {
                for (y in 0 until requestedSize) {
                    val color = if (bitmapByte.get(x, y)) Color.BLACK else Color.WHITE
                    bitmap.setPixel(x, y, color)
                }
            }
            binding.qrCodeImage.setImageBitmap(bitmap)

            // The name and subtitle are filled only when a stored profile exists. Without one, the
            // QR code is still shown and these fields are left unchanged.
            val userProfile: UserProfile? = AppHolder.database.userProfileStore().readProfile()
            if(userProfile == null) {
                return
            }
            binding.userName.text = userProfile.firstName + " " + userProfile.lastName
            binding.userSubtitle.text =
                DisplayTextHelper.instance.profileSubtitle(
                    userProfile
                )
        } catch (e: WriterException) {
            // Only encoding failures are caught here. The QR layout is hidden, while the
            // description shown above stays visible.
            Log.e("MatchQRCode", "unable to draw qr code", e)

            hideView(binding.qrCodeLayout)
        }
    }

    private fun openTicketWallet(view: View) {
        val ticketWallet = pageManager.walletFragmentBuilder.build()
        ticketWallet.open()
    }

    @AfterViews
    fun bindViews() {
        binding = FragmentMatchQrCodeBinding.bind(requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume lets login changes made on other pages take effect when the user
        // returns.
        loadQrCode()
    }
}
