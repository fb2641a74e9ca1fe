/*
 * Adds onboarding on top of the interest selection: a chosen persona and a working set of
 * exhibitor favorites, seeded from the favorites stored at construction. completeOnboarding saves
 * persona and profile. Given a Realm, it then records favorite changes for kept and dropped
 * organizations, notifies listeners, schedules a sync and marks onboarding done.
 */
package de.elmenex.messeapp.core.viewmodels

import android.util.Log
import app.content.RealmUtils
import app.content.UserContentType
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import app.match.event.FavoritesChangedEvent
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import favorites.FavoriteChange
import io.realm.Sort
import org.greenrobot.eventbus.EventBus
import java.util.Date
import javax.inject.Inject
import ui.RealmQueryHelper

class OnboardingViewModel @Inject constructor(): InterestsViewModel() {
	
	/**
	 * Working set that starts as a copy of the stored favorites, while selectedOrganizationIds
	 * stays the snapshot it is diffed against.
	 */
	val initialOrganizationIds: MutableSet<String>
	var selectedPersona: PersonaItem? = null
	/**
	 * No activity or topic Realm yields an empty snapshot.
	 */
	private val selectedOrganizationIds: Set<String> = AppHolder.database.getActivityHolder()
		.current?.topicRealm?.let {
			RealmUtils.getFavoriteIds(it, UserContentType.EXHIBITOR).toSet()
		} ?: setOf()
	
	init {
		initialOrganizationIds = selectedOrganizationIds.toMutableSet()
	}
	
	fun completeOnboarding() {
		// The persona is saved first because saveProfile rereads and copies the stored profile, so
		// the persona carries over.
		saveUserPersona()
		saveProfile()
		val realm = AppHolder.database.getActivityHolder().current?.realm
		// Returning here skips favorites, the event, the sync and the OnboardingCompleted flag,
		// though the profile is already saved.
		if(realm == null) {
			Log.w("OnboardingViewModel", "Organization favorites not saved, activity was null.")
			return
		}
		val repo = ExhibitorRepository.builder()
			.setRealm(realm)
			.build()
		
		repo.realm.executeTransaction {
			// Every id still in the working set gets a change with false and the current time,
			// including ids that were already favorites.
			resolveOrganizationIds(initialOrganizationIds).forEach { id ->
				repo.findByRealmId(id).addFavoriteChange(FavoriteChange(
					Date().time, false))
			}
		}
		
		// Organizations that are no longer selected are recorded as removed favorites
		val removedOrganizationIds = selectedOrganizationIds.toMutableSet()
		// Example: snapshot {1, 2} and working set {2, 3} leave {1} as removed.
		removedOrganizationIds.removeAll(initialOrganizationIds)
		repo.realm.executeTransaction {
			resolveOrganizationIds(removedOrganizationIds).forEach { organizationId ->
				repo.findByRealmId(organizationId).addFavoriteChange(FavoriteChange(
					Date().time, true))
			}
		}
		
		EventBus.getDefault().post(FavoritesChangedEvent())
		AppHolder.database.favoritesService.scheduleSync()
		AppUtils.getPrefs().edit()
			.putBoolean("OnboardingCompleted", true)
			.apply()
	}
	
	/**
	 * Returns an empty list when no Realm is available.
	 */
	fun getBravano(): List<MatchEntity> {
		return AppHolder.database.getActivityHolder().current?.realm
			?.let {
				// In match mode bravano are matched on the parent category id of their bound
				// categories, otherwise on the category id itself; the sort puts higher level
				// first, then orderKey ascending.
				RealmQueryHelper.whereIn(it.where(MatchEntity::class.java),
					listOfNotNull("categoryBindings", "category",
						if(isMatchEnabled) "parentCategory" else null,
						"categoryId").let { fields -> RealmUtils.joinWithDots(*fields.toTypedArray())
					}, rootInterestIds.toTypedArray())
					.sort(arrayOf("level", "orderKey"),
						arrayOf(Sort.DESCENDING, Sort.ASCENDING))
					.findAll()
			} ?: listOf()
	}
	
	fun resolveOrganizationIds(organizationIds: Set<String>): Set<String> {
		// Outside match mode, ids pass through unchanged. In match mode, only organizations bound
		// to a category whose parent is a selected root are kept, and having no Realm gives an
		// empty set.
		if(!isMatchEnabled) return organizationIds
		return AppHolder.database.getActivityHolder().current?.realm?.let {
			RealmQueryHelper.whereIn(it.where(MatchEntity::class.java),
				"realmId", organizationIds.toTypedArray())
				.let { query -> RealmQueryHelper
					.whereIn(query, RealmUtils.joinWithDots("categoryBindings", "category",
						"parentCategory", "categoryId"),
						rootInterestIds.toTypedArray()) }
				.findAll()
				.map { it.getIdValue() }
				.toSet()
		} ?: setOf()
	}
	
	private fun saveUserPersona() {
		val profile = userProfileHelper.readProfile() ?: UserProfile()
		// A null persona clears any stored persona.
		userProfileHelper.saveProfile(profile.copy(persona = selectedPersona?.id))
	}
	
	data class PersonaItem(
		val id: String,
		val icon: Int,
		val iconInactive: Int,
		val title: String,
		val description: String?,
		val linkedRootInterestIds: List<String>,
	)
	
	companion object
}
