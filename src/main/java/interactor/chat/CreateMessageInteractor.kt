/*
 * Sends a new message through the AppSync client as a cold flow that emits loading and then the
 * created message as success.
 */
package interactor.chat

import android.util.Log
import app.message.Resource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateMessageInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient,
) {
    fun execute(authorId: String, conversationId: String, content: String): Flow<Resource<Message>> = flow {
        try {
            emit(Resource.loading())
            val message = appSyncClient.createMessage(authorId, conversationId, content)
            emit(Resource.success(message))
        } catch (e: Exception) {
            Log.e("CreateMessage", "error", e)
            // Failures are logged and rethrown, so collectors get an exception rather than an
            // error resource.
            throw e
        }
    }
}
