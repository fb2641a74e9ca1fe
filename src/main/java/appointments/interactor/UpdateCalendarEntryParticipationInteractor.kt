/*
 * Wraps one AppSync status update in a cold flow that reports loading first and then the
 * participation returned by the client.
 */
package appointments.interactor

import app.message.Resource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sets the status of one participation; runs on collection, once per collection.
 */
class UpdateCalendarEntryParticipationInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient
) {
    fun execute(
        participation: UserCalendarEntryParticipation,
        status: CalendarEntryParticipationStatus
    ): Flow<Resource<UserCalendarEntryParticipation>> = flow {
        emit(Resource.loading())
        // The client call runs only after loading has been emitted. If the call throws, the
        // exception ends the flow and no further Resource is emitted.
        emit(Resource.success(appSyncClient.updateCalendarEntryParticipationStatus(participation, status)))
    }
}
