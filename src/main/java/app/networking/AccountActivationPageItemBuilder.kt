/*
 * Creates account activation page items from the injected provider and copies this builder's
 * activation state and e-mail onto each one. The item's observable properties then push these
 * values into its launch extras.
 */
package app.networking

import app.action.PageItemBuilder
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import javax.inject.Inject
import javax.inject.Provider

class AccountActivationPageItemBuilder @Inject constructor(
    provider: Provider<AccountActivationPageItem>?,
    private val userProfileHelper: UserProfileStore,
):  PageItemBuilder<AccountActivationPageItemBuilder, AccountActivationPageItem>(provider) {
    /**
     * Both values are read once, when the builder is constructed, not on each build; the e-mail is
     * null when no profile is stored.
     */
    private var activationState = BackendHelper.getLoginScreenState()
    private var accountEmail: String? = userProfileHelper.readProfile()?.email

    override fun build(): AccountActivationPageItem {
        val pageItem = super.build()

        pageItem.activationState = activationState
        pageItem.accountEmail = accountEmail

        return pageItem
    }
}
