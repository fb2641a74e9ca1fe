package de.elmenex.messeapp.core.fragments.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.nav.AccountTokenDirections
import app.account.nav.AccountTokenFragmentArgs
import app.account.nav.HiltTokenFragment
import app.match.backend.BackendHelper
import app.match.backend.LoginResult
import app.ui.binding.FormBinding
import de.elmenex.messeapp.core.R
import app.text.hideView
import app.text.showView

/**
 * Takes the activation token that was sent to the entered email address and connects the match
 * profile with it; the email can be changed by going back to the email screen.
 */
class AccountTokenFragment : HiltTokenFragment() {

    lateinit var binding: FormBinding

    val args by navArgs<AccountTokenFragmentArgs>()

    override fun getTitleResId() = R.string.account_token_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            subtitle.text = getString(R.string.account_token_sent_to, args.accountEmail)

            nameLayout.hint = getString(R.string.hint_account_token)
            nameInput.imeOptions = EditorInfo.IME_ACTION_DONE
            nameInput.doOnTextChanged { text, _, _, _ -> updateSubmitButton(text?.toString()) }
            nameInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && titleText.isEnabled) {
                    titleText.performClick()
                    true
                } else {
                    false
                }
            }
            titleText.setOnClickListener { submitToken() }

            resetPasswordText.setText(R.string.account_token_change_email)
            resetPasswordText.setOnClickListener {
                findNavController().navigate(AccountTokenDirections.toAccountEmailActivation(args.accountEmail))
            }

            emailLayout.hideView()
            checkBox.hideView()
            textDataPrivacyAccept.hideView()
            progress.progressOverlay.hideView()
        }
        updateSubmitButton(binding.nameInput.text?.toString())
    }

    private fun updateSubmitButton(token: String?) {
        binding.apply {
            titleText.isEnabled = !token.isNullOrBlank()
            titleText.alpha = if (titleText.isEnabled) 1.0f else 0.4f
        }
    }

    private fun submitToken() {
        binding.apply {
            progress.progressOverlay.showView()

            val token = nameInput.text.toString().trim()
            BackendHelper.connectMatchProfile(token) { connectionData ->
                if (connectionData.state == LoginResult.OK)
                    BackendHelper.refreshUserProfile()
                BackendHelper.showState(connectionData.state) {
                    when (it) {
                        LoginResult.OK -> {
                            pageActivity.setResult(Activity.RESULT_OK)
                            pageActivity.finish()
                        }
                        else ->
                            progress.progressOverlay.hideView()
                    }
                }
            }
        }
    }
}
