/*
 * Keeps a two-level interest selection, root interests and the sub-interests beneath them, seeded
 * from the stored profile and queried against the current activity's Realm. Sub-interest ids sit
 * in a map keyed by root id, so deselecting a root hides its sub-interests without dropping them.
 * Match mode is decided once from the catalog. It controls which categories load and whether
 * saveProfile stores sub-interest ids or root ids.
 */
package de.elmenex.messeapp.core.viewmodels

import androidx.lifecycle.ViewModel
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import app.catalog.Category
import app.catalog.CategoryEntityType as EntityType
import app.content.RealmUtils
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.match.data.UserProfile
import app.match.event.Flag
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import ui.RealmQueryHelper

open class InterestsViewModel @Inject constructor(): ViewModel() {
	val rootInterestIds: MutableSet<String>
	private val interestsByRoot: MutableMap<String, MutableSet<String>>
	/**
	 * Computed once on first read, so later catalog changes do not alter it for this instance.
	 */
	private val matchEnabled: Boolean by lazy { hasRootInterests() }
	private val selectedInterests: Set<String>
	private val profileInterests: Set<String>
	
	protected val userProfileHelper: UserProfileStore = AppHolder.database.userProfileStore
	
	init {
		val profile = userProfileHelper.readProfile()
		val selectedInterests = profile?.run {
			if(isMatchEnabled)
				userProfileHelper.findMatchCategories(profile)
					.mapNotNull { it.parent?.categoryId }
			else interests
		}
		this.selectedInterests = selectedInterests?.toSet() ?: setOf()
		profileInterests = userProfileHelper.readProfile()?.interests ?: setOf()
		rootInterestIds = selectedInterests?.toMutableSet() ?: mutableSetOf()
		// Must run after profileInterests and rootInterestIds are assigned, since
		// loadInterestsByRoot filters on both.
		interestsByRoot = loadInterestsByRoot()
	}
	
	/**
	 * Example: roots {A} and map {A: {a1, a2}, B: {b1}} give {a1, a2}, while B's entries stay
	 * stored for reselection.
	 */
	val selectedInterestIds: Set<String>
		get() = interestsByRoot.filterKeys { it in rootInterestIds }
			.flatMap { it.value }
			.toSet()
	
	val isMatchEnabled: Boolean
		get() = matchEnabled
	
	fun selectInterest(interest: Category) {
		// Categories with no parent are ignored here and in removeInterest and isInterestSelected.
		interest.parent?.also { interestsByRoot.getOrPut(it.categoryId) {
			mutableSetOf() }.add(interest.categoryId) }
	}
	
	fun removeInterest(interest: Category) {
		interest.parent?.also { interestsByRoot[it.categoryId]?.remove(interest.categoryId) }
	}
	
	fun isInterestSelected(interest: Category): Boolean {
		return interest.parent?.let { interestsByRoot[it.categoryId]?.contains(interest.categoryId) } ?: false
	}
	
	fun isRootInterestSelected(rootInterest: Category): Boolean {
		return rootInterestIds.contains(rootInterest.categoryId)
	}
	
	fun selectRootInterest(rootInterest: Category) {
		rootInterestIds.add(rootInterest.categoryId)
	}
	
	fun deselectRootInterest(rootInterest: Category) {
		rootInterestIds.remove(rootInterest.categoryId)
	}
	
	fun saveProfile() {
		val profile = (userProfileHelper.readProfile() ?: UserProfile())
			.copy(interests = if(isMatchEnabled) selectedInterestIds else rootInterestIds)
		userProfileHelper.saveProfile(profile)
		// The local save always happens, but the backend update and the Flag event only follow
		// when logged in. The Flag is true when the callback gets a non-null value.
		if(BackendHelper.checkLoggedIn())
			BackendHelper.updateUserProfile(profile) {
				EventBus.getDefault().post(Flag(it != null))
			}
	}
	
	private fun loadInterestsByRoot(): MutableMap<String, MutableSet<String>> {
		val realm = AppHolder.database.getActivityHolder().current?.realm
			?: return mutableMapOf()
		// Match categories that the profile lists and whose parent is a selected root are grouped
		// as parent id to child ids. Without a Realm, or outside match mode, the map starts empty.
		return if(isMatchEnabled) {
			RealmQueryHelper.whereIn(realm.where(Category::class.java)
				.equalTo("categoryTypeName", EntityType.MATCH.name),
				"categoryId", profileInterests.toTypedArray()
			).let {
				RealmQueryHelper.whereIn(it, RealmUtils.joinWithDots("parentCategory",
					"categoryId"), rootInterestIds.toTypedArray())
			}.findAll()
				.mapNotNull { item -> item.parent?.categoryId?.let { it to item.categoryId } }
				.groupBy { it.first }
				.mapValues { entry -> entry.value.map { it.second }.toMutableSet() }
				.toMutableMap()
		} else mutableMapOf()
	}
	
	/**
	 * True when at least one match category has a parent that is not synthetic.
	 */
	fun hasRootInterests(): Boolean {
		return AppHolder.database.getActivityHolder().current?.realm
			?.where(Category::class.java)
			?.equalTo("categoryTypeName", EntityType.MATCH.name)
			?.distinct("parentCategory")
			?.equalTo(RealmUtils.joinWithDots("parentCategory", "synthetic"), false)
			?.findFirst() != null
	}
	
	fun fetchRootInterests(useRootIds: Boolean = true): List<Category> {
		val realm = AppHolder.database.getActivityHolder().current?.realm ?:
			return listOf()
		// The query is restricted to selected root ids only when some exist, so an empty selection
		// returns every root. Match mode then keeps categories whose parent is active or absent,
		// and otherwise keeps only childless ones.
		return realm.where(Category::class.java)
			.equalTo("categoryTypeName", EntityType.MATCH.name)
			.equalTo("synthetic", false)
			// whereIn narrows the query in place
			.also { if(useRootIds && rootInterestIds.isNotEmpty()) RealmQueryHelper.whereIn(it,
				"categoryId", rootInterestIds.toTypedArray()) }
			.sort("orderKey")
			.findAll()
			.filter { if(isMatchEnabled) it.parent?.active ?: true else it.children.isEmpty() }
	}
	
	fun setRootInterests(rootInterestIds: List<String>) {
		// Clears and refills the same set, so holders of rootInterestIds see the new ids.
		this.rootInterestIds.clear()
		this.rootInterestIds.addAll(rootInterestIds)
	}
}
