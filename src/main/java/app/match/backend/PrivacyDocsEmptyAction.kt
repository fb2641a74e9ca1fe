/*
 * Passes null to the optional privacy document callback; nothing happens when that callback is
 * null.
 */
package app.match.backend

import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc

internal class PrivacyDocsEmptyAction(private val onResult: ((MatchDataPrivacyDoc?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onResult?.invoke(null)
    }

}
