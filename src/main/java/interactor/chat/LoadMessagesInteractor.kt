/*
 * Loads one page of a conversation's messages from the AppSync client as a cold flow: a loading
 * resource is emitted first, then a success resource holding the paginated result.
 */
package interactor.chat

import android.util.Log

import app.message.Resource

import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadMessagesInteractor @Inject constructor(private val appSyncClient: AppSyncClient) {
    fun execute(conversationId: String, nextToken: String?): Flow<Resource<PaginatedResult<Message>>> = flow {
        try {
            emit(Resource.loading())
            val response = appSyncClient.getMessages(
                    conversationId,
                    100,
                    nextToken)
            emit(Resource.success(response))
        } catch (e: Exception) {
            // Failures are logged and rethrown, so the collector sees the exception rather than an
            // error resource.
            Log.e("LoadMessages", "error", e)
            throw e
        }
    }

    companion object
}
