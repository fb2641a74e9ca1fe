/*
 * Builds the navigation action from the token screen back to the email activation screen. The
 * email may be null and defaults to null, and callers can only get the action through
 * toAccountEmailActivation.
 */
package app.account.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import de.elmenex.messeapp.core.ViewIds

class AccountTokenDirections private constructor() {
    private data class ToAccountEmailActivationAction(
        val accountEmail: String? = null
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_accountTokenFragment_to_accountEmailActivationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null email is still stored under the key, and
                // AccountEmailActivationFragmentArgs.fromBundle reads it back as null.
                result.putString("accountEmail", this.accountEmail)
                return result
            }

        override fun toString(): String =
            "ActionAccountTokenFragmentToAccountEmailActivationFragment(accountEmail=" + accountEmail + ")"
    }

    companion object {
        fun toAccountEmailActivation(accountEmail: String? = null): NavDirections =
                ToAccountEmailActivationAction(accountEmail)
    }
}
