/*
 * Persists the user's match profile as JSON in shared preferences, under a key derived from the
 * app environment, and answers profile and match-eligibility questions from it. Every read parses
 * the stored string again with one Jackson mapper, and every write replaces it whole. Construction
 * first moves a profile left under the old fixed key. Matching categories are looked up in Realm
 * by the profile's interest ids.
 */
package app.match.backend

import com.fasterxml.jackson.databind.ObjectMapper
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import app.catalog.Category
import app.catalog.CategoryEntityType
import app.notification2.ResetNotificationState
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class UserProfileStore @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val clearInboundFilter: ResetNotificationState
) {


    private val mapper: ObjectMapper = ObjectMapper()

    /**
     * The old key is removed after copying, so the migration only happens on a start that still
     * finds it.
     */
    init {
        // move a profile stored under the old prefs key to the environment-specific key
        AppUtils.getPrefs().getString("userProfile", null)?.let { oldProfile ->
            AppUtils.getPrefs().edit().putString(keys.getKey(), oldProfile).apply()
            AppUtils.getPrefs().edit().remove("userProfile").apply()
        }
    }

    fun clear(keepInterests: Boolean = false) {
        val currentUserProfile = readProfile()
        // Keeping interests writes a fresh profile with only interests and answers, so every other
        // field takes the constructor defaults; with no stored profile the key is simply removed.
        if (keepInterests && currentUserProfile != null) {
            saveProfile(UserProfile(interests = currentUserProfile.interests, answers = currentUserProfile.answers))
        } else {
            AppUtils.getPrefs().edit().remove(keys.getKey()).apply()
        }

        // Notification state is reset in both branches.
        clearInboundFilter.clear()
    }

    fun findMatchCategories(userProfile: UserProfile): List<Category> {
        if (userProfile.interests.isEmpty()) {
            return emptyList()
        }
        // use closes the Realm after the query, so results are copied out with copyFromRealm to
        // stay readable afterwards.
        return realmProvider
            .get()
            .use { realm ->
                realm.copyFromRealm(realm.where(Category::class.java)
                        .`in`("categoryId", userProfile.interests.toTypedArray())
                        .and()
                        .equalTo("categoryTypeName", CategoryEntityType.MATCH.name)
                        .findAll())
            }
    }

    fun readProfile(): UserProfile? {
        return AppUtils.getPrefs().getString(keys.getKey(), null)
                ?.let { mapper.readValue(it, UserProfile::class.java) }
    }

    fun isMatchEnabled(): Boolean {
        // a user who is not logged in is not enabled for match
        if (BackendHelper.checkLoggedIn() == false) {
            return false
        }
        // A missing profile counts as not activated.
        return readProfile()?.matchActivated ?: false
    }

    fun isMatchEligible(): Boolean {
        return isMatchEnabled() && readProfile()?.let { hasRequiredFields(it) } ?: false
    }

    fun isProfileComplete(): Boolean {
        return readProfile()?.let { hasRequiredFields(it) } ?: false
    }

    fun hasRequiredFields(userProfile: UserProfile): Boolean {
        val firstName = userProfile.firstName
        val lastName = userProfile.lastName
        val email = userProfile.email

        // Whitespace-only values count as missing, e.g. a first name of "  " fails.
        return firstName != null && !firstName.isBlank() &&
                lastName != null &&  !lastName.isBlank() &&
                email != null && !email.isBlank()
    }

    /**
     * Callers get an exception instead of null when nothing is stored.
     */
    fun requireProfile(): UserProfile = readProfile()
            ?: throw NullPointerException("user profile is null")

    fun saveProfile(userProfile: UserProfile) {
        val serializedProfile = mapper.writeValueAsString(userProfile)
        AppUtils.getPrefs().edit().putString(keys.getKey(), serializedProfile).apply()
    }

    private class StorageKeys {
        fun getKey() = buildKey()

        /**
         * Capitalizes the environment's first character, e.g. "dev" gives "userProfileDev".
         */
        private fun buildKey(): String {
            val environment = AppUtils.getEnvironment()
            return "userProfile${environment.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }}"
        }
    }

    companion object {
        /**
         * The key is rebuilt on every call, so it follows the current environment.
         */
        private val keys = StorageKeys()
    }
}
