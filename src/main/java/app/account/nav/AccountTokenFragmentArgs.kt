/*
 * Reads the required accountEmail argument from a Bundle and throws IllegalArgumentException when
 * it is missing or null, so every instance holds a non-null email.
 */
package app.account.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountTokenFragmentArgs(
  val accountEmail: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTokenFragmentArgs {
            bundle.setClassLoader(AccountTokenFragmentArgs::class.java.classLoader)
            val __accountEmail : String?
            if (bundle.containsKey("accountEmail")) {
                __accountEmail = bundle.getString("accountEmail")
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if (__accountEmail == null) {
                    throw IllegalArgumentException("Argument \"accountEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountEmail\" is missing and does not have an android:defaultValue")
            }
            return AccountTokenFragmentArgs(__accountEmail)
        }
    }
}
