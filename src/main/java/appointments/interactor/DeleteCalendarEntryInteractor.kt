/*
 * Deletes a calendar entry as a cold flow that emits loading, waits 200 ms, deletes by id through
 * the client, then emits success with Unit.
 */
package appointments.interactor

import app.message.Resource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteCalendarEntryInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient
) {
    fun deleteCalendarEntry(
        calendarEntryId: String
    ): Flow<Resource<Unit>> {
        return flow {
            emit(Resource.loading())

            delay(200)

            // Success with Unit follows only if this call returns; a thrown exception ends the
            // flow at the collector instead.
            appSyncClient.deleteCalendarEntry(calendarEntryId)

            emit(
                Resource.success(
                    data = Unit
                )
            )
        }
    }
}
