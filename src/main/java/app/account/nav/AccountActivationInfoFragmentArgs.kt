/*
 * Rebuilds the single optional hideRegisterButton flag from a navigation Bundle; a missing key
 * gives false, the same as the constructor default.
 */
package app.account.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountActivationInfoFragmentArgs(
  val hideRegisterButton: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActivationInfoFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(AccountActivationInfoFragmentArgs::class.java.classLoader)
            val __hideRegisterButton : Boolean
            if (bundle.containsKey("hideRegisterButton")) {
                __hideRegisterButton = bundle.getBoolean("hideRegisterButton")
            } else {
                __hideRegisterButton = false
            }
            return AccountActivationInfoFragmentArgs(__hideRegisterButton)
        }
    }
}
