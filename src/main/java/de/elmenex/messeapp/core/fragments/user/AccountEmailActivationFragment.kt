/*
 * Runs an email sign-up or login form in which the user enters an email, and a password unless the
 * login method uses email verification. The submit control, titleText, stays disabled until the
 * inputs pass validateInputs. When isResumable() is true, onResume first fetches the data privacy
 * doc with the editors locked; otherwise it only revalidates and redraws the privacy section. The
 * login method from the stored settings sets the layout, with the password field shown or hidden.
 * It also sets what a successful submit does: with verification it navigates to the token screen,
 * and otherwise it finishes the activity with RESULT_OK. The privacy link reads dataPrivacyDoc,
 * which only a successful fetch in loadPrivacyDocs assigns.
 */
package de.elmenex.messeapp.core.fragments.user

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.match.backend.BackendHelper
import app.match.backend.LoginResult
import app.ui.binding.FormBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.activities.AccountActivationActivity
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc
import de.elmenex.messeapp.core.tools.AppUtils
import app.account.nav.AccountEmailActivationDirections
import app.account.nav.AccountEmailActivationFragmentArgs
import app.account.nav.HiltEmailActivationFragment
import app.text.hideView
import app.text.linkPlaceholder
import app.text.showView

class AccountEmailActivationFragment : HiltEmailActivationFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FormBinding

    /**
     * Set only inside the fetch callback of loadPrivacyDocs, so reading it before that callback
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var dataPrivacyDoc: MatchDataPrivacyDoc

    val args by navArgs<AccountEmailActivationFragmentArgs>()

    override fun getTitleResId() = R.string.account_email_activation_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        clearState()

        // One branch loads the privacy doc, which ends by revalidating and drawing the privacy
        // section itself; the other branch does both directly with the current field values.
        if (isResumable()) {
            loadPrivacyDocs()
        } else {
            validateInputs()
            updateDataPrivacySection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // skip to the token input if an email is known already
        val accountEmail = args.accountEmail
        // Both conditions must hold to skip the form: the backend's screen state must be
        // ENTER_TOKEN and the argument must carry an email, because the token screen needs that
        // email.
        if (BackendHelper.getLoginScreenState() == AccountActivationActivity.ActivationState.ENTER_TOKEN && accountEmail != null) {
            findNavController().navigate(AccountEmailActivationDirections.toAccountToken(accountEmail))
        }

        // build the view
        binding.apply {
            // Shared change listener, so any edit in a registered field reruns validateInputs and
            // the submit button tracks the text.
            val onTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> validateInputs() }

            // Keyboard Done acts as a click only while titleText is enabled, so Done cannot bypass
            // validation; returning false for other actions leaves them to the default handling.
            val submitOnDone = { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE && titleText.isEnabled) {
                    titleText.performClick()
                    true
                } else {
                    false
                }
            }

            // observe the editor value changes
            nameInput.doOnTextChanged(onTextChanged)

            // The listener above is registered first, so this prefill already triggers a
            // validation pass.
            nameInput.setText(accountEmail)
            titleText.setOnClickListener { submitRegistration() }
            resetPasswordText.setOnClickListener {
                val url = AppUtils.resString(R.string.reset_password_url)
                pageManager.externalLinkPageItemBuilder
                    .setUrl(url)
                    .build()
                    .open()
            }

            // style input fields depending on login settings
            when (AppHolder.database.getSettings().getLoginMethod()) {
                // With verification only the email is needed: Done on the email field submits, and
                // the password field and reset link are hidden.
                AppSettings.LoginMethod.EMAIL_WITH_VERIFICATION -> {
                    nameLayout.hint = AppUtils.resString(R.string.hint_email_verification)
                    nameInput.imeOptions = EditorInfo.IME_ACTION_DONE
                    nameInput.setOnEditorActionListener(submitOnDone)
                    emailLayout.hideView()
                    resetPasswordText.hideView()
                }
                else -> {
                    // Otherwise Next on the email field moves focus on, and Done on the password
                    // field submits; password edits also trigger revalidation.
                    nameLayout.hint = AppUtils.resString(R.string.hint_email_login)
                    nameInput.imeOptions = EditorInfo.IME_ACTION_NEXT
                    emailInput.setOnEditorActionListener(submitOnDone)
                    emailInput.doOnTextChanged(onTextChanged)
                    emailLayout.showView()
                    resetPasswordText.showView()
                }
            }
        }
    }

    private fun clearState() {

    }

    private fun validateInputs() {
        binding.apply {
            // nameInput holds the email and emailInput holds the password.
            updateSubmitButton(nameInput.text.toString(), emailInput.text.toString(), checkBox.isChecked)
        }
    }

    private fun updateSubmitButton(email: String?, password: String?, checked: Boolean) {
        binding.apply {
            // Enabled only when all three hold: the box is checked or registration is open; the
            // method is verification or the password is non-empty; and the email is valid.
            // Example: with registration closed and the box unchecked, the button stays disabled
            // whatever is typed.
            titleText.isEnabled = (checked                                     // - accept data privacy docs
                    || AppHolder.database.getSettings().isRegistrationOpen())
                    && (
                    AppHolder.database.getSettings().getLoginMethod() == AppSettings.LoginMethod.EMAIL_WITH_VERIFICATION // - no password need for verification
                            || !password.isNullOrEmpty()   // - password not empty
                    )
                    && AppUtils.isValidEmail(email)      // - valid email

            // The disabled state is also shown by dimming to 40 percent opacity.
            titleText.alpha = if (titleText.isEnabled) 1.0f else 0.4f
        }
    }

    private fun loadPrivacyDocs() {
        // load the links to the data privacy docs
        binding.apply {
            progress.progressOverlay.showView()

            // disable the editors
            updateSubmitButton(null, null, false)
            nameInput.isEnabled = false
            emailInput.isEnabled = false

            BackendHelper.fetchDataPrivacyDocCallback {
                // A null result finishes the activity, and the labelled return skips the rest, so
                // the overlay stays up and the editors stay disabled.
                dataPrivacyDoc = it ?: run {
                    // no doc available, close the activity
                    pageActivity.finish()
                    return@fetchDataPrivacyDocCallback
                }

                progress.progressOverlay.hideView()
                // The box is cleared on every load, so after an outdated-docs reload the user has
                // to accept again.
                checkBox.isChecked = false
                validateInputs()

                // enable editors
                nameInput.isEnabled = true
                emailInput.isEnabled = true

                updateDataPrivacySection()
            }
        }
    }

    protected fun submitRegistration() {
        binding.apply {
            progress.progressOverlay.showView()

            val email = nameInput.text.toString()
            // An empty password is sent as null rather than as an empty string.
            val password = emailInput.text?.toString()?.takeIf { it.isNotEmpty() }
            BackendHelper.registerMatchProfile(email, password) { connectionData ->
                if (connectionData.state == LoginResult.OK)
                    BackendHelper.refreshUserProfile()
                // The branch below runs in the callback given to showState. Any result other than
                // OK or outdated docs only hides the overlay, which leaves the form open for
                // another try.
                BackendHelper.showState(connectionData.state) {
                    when (it) {
                        LoginResult.OK -> {
                            // either go to activation screen or finish successfully
                            if (AppHolder.database.getSettings().getLoginMethod() == AppSettings.LoginMethod.EMAIL_WITH_VERIFICATION) {
                                findNavController().navigate(
                                    AccountEmailActivationDirections.toAccountToken(email)
                                )
                            } else {
                                pageActivity.setResult(Activity.RESULT_OK)
                                pageActivity.finish()
                            }
                        }
                        // loadPrivacyDocs clears the checkbox and locks the editors again until
                        // the fresh doc arrives.
                        LoginResult.DATA_PRIVACY_DOCS_OUTDATED ->
                            // when the docs got outdated, reload them from the server
                            loadPrivacyDocs()
                        else ->
                            progress.progressOverlay.hideView()
                    }
                }
            }
        }
    }

    protected open fun openWebPage(linkName: String, link: String) {
        // The title upper-cases the first character in the default locale, so "privacy policy"
        // becomes "Privacy policy".
        pageManager.getWebPageFragmentBuilder()
            .setFilePath(link)
            .setTitle(linkName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() })
            .build()
            .open(HomeAsUpActivity_::class.java)
    }

    protected open fun updateDataPrivacySection() {
        binding.apply {
            group.showView()

            // With registration closed, the checkbox is shown and must be ticked. With it open,
            // only an info text shows, padded by 4dp converted to pixels with +0.5 rounding: at
            // density 2.0 that is 8.5, truncated to 8 px.
            if (!AppHolder.database.getSettings().isRegistrationOpen()) {
                checkBox.showView()
                checkBox.setOnClickListener { validateInputs() }
                textDataPrivacyAccept.setPadding(0, 0, 0, 0)
                textDataPrivacyAccept.setText(R.string.data_privacy_accept_checkbox_text)
            } else {
                checkBox.hideView()
                textDataPrivacyAccept.setPadding((4 * resources.displayMetrics.density + 0.5f).toInt(), 0, 0, 0)
                textDataPrivacyAccept.setText(R.string.data_privacy_accept_info_text)
            }

            // Asks for a new layout pass after the visibility and padding changes above.
            group.requestLayout()

            // The link text is passed as the page title, and the click opens dataPrivacyDoc.url.
            textDataPrivacyAccept.linkPlaceholder("dataPrivacyLink") {
                openWebPage(it, dataPrivacyDoc.url)
            }
        }
    }
}
