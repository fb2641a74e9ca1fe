package app.syviria

import androidx.core.os.bundleOf

/**
 * Builds the unlock-method fragment of a ticket guard; the guard id travels in the fragment
 * arguments.
 */
class SyviRiaUnlockMethodFragmentBuilder private constructor() {

    private var syviRiaId: String? = null

    fun withSyviRiaId(syviRiaId: String?): SyviRiaUnlockMethodFragmentBuilder = apply {
        this.syviRiaId = syviRiaId
    }

    fun build(): SyviRiaUnlockMethodFragment = SyviRiaUnlockMethodFragment().apply {
        arguments = bundleOf(ARG_SYVI_RIA_ID to syviRiaId)
    }

    companion object {
        const val ARG_SYVI_RIA_ID = "syviRiaId"

        @JvmStatic
        fun builder() = SyviRiaUnlockMethodFragmentBuilder()
    }
}
