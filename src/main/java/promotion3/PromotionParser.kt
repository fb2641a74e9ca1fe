/*
 * Downloads the promotion list from a JSON webservice and writes it into Realm through
 * repositories that all share the realm given to the constructor. syncPromotions fetches the list
 * and stops early on a 403 or on an unmodified response unless forced. Otherwise it marks every
 * stored promotion and its media as unconfirmed. It then rebuilds each promotion as an EntityItem
 * linked to its exhibitor, stands and media, and finally runs the refresh queries and closes the
 * promotion and media stores. The webservice is injected at the end of init, so it is set before
 * any sync can run.
 */
package promotion3

import android.util.Log
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.MediaPromotionJson
import de.elmenex.messeapp.core.update.json.PromotionJson
import de.elmenex.messeapp.core.update.json.StandPromotionJson
import app.data.model.ExhibitorRepository
import app.text.HttpCacheHelper
import io.realm.Realm
import io.realm.RealmList
import media.MediaRepository
import media.RemoteFile
import data.DataSource
import promotion2.EntityItem
import promotion2.PromotionRepository
import app.exhibition.Stand
import app.exhibition.StandRepository
import app.content.RealmUtils
import java.util.Locale
import javax.inject.Inject

internal class PromotionParser (realm: Realm) {
    private val promotionStore: PromotionRepository
    private val mediaStore: MediaRepository
    private val standStore: StandRepository
    private val exhibitorStore: ExhibitorRepository

    @Inject lateinit var jsonS3Webservice: JsonS3Webservice

    /**
     * Returns true when the sync finished or was deliberately skipped (403, or unmodified and not
     * forced). Returns false for a missing body or any exception.
     */
    fun syncPromotions(force:Boolean) : Boolean {
        try {
            val call = jsonS3Webservice.promotions()
            val response = call.execute()
            val statusCode = AppUtils.resolveTypeId(response.raw())
            val endpoint = call.request().url.toString()
            if (statusCode == 403) {
                Log.w(TAG, "webservice not available: $endpoint")
                return true
            }

            // force bypasses only this cache check; a 403 still returns before it. Headers are
            // stored on the skip path too, not just before parsing.
            if (!HttpCacheHelper.isModified(response.raw()) && !force) {
                Log.i(TAG, "skip unmodified webservice: $endpoint")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }

            HttpCacheHelper.storeHeaders(response.raw())

            val body = response.body()
            // A null body returns before anything in the realm is changed or any store is closed.
            body ?: return false

            // Must run before parsing, so that every promotion already stored, and its media, is
            // flagged unconfirmed before the new list is saved.
            refreshMediaIndex()
            parsePromotions(body.promotion)
            refreshStores()

            closeStores()

            return true
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "failed", e)
            return false
        }
    }

    /**
     * Copies each JSON item into a fresh EntityItem. An item whose exhibitor cannot be found gets
     * no stands or media attached and is not saved in this sync.
     */
    private fun parsePromotions(items: List<PromotionJson>) {
        for (item in items) {
            val entity = EntityItem()
            entity.realmId = item.id
            entity.title = item.title
            entity.order = RealmUtils.getSectionKey(item.title)
            entity.descriptionTitle = item.descriptionTitle
            entity.category = item.descriptionLong
            entity.startDate = item.validStart
            entity.endDate = item.validEnd
            entity.descriptionShort = item.descriptionShort
            entity.logoUrl = item.logoUrl
            entity.url = item.url
            entity.assignEntityType(item.promotedEntityType)
            entity.subcategory = item.promotedEntity

            if (!attachExhibitor(entity, item.organizationId)) continue

            attachStands(entity, item.stands)
            attachMedia(entity, item.media)

            // The search string is written on the object returned by save, not on the local
            // entity.
            val ref = promotionStore.save(entity)
            encodeLowerCaseParts(ref)
        }
    }

    /**
     * Stores the lowercased umlaut parts, each followed by ';', in the 'search' field
     */
    private fun encodeLowerCaseParts(entity: EntityItem) {
        // With snippets "Ab" and "Cd" the result is "ab;cd;", with a separator after the last part
        // too. Locale.ENGLISH keeps the lowercasing independent of the device locale, for example
        // for a Turkish dotted I.
        val sb = StringBuilder()
        for (word in RealmUtils.extractUmlautSnippets(entity.requireTitle())) {
            sb.append(word.lowercase(Locale.ENGLISH)).append(";")
        }
        entity.lowerCaseSearchString = sb.toString()
    }

    private fun refreshStores() {
        promotionStore.queryAll()
        mediaStore.getUnconfirmed()
    }

    private fun closeStores() {
        promotionStore.close()
        mediaStore.close()
    }

    private fun refreshMediaIndex() {
        // Takes every EntityItem in the realm, not just those in the current response.
        val results = promotionStore.realm.where(EntityItem::class.java).findAll()
        promotionStore.setConfirmed(false, results)
        val items = ArrayList<RemoteFile>()
        for (item in results) {
            items.addAll(item.media)
        }
        mediaStore.setConfirmedFor(false, items.toList())
    }

    /**
     * A null list still assigns an empty list, replacing any earlier stand links. Unknown stand
     * ids are logged and left out.
     */
    private fun attachStands(entity: EntityItem, standIds: List<StandPromotionJson>?) {
        val standItems = RealmList<Stand>()
        if (standIds != null) {
            for (standId in standIds) {
                val dataObject = standStore.findByRealmId(standId.id)
                if (dataObject == null) {
                    Log.w(TAG, "unknown stand for promotion" + entity.requireRealmId() + ", stand: " + standId.id)
                    continue
                }
                standItems.add(dataObject)
            }
        }
        entity.notifications = standItems
        standStore.save(standItems)
    }

    /**
     * Returns false when no exhibitor matches the id; parsePromotions then drops the whole item.
     */
    private fun attachExhibitor(entity: EntityItem, associationId: String?): Boolean {
        val dataObject = exhibitorStore.findByRealmId(associationId)
        if (dataObject == null) {
            Log.w(TAG, "unknown exhibitor for promotion" + entity.requireRealmId() + ", exhibitor: " + associationId)
            return false
        }
        entity.exhibitor = dataObject
        return true
    }

    /**
     * Builds a new RemoteFile for each JSON entry, not a lookup of an existing one. The assigned
     * list replaces the entity's previous tags.
     */
    private fun attachMedia(entity: EntityItem, mediaItems: List<MediaPromotionJson>?) {
        val dataTags = RealmList<RemoteFile>()

        if (mediaItems != null) {
            for (mediaItem in mediaItems) {

                val media = RemoteFile()
                media.url = mediaItem.url
                media.thumbnailUrl = mediaItem.thumbnailUrl
                media.contentType = mediaItem.contentType ?: "image/*"
                dataTags.add(media)
            }
        }

        entity.tags = dataTags

        mediaStore.saveAll(dataTags)
    }

    /**
     * All four repositories use the same realm. The promotion, media and exhibitor stores are
     * bound to DataSource.PROMOTION, while the stand store has no data source set.
     */
    init {
        promotionStore = PromotionRepository.builder().setDataSource(DataSource.PROMOTION).setRealm(realm).build()
        mediaStore = MediaRepository.builder().setDataSource(DataSource.PROMOTION).setRealm(realm).build()
        standStore = StandRepository.builder().setRealm(realm).build()
        exhibitorStore = ExhibitorRepository.builder().setDataSource(DataSource.PROMOTION).setRealm(realm).build()

        AppHolder.database.inject(this)
    }

    companion object {
        private const val TAG = "PromotionParser"
    }
}
