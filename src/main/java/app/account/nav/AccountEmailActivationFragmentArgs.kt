/*
 * Converts the optional accountEmail argument to and from a Bundle. toBundle and fromBundle use
 * the same key, so a round trip keeps the value, including null.
 */
package app.account.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountEmailActivationFragmentArgs(
  val accountEmail: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountEmail", this.accountEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountEmailActivationFragmentArgs {
            bundle.setClassLoader(AccountEmailActivationFragmentArgs::class.java.classLoader)
            val __accountEmail : String?
            if (bundle.containsKey("accountEmail")) {
                __accountEmail = bundle.getString("accountEmail")
            } else {
                __accountEmail = null
            }
            return AccountEmailActivationFragmentArgs(__accountEmail)
        }
    }
}
