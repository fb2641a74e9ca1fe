/*
 * Fetches the consent documents and the user's consent state, and submits new states, through
 * UserConsentApi, with each call wrapped in safeApiCall. Every request sends the jwt from
 * appDeviceData, which may be null; when it is, the block throws IllegalStateException via error
 * instead of calling the API.
 */
package app.consent

import app.notification.Result
import data.mapper.safeApiCall
import de.elmenex.messeapp.core.feature.userconsent.data.model.ConsentDocumentsResponse
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentApi
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentStateJson
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentsStateRequest
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentsStateResponse
import de.elmenex.messeapp.core.match.data.AppDeviceData
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject

class UserConsentRepositoryImpl @Inject constructor(
    private val appDeviceData: AppDeviceData?,
    private val userConsentApi: UserConsentApi
) : UserConsentDataSource {

    override suspend fun fetchConsentDocuments(): Result<Any, ConsentDocumentsResponse> = safeApiCall {
        appDeviceData?.let {
            // Of the three requests, only this one also sends the value of AppUtils.getLanguage2()
            // besides the jwt.
            userConsentApi.getConsentDocuments(
                it.jwt,
                AppUtils.getLanguage2()
            )
        } ?: error("no app device login data found")
    }

    override suspend fun fetchConsentState(): Result<Any, UserConsentDocumentsStateResponse> = safeApiCall {
        appDeviceData?.let {
            userConsentApi.getUserConsentDocumentsState(
                it.jwt
            )
        } ?: error("no app device login data found")
    }

    override suspend fun submitConsentState(
        consentStates: List<UserConsentDocumentStateJson>
    ): Result<Any, Unit> = safeApiCall {
        appDeviceData?.let {
            // The given states are wrapped into one request body in the order they were passed.
            val body = UserConsentDocumentsStateRequest(consentStates)
            userConsentApi.setUserConsentDocumentsState(
                it.jwt,
                body
            )
            // Returning Unit makes the block match Result<Any, Unit> and keeps the let result
            // non-null, so the elvis only fires when appDeviceData is null.
            Unit
        } ?: error("no app device login data found")
    }
}
