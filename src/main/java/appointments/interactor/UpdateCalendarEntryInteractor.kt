/*
 * Updates a calendar entry as a cold flow that emits loading, waits 200 ms, then emits success
 * carrying the entry the client returns for the edited data.
 */
package appointments.interactor

import app.message.Resource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCalendarEntryInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient
) {
    fun updateCalendarEntry(
        editableCalendarEntry: EditableCalendarEntry
    ): Flow<Resource<CalendarEntry>> {
        return flow {
            emit(Resource.loading())

            delay(200)

            // The client call runs inside this emit's argument, so if it fails the exception
            // reaches the collector and success is never emitted.
            emit(
                Resource.success(
                    data = appSyncClient.updateCalendarEntry(
                        editableCalendarEntry
                    )
                )
            )
        }
    }
}
