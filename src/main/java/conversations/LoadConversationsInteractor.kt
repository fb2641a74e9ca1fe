/*
 * Wraps a paginated conversations fetch from the AppSync client in a cold Flow that emits a
 * loading state and then the mapped result, each time it is collected.
 */
package conversations

import android.util.Log
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.message.Resource

class LoadConversationsInteractor
@Inject
constructor(private val appSyncClient: AppSyncClient) {

    companion object

    fun execute(
        userId: String,
        nextToken: String?
    ): Flow<Resource<PaginatedResult<Conversation>>> =
        flow {
            try {
                emit(Resource.loading())
                // The arguments 100 and 2 are fixed here, so only userId and nextToken vary
                // between calls.
                emit(
                    Resource.map(
                        appSyncClient.getConversations(
                            userId,
                            100,
                            2,
                            nextToken
                        )
                    )
                )
            } catch (e: Exception) {
                Log.e("LoadConversations", "error", e)
                // Rethrown after logging, so the collector gets the exception and no error
                // Resource follows the loading one.
                throw e
            }
        }
}
