/*
 * Emits loading, then a success result saying whether the current user may open an event date.
 * Without a stored profile it reports UNAUTHORIZED. BACKOFFICE and TICKET dates ask the backend
 * for a status using the profile id. Any other visibility type is granted directly.
 */
package app.eventdate

import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import app.message.Resource
import de.elmenex.messeapp.core.match.data.EventDateStatus
import event.EventDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.types.AccessLevel

class EventDateCheckAccessInteractor @Inject constructor(
    private val userProfileHelper: UserProfileStore
) {
    fun execute(eventDate: EventDate): Flow<Resource<EventDateStatus?>> = flow {

        emit(Resource.loading())

        val profile = userProfileHelper.readProfile()
        if (profile == null) {
            emit(Resource.success(EventDateStatus.UNAUTHORIZED))
            // Ends the flow here so that only one success value is emitted.
            return@flow
        }
        // A null backend response gives a null status, which is still wrapped in success rather
        // than reported as an error.
        val status: EventDateStatus? = when (eventDate.visibilityType) {
            AccessLevel.BACKOFFICE -> {
                val status = BackendHelper.getEventDateAccessStatus(eventDate.eventDateId, profile.requireId)
                status?.status
            }
            AccessLevel.TICKET -> {
                val status = BackendHelper.getEventDateAccessStatus(eventDate.eventDateId, profile.requireId)
                status?.status
            }
            else -> {
                EventDateStatus.GRANTED
            }
        }
        emit(Resource.success(status))
    }

}
