package app.syviria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContainerDataBinding

/**
 * Lists the ways to unlock a ticket guard (fragment_ticket_guard_unlock_method); the first method
 * opens the QR code scanner page for the guard given by [SyviRiaUnlockMethodFragmentBuilder].
 */
class SyviRiaUnlockMethodFragment : HiltSyviRiaUnlockMethodFragment() {

    private val syviRiaId: String?
        get() = arguments?.getString(SyviRiaUnlockMethodFragmentBuilder.ARG_SYVI_RIA_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ContainerDataBinding.inflate(inflater)
        binding.first.getRoot().setOnClickListener { openQRCodeScanner() }
        return binding.getRoot()
    }

    private fun openQRCodeScanner() {
        pageManager.getSyviRiaPageBuilder()
            .setSyviRiaId(syviRiaId)
            .build()
            .open()
    }
}
