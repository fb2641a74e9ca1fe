/*
 * Creates a calendar entry as a cold flow that, once collected, emits loading, then success
 * carrying the entry the client returns for the submitted data.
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

class CreateCalendarEntryInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient
) {
    fun createCalendarEntry(
        calendarEntry: EditableCalendarEntry
    ): Flow<Resource<CalendarEntry>> {
        return flow {
            emit(Resource.loading())

            // Suspends 200 ms after loading is emitted, so the client call never starts sooner
            // than that.
            delay(200)

            emit(
                Resource.success(
                    data = appSyncClient.createCalendarEntry(
                        calendarEntry
                    )
                )
            )
        }
    }
}
