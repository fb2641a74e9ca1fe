/*
 * Shows an account-activation info page with a register button and shop and voucher buttons, and
 * each shop button is visible only when its URL string resource is non-blank. The binding is
 * created in onCreateView, wired in onViewCreated and cleared in onDestroyView, so requireBinding
 * works only between those calls. The register button is hidden on resume when the navigation
 * argument asks for it. The three open* methods are open, so subclasses can change what each
 * button does.
 */
package de.elmenex.messeapp.core.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ItemDetailBinding
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import app.account.nav.AccountActivationInfoFragmentArgs
import app.account.nav.HiltActivationInfoFragment
import app.text.hideView

open class AccountActivationInfoFragment : HiltActivationInfoFragment() {

    @Inject
    lateinit var settings: AppSettings

    val args by navArgs<AccountActivationInfoFragmentArgs>()

    private var _binding: ItemDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val requireBinding: ItemDetailBinding get() = _binding!!

    override fun getTitleResId() = R.string.account_activation_info_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ItemDetailBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the inflated views be freed while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume applies the hide again every time the fragment returns to the
        // foreground.
        if (args.hideRegisterButton) {
            requireBinding.btnRegister.hideView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar navigation icon is removed unless the offline map setting is on.
        if (!settings.isShowOfflineMap) pageActivity.findToolbar().navigationIcon = null

        requireBinding.apply {
            // A blank or whitespace-only URL resource hides the matching button, so the page
            // offers no dead shop link.
            btnTicket.isVisible = AppUtils.resString(R.string.ticketshop_url).isNotBlank()
            btnVoucher.isVisible = AppUtils.resString(R.string.voucher_url).isNotBlank()

            btnRegister.setOnClickListener { openRegistration() }
            btnTicket.setOnClickListener { openTicketShop() }
            btnVoucher.setOnClickListener { openVoucherShop() }
            nameView.setOnClickListener { markRedirected() }
        }
    }

    open fun openRegistration() {
        findNavController().navigate(ViewIds.action_to_registration)
    }

    open fun openTicketShop() {
        AppUtils.openUrl(AppUtils.resString(R.string.ticketshop_url))
    }

    open fun openVoucherShop() {
        AppUtils.openUrl(AppUtils.resString(R.string.voucher_url))
    }
}
