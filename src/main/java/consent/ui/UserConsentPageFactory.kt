/*
 * Builds UserConsentPage instances from an injected provider and passes an endWithoutHome choice,
 * set through withEndWithoutHome, onto each page that build returns.
 */
package consent.ui

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Use this factory to build a new [UserConsentPage]
 */
class UserConsentPageFactory
@Inject constructor(pageItemProvider: Provider<UserConsentPage>) :
    PageItemBuilder<UserConsentPageFactory, UserConsentPage>(pageItemProvider) {

    private var endWithoutHome = false

    // The flag persists across builds, so a reused factory keeps applying its last value.
    override fun build(): UserConsentPage {
        return super.build().also {
            it.setEndWithoutHome(endWithoutHome)
        }
    }

    fun withEndWithoutHome(b: Boolean) : UserConsentPageFactory {
        endWithoutHome = b
        return this
    }
}
