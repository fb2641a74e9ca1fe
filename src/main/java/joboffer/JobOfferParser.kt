/*
 * Downloads the job-offer feed through the injected webservice and rebuilds the offers as
 * TopicRealmObject entries in the realm passed to the constructor. syncJobOffers checks the status
 * and HTTP cache headers, then calls setConfirmed(false) on every stored TopicRealmObject. After
 * that, parseJobOffers saves one entity per offer whose exhibitor is known. For each entity, the
 * attach helpers build the category, person and media lists, set them on it and save them through
 * their own stores. All stores share that one realm, and the webservice is injected at the end of
 * init.
 */
package joboffer

import android.util.Log
import app.catalog.CategoryBinding
import app.catalog.CategoryBindingManager
import app.catalog.CategoryManager
import app.catalog.CategoryEntityType
import app.content.RealmUtils
import app.data.model.ExhibitorRepository
import app.match.records.PersonBinding
import app.match.records.PersonBindingStore
import app.match.records.PersonFunctionStore
import app.match.records.PersonStore
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject
import app.text.HttpCacheHelper
import data.DataSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.CategoryRefJson
import de.elmenex.messeapp.core.update.json.JobOfferJson
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.MediaJson
import de.elmenex.messeapp.core.update.json.PersonJson
import io.realm.Realm
import io.realm.RealmList
import media.MediaRepository
import media.RemoteFile
import java.util.Locale
import javax.inject.Inject

/** Fetches jobOffers.json and stores its job offers as TopicRealmObject, as PromotionParser does for promotions. */
internal class JobOfferParser (realm: Realm) {
    private val jobOfferStore: JobOfferRepository
    private val exhibitorStore: ExhibitorRepository
    private val categoryStore: CategoryManager
    private val categoryRefs: CategoryBindingManager
    private val personStore: PersonStore
    private val functionStore: PersonFunctionStore
    private val personRefs: PersonBindingStore
    private val mediaStore: MediaRepository

    @Inject lateinit var jsonS3Webservice: JsonS3Webservice

