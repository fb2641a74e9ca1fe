/*
 * Fetches the conversation between a user and an opponent through the AppSync client, emitting
 * loading and then the conversation as success; errors are logged and rethrown to the collector.
 */
package interactor.chat

import android.util.Log
import app.message.Resource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConversationInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient,
) {
    fun execute(userId: String, opponentId: String, create: Boolean): Flow<Resource<Conversation>> = flow {
        try {
            emit(Resource.loading())
            // The create flag chooses getOrCreateConversation, with false as its third argument,
            // over the plain getConversation lookup.
            val conversation = if (create) {
                appSyncClient.getOrCreateConversation(userId, opponentId, false)
            } else {
                appSyncClient.getConversation(userId, opponentId)
            }
            emit(Resource.success(conversation))
        } catch (e: Exception) {
            Log.e("GetConversation", "error", e)
            throw e
        }
    }
}
