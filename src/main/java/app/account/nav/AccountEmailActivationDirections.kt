/*
 * Builds the navigation action from the email activation screen to the token screen and stores the
 * email in a Bundle under the key "accountEmail". Callers can only get it through toAccountToken,
 * because the outer class has a private constructor.
 */
package app.account.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import de.elmenex.messeapp.core.ViewIds

class AccountEmailActivationDirections private constructor() {
    private data class ToAccountTokenAction(
        val accountEmail: String
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_accountEmailActivationFragment_to_accountTokenFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle.
                val result = Bundle()
                result.putString("accountEmail", this.accountEmail)
                return result
            }

        override fun toString(): String =
            "ActionAccountEmailActivationFragmentToAccountTokenFragment(accountEmail=" + accountEmail + ")"
    }

    companion object {
        fun toAccountToken(accountEmail: String): NavDirections = ToAccountTokenAction(accountEmail)
    }
}
