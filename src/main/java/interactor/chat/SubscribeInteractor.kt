/*
 * Streams newly created messages of a conversation from the AppSync subscription, wrapping each in
 * a success resource through MessageCollector; no loading resource comes first.
 */
package interactor.chat

import android.util.Log

import app.message.Resource

import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.Message

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscribeInteractor @Inject constructor(private val appSyncClient: AppSyncClient) {
    fun execute(conversationId: String): Flow<Resource<Message>> = flow {
        try {
            appSyncClient
                .subscribeOnMessageCreated(conversationId)
                .collect(MessageCollector(this))
        } catch (e: CancellationException) {
            Log.i("Subscribe", "subscription cancelled")
        } catch (e: Exception) {
            Log.e("Subscribe", "error", e)
            throw e
        }
    }
}