    /**
     * Returns true when the sync completed or was skipped (a 403, or an unmodified response
     * without force). Returns false when the body is null or any exception is thrown; the
     * exception is logged.
     */
    fun syncJobOffers(force: Boolean): Boolean {
        try {
            val call = jsonS3Webservice.jobOffers()
            val response = call.execute()
            val statusCode = AppUtils.resolveTypeId(response.raw())
            val endpoint = call.request().url.toString()
            // A 403 counts as success so callers carry on, but nothing stored is changed and no
            // cache headers are saved.
            if (statusCode == 403) {
                Log.w(TAG, "webservice not available: $endpoint")
                return true
            }

            // Without force, an unmodified response only refreshes the stored cache headers. With
            // force, parsing goes ahead even when the server reports no change.
            if (!HttpCacheHelper.isModified(response.raw()) && !force) {
                Log.i(TAG, "skip unmodified webservice: $endpoint")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }

            HttpCacheHelper.storeHeaders(response.raw())

            val body = response.body()
            body ?: return false

            // The query is unfiltered, so this reaches every TopicRealmObject in the realm, not
            // just the ones in this feed.
            jobOfferStore.setConfirmed(false, jobOfferStore.readRealm.where(TopicRealmObject::class.java).findAll())
            parseJobOffers(body.jobOffer)
            jobOfferStore.findAll()
            jobOfferStore.close()

            return true
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "failed", e)
            return false
        }
    }

    /**
     * Offers are handled in feed order, and each one becomes a fresh TopicRealmObject saved on its
     * own. An offer whose organizationId matches no exhibitor is logged and dropped before any of
     * its categories, persons or media are saved.
     */
    private fun parseJobOffers(items: List<JobOfferJson>) {
        for (item in items) {
            val exhibitor = exhibitorStore.findByRealmId(item.organizationId)
            if (exhibitor == null) {
                Log.w(TAG, "unknown exhibitor for job offer " + item.id + ", exhibitor: " + item.organizationId)
                continue
            }
            val entity = TopicRealmObject()
            entity.realmId = item.id
            entity.title = item.title
            entity.exhibitor = exhibitor
            // An explicit order wins; when the feed gives none, the title's section key becomes
            // the sort value.
            entity.order = item.order ?: RealmUtils.getSectionKey(item.title)
            entity.location = item.location
            entity.employment = item.employment
            entity.careerLevel = item.careerLevel
            entity.descriptionShort = item.descriptionShort
            entity.descriptionLong = item.descriptionLong
            entity.requirements = item.requirements
            entity.logoUrl = item.logoUrl
            entity.backgroundImageUrl = item.backgroundImageUrl
            entity.start = item.start
            entity.updated = item.updated
            entity.showFrom = item.showFrom
            entity.showUntil = item.showUntil
            entity.homeOffice = item.homeOffice
            entity.email = item.email
            entity.website = item.website
            entity.webUrl = item.webUrl
            entity.lowerCaseSearchString = lowerCaseParts(item.title)
            // These helpers save their link objects through their own stores before saveOne stores
            // the entity itself.
            attachCategories(entity, item.cats)
            attachPersons(entity, item.persons)
            attachMedia(entity, item.media)
            jobOfferStore.saveOne(entity)
        }
    }

    /** Binds the job offer categories it names; unknown ones are logged and skipped, a missing direct flag binds directly. */
    private fun attachCategories(entity: TopicRealmObject, cats: List<CategoryRefJson>?) {
        val bindings = RealmList<CategoryBinding>()
        for (ref in cats ?: emptyList()) {
            // Only categories of entity type JOBOFFER are accepted, so an id that belongs to
            // another entity type is reported as unknown.
            val category = categoryStore.findByCategoryId(ref.idRef) { it.entityTypeEnum == CategoryEntityType.JOBOFFER }
            if (category == null) {
                Log.w(TAG, "unknown category for job offer " + entity.realmId + ", category: " + ref.idRef)
                continue
            }
            val binding = CategoryBinding()
            binding.category = category
            binding.entityId = entity.realmId
            // Example: direct = false gives a disabled binding, while direct = true or null gives
            // an enabled one.
            binding.isEnabled = ref.direct ?: true
            bindings.add(binding)
        }
        // A null or empty cats list still sets an empty list, so the entity is saved with no
        // category bindings.
        entity.categoryBindings = bindings
        categoryRefs.saveBindings(bindings)
    }

    /** Binds the persons it names with their function; unknown persons and functions are logged and skipped. */
    private fun attachPersons(entity: TopicRealmObject, persons: List<PersonJson>?) {
        val bindings = RealmList<PersonBinding>()
        for (ref in persons ?: emptyList()) {
            val person = personStore.findByRealmId(ref.idRef)
            if (person == null) {
                Log.w(TAG, "unknown person for job offer " + entity.realmId + ", person: " + ref.idRef)
                continue
            }
            // A known person whose function id is unknown is dropped entirely rather than bound
            // without a function.
            val function = functionStore.findByRealmId(ref.functionIdRef)
            if (function == null) {
                Log.w(TAG, "unknown person function for job offer " + entity.realmId + ", function: " + ref.functionIdRef)
                continue
            }
            val binding = PersonBinding()
            binding.person = person
            binding.personFunction = function
            bindings.add(binding)
        }
        entity.personBindings = bindings
        personRefs.save(bindings)
    }

    private fun attachMedia(entity: TopicRealmObject, mediaItems: List<MediaJson>?) {
        val media = RealmList<RemoteFile>()
        for (item in mediaItems ?: emptyList()) {
            val file = RemoteFile()
            file.url = item.url
            file.thumbnailUrl = item.thumbnailUrl
            file.contentType = item.contentType ?: "image/*"
            media.add(file)
        }
        entity.media = media
        mediaStore.saveAll(media)
    }

    /** The lowercased umlaut parts of the title, each followed by ';', as the promotions store them. */
    private fun lowerCaseParts(title: String): String {
        val sb = StringBuilder()
        for (word in RealmUtils.extractUmlautSnippets(title)) {
            sb.append(word.lowercase(Locale.ENGLISH)).append(";")
        }
        return sb.toString()
    }

    init {
        // jobOfferStore uses the same realm as both its primary and secondary realm. The category,
        // person and function lookup stores are built without a DataSource, unlike the other
        // stores.
        jobOfferStore = JobOfferRepository.builder().withBitmask(DataSource.JOB_OFFER).setRealm(realm).setSecondaryRealm(realm).build()
        exhibitorStore = ExhibitorRepository.builder().setDataSource(DataSource.JOB_OFFER).setRealm(realm).build()
        categoryStore = CategoryManager.builder().setRealm(realm).build()
        categoryRefs = CategoryBindingManager.builder().setDataSource(DataSource.JOB_OFFER).setRealm(realm).build()
        personStore = PersonStore.builder().setRealm(realm).build()
        functionStore = PersonFunctionStore.builder().setRealm(realm).build()
        personRefs = PersonBindingStore.builder().setDataSource(DataSource.JOB_OFFER).setRealm(realm).build()
        mediaStore = MediaRepository.builder().setDataSource(DataSource.JOB_OFFER).setRealm(realm).build()

        // Injection runs last and fills jsonS3Webservice, which syncJobOffers needs; reading it
        // before this throws UninitializedPropertyAccessException.
        AppHolder.database.inject(this)
    }

    companion object {
        private const val TAG = "JobOfferParser"
    }
}
