package joboffer

import android.util.Log
import app.content.RealmUtils
import app.data.model.ExhibitorRepository
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject
import app.text.HttpCacheHelper
import data.DataSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JobOfferJson
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject

/** Fetches jobOffers.json and stores its job offers as TopicRealmObject, as PromotionParser does for promotions. */
internal class JobOfferParser (realm: Realm) {
    private val jobOfferStore: JobOfferRepository
    private val exhibitorStore: ExhibitorRepository

    @Inject lateinit var jsonS3Webservice: JsonS3Webservice

    fun syncJobOffers(force: Boolean): Boolean {
        try {
            val call = jsonS3Webservice.jobOffers()
            val response = call.execute()
            val statusCode = AppUtils.resolveTypeId(response.raw())
            val endpoint = call.request().url.toString()
            if (statusCode == 403) {
                Log.w(TAG, "webservice not available: $endpoint")
                return true
            }

            if (!HttpCacheHelper.isModified(response.raw()) && !force) {
                Log.i(TAG, "skip unmodified webservice: $endpoint")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }

            HttpCacheHelper.storeHeaders(response.raw())

            val body = response.body()
            body ?: return false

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
            jobOfferStore.saveOne(entity)
        }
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
        jobOfferStore = JobOfferRepository.builder().withBitmask(DataSource.JOB_OFFER).setRealm(realm).setSecondaryRealm(realm).build()
        exhibitorStore = ExhibitorRepository.builder().setDataSource(DataSource.JOB_OFFER).setRealm(realm).build()

        AppHolder.database.inject(this)
    }

    companion object {
        private const val TAG = "JobOfferParser"
    }
}
