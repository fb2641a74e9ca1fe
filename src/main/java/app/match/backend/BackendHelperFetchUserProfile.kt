/*
 * Loads the stored user profile, requests the person profile for `realmId` and converts it
 * together with any extra items through `BackendHelper.getUnmanagedSotUsers`. Each missing piece
 * is logged and ends in null. Exceptions from the API call are not caught here.
 */
package app.match.backend

import android.util.Log
import app.match.records.MatchConnectionRecord

suspend fun fetchUserProfile(realmId: String): MatchConnectionRecord? {
    val userProfile = BackendHelper.getProfileStore().readProfile() ?: run {
        Log.e("BackendHelper", "no user profile found")
        return null
    }

    val response = BackendHelper.getMatchApi().getPersonProfile(userProfile, realmId)

    val responseBody = response.body() ?: run {
        Log.e("BackendHelper", "HTTP ${response.code()}\n${response.errorBody()?.string()}")
        return null
    }

    val responseProfile = responseBody.profile ?: run {
        Log.e("BackendHelper", "Response was incomplete")
        return null
    }

    // A missing `extraItems` list becomes empty, so the conversion still runs.
    val extraItems = responseBody.extraItems ?: emptyList()

    // Only the single response profile is passed in, so the first result corresponds to it.
    val profile = BackendHelper.getUnmanagedSotUsers(extraItems, listOf(responseProfile)).firstOrNull() ?: run {
        Log.e("BackendHelper", "No profiles persisted")
        return null
    }

    Log.d("BackendHelper", "Profile updated: ${profile.firstName} ${profile.lastName} / ${profile.id}")
    return profile
}
