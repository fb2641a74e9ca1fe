/*
 * Emits loading, then decides whether the stored user may access an event date. With no profile
 * the result is unauthorized, public or unset visibility is granted, and backoffice visibility
 * asks the backend.
 */
package app.eventdate

import ui.types.AccessLevel
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.match.data.EventDateStatus
import event.EventDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.message.Resource

class EventDateRequestAccessInteractor @Inject constructor(
    private val userProfileHelper: UserProfileStore
) {
    fun execute(eventDate: EventDate): Flow<Resource<EventDateStatus?>> = flow {
        emit(Resource.loading())

        val userProfile = userProfileHelper.readProfile()
        // Without a profile no backend call is made, and the flow ends after this emission.
        if (userProfile == null) {
            emit(Resource.success(EventDateStatus.UNAUTHORIZED))
            return@flow
        }

        val status = when (eventDate.visibilityType) {
            AccessLevel.PUBLIC, null -> EventDateStatus.GRANTED
            // A null backend response still emits success, carrying a null status.
            AccessLevel.BACKOFFICE -> BackendHelper.requestAccess(
                eventDate.eventDateId,
                userProfile.requireId
            )?.status
            AccessLevel.TICKET -> error("Can't request access for AccessProviderType.TICKET")
        }

        emit(Resource.success(status))
    }
}
