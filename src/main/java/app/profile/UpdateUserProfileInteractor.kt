/*
 * Pushes profile edits to the backend in stages and reports them as a Flow of Resource values.
 * Field changes other than the logo, and a changed logo, are each sent only when they differ. The
 * first failure emits an error and ends the flow, and the final device registration decides
 * success.
 */
package app.profile

import app.match.backend.ActionResult
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import app.message.Resource
import de.elmenex.messeapp.core.match.data.UserProfile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserProfileInteractor @Inject constructor(val userProfileHelper: UserProfileStore) {
    fun execute(oldProfile: UserProfile, newProfile: UserProfile): Flow<Resource<UserProfile>> = flow {
        emit(Resource.loading())
        delay(300)
        // Copying the old logo into the new profile compares every field except logoUrl.
        if (oldProfile != newProfile.copy(logoUrl = oldProfile.logoUrl)) {
            if (!BackendHelper.updateProfile(newProfile)) {
                emit(Resource.error(Resource.DataItem(dataItemId = "UpdateUserProfile.Error")))
                return@flow
            }
        }
        if (oldProfile.logoUrl != newProfile.logoUrl) {
            if (!BackendHelper.uploadProfileLogoAsync(newProfile.logoUrl?.let { File(it) })) {
                emit(Resource.error(Resource.DataItem(dataItemId = "UpdateUserProfile.Error")))
                return@flow
            }
            // A removed logo is saved to the local store here; no other path saves the profile
            // locally.
            if (newProfile.logoUrl == null) {
                userProfileHelper.saveProfile(newProfile)
            }
        }
        when (BackendHelper.createAppDevice()) {
            ActionResult.OK -> emit(Resource.success(newProfile))
            else -> emit(
                Resource.error(
                    Resource.DataItem(
                        dataItemId = "UpdateUserProfile.Error"
                    )
                )
            )
        }
    }
}
