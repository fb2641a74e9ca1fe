/*
 * Defers a null privacy document result to the main thread through PrivacyDocsEmptyAction.
 */
package app.match.backend

import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc

internal class PrivacyDocsAction(private val onResult: ((MatchDataPrivacyDoc?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        postOnMainThread(PrivacyDocsEmptyAction(onResult))
    }

}
