/*
 * Fetches one webservice response and writes its files, content items and topics into Realm
 * through three repositories built on the same Realm instance. sync is the only public entry
 * point. It skips all work when the HTTP cache reports the response as unmodified and the settings
 * are unchanged. Otherwise it clears the repositories' flags, stores files, then content, then
 * topics, deletes local files left unconfirmed, closes the repositories and saves the response
 * headers. Content and topics point at LocalFile records found by realmId, and localized texts are
 * picked by the current language with a "default" fallback.
 */
package garteto

import android.util.Log
import app.text.HttpCacheHelper
import data.DataSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice
import de.elmenex.messeapp.core.update.json.GarteToContentJson
import de.elmenex.messeapp.core.update.json.GarteToContentWebserviceResponse
import de.elmenex.messeapp.core.update.json.GarteToFilesJson
import de.elmenex.messeapp.core.update.json.GarteToLocalizedJson
import de.elmenex.messeapp.core.update.json.GarteToTopicLocalizedJson
import de.elmenex.messeapp.core.update.json.GarteToTopicsJson
import files.LocalFileManager
import files.LocalFile
import hashing.Hasher
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import topic.switcher.TopicEntry
import topic.switcher.GarteToItem
import topic.switcher.GarteToManager

/**
 * Uses the given Realm both for the repositories and for direct LocalFile queries; the lateinit
 * fields below are set by the injection in init.
 */
class GarteToParser(private val realm: Realm) {
    /**
     * Provides the garteToContent call that sync executes.
     */
    @Inject
    lateinit var jsonS3Webservice: JsonS3SeriesOfTopicsWebservice

    @Inject
    lateinit var config: TopicManager

    /**
     * Joined directly to each file name in storeFiles with no separator added, e.g. "base/" and
     * "a.png" give "base/a.png".
     */
    @Inject
    lateinit var backendUrl: String
    /**
     * Property initializers run in declaration order before init, so these repositories exist
     * before injection; they read no injected field.
     */
    private val contentRepository = GarteToManager.builder()
            .setSource(DataSource.FLEX_NAVI)
            .setRealm(realm)
            .build()
    private val fileRepository = LocalFileManager.builder()
            .setDataSource(DataSource.FLEX_NAVI)
            .setRealm(realm)
            .build()
    private val topicRepository = topic.switcher.TopicManager.builder()
            .setSource(DataSource.FLEX_NAVI)
            .setRealm(realm)
            .build()

    companion object {}

    init {
        AppHolder.database.inject(this)
    }

    /**
     * Called only at the end of a full store in sync.
     */
    private fun closeRepositories() {
        contentRepository.close()
        fileRepository.close()
        topicRepository.close()
    }

    /**
     * Returns the first LocalFile whose realmId equals the argument, or null when there is none.
     */
    private fun findFile(realmId: String): LocalFile? {
        return realm.where(LocalFile::class.java)
                .equalTo("realmId", realmId)
                .findFirst()
    }

    /**
     * Tries the key from AppUtils.getLanguageName() first, then "default"; a null map, or one
     * holding neither key, gives null.
     */
    private fun pickLocalized(localized: Map<String, GarteToLocalizedJson>?): GarteToLocalizedJson? {
        return localized
                ?.let {
                    it.get(AppUtils.getLanguageName()) ?: it.get("default")
                }
    }

    /**
     * Same lookup as pickLocalized, for topic texts.
     */
    private fun pickTopicLocalized(localized: Map<String, GarteToTopicLocalizedJson>?): GarteToTopicLocalizedJson? {
        return localized
                ?.let {
                    it.get(AppUtils.getLanguageName()) ?: it.get("default")
                }
    }

    private fun deleteStaleFiles() {
        contentRepository.getUnconfirmed()
        topicRepository.getUnconfirmed()
        // Each unconfirmed record is resolved by its filename to a file under
        // AppUtils.getFilesPath().
        val unconfirmedGarteToFiles = fileRepository.getUnconfirmed()
        val unconfirmedLocalFiles = unconfirmedGarteToFiles
                .map { File(AppUtils.getFilesPath(), it.filename) }
        val undeleted = mutableListOf<File>()
        // File.delete returns false both on failure and when the file is already absent; such
        // files are only logged, nothing is thrown, so sync goes on.
        unconfirmedLocalFiles.forEach {
            if (!it.delete()) {
                undeleted.add(it)
            }
        }
        undeleted.forEach {
            Log.w("GarteToParser", "${it.absolutePath} konnte nicht gelöscht werden.")
        }
    }

    private fun storeContent(garteToContent: ArrayList<GarteToContentJson>) {
        // The list index becomes columns, so the first entry gets 0 and the response order is
        // kept.
        garteToContent.forEachIndexed { index, tsc ->
            val item = GarteToItem()
            item.columns = index
            // A missing type or kind is stored as UNKNOWN rather than null.
            item.setType(tsc.type ?: GarteToViewItemType.UNKNOWN)
            item.setKind(tsc.kind ?: GarteToViewItemKind.UNKNOWN)
            item.groupName = tsc.topic

            val localized = pickLocalized(tsc.localized)

            item.footerText = localized?.title
            item.link = localized?.subTitle
            item.caption = localized?.infotext

            // File references that are absent leave these fields unset; unknown ones set them to
            // null via findFile.
            tsc.icon?.let {
                item.leftTopic = findFile(it)
            }
            tsc.image?.let {
                item.rightTopic = findFile(it)
            }

            localized?.file?.let {
                item.topic = findFile(it)
            }

            // The id is a hash of the seven values joined as text, with null values rendered as
            // "null"; entries equal in all seven share one id, and a change to any of them changes
            // the hash input.
            item.itemId = Hasher.hash(
                    "${tsc.type}" +
                            "${tsc.kind}" +
                            "${tsc.topic}" +
                            "${item.footerText}" +
                            "${item.link}" +
                            "${item.caption}" +
                            "${localized?.file}"
            )

            contentRepository.saveItem(item)
        }
    }

    private fun storeFiles(files: ArrayList<GarteToFilesJson>) {
        files.forEach {
            val localFile = LocalFile()
            localFile.id = it.id
            localFile.filename = it.filename
            localFile.version = it.version
            localFile.url = backendUrl + it.filename
            // Every record gets the same generic MIME type, whatever its file name.
            localFile.mimeType = "application/octet-stream"
            fileRepository.save(localFile)
        }
    }

    /**
     * Files are stored before content and topics, which resolve their file references through
     * findFile.
     */
    private fun storeResponse(response: GarteToContentWebserviceResponse) {
        storeFiles(response.files)
        storeContent(response.content)
        storeTopics(response.topics)
    }

    private fun storeTopics(topicList: ArrayList<GarteToTopicsJson>) {
        topicList.forEach { topicJson ->
            val topic = TopicEntry().apply {
                topicId = topicJson.id
                setConfigType(topicJson.type)
                topicStart = topicJson.topicStart
                endDate = topicJson.topicEnd
                topicJson.keyvisual?.let { endTopic = findFile(it) }
                topicJson.appicon?.let { detailTopic = findFile(it) }
                title = topicJson.playStoreLink
                subtitle = topicJson.ciColor

                val localized = pickTopicLocalized(topicJson.localized)
                localized?.file?.let { startTopic = findFile(it) }
                imageUrl = localized?.title
                link = localized?.subtitle

                // A missing accessible value stores isHidden as false.
                isHidden = topicJson.accessible ?: false
            }
            topicRepository.saveItem(topic)
        }
    }

    /**
     * Sets every flag of all three repositories to false before new data is stored, so
     * deleteStaleFiles afterwards works from unconfirmed records.
     */
    private fun resetFlags() {
        contentRepository.setAllFlags(false)
        fileRepository.setAllConfirmed(false)
        topicRepository.setAllFlags(false)
    }

    /**
     * Returns true when the response was unmodified or was fully stored, and false on a missing
     * body or on any Throwable, which is logged.
     */
    fun sync(): Boolean {
        try {
            val response = jsonS3Webservice.garteToContent().execute()
            Log.i("GarteToParser", "garteToContent: ${response.raw().request.url}")
            // A settings change forces a full store even when the response is unmodified; the skip
            // happens only if both checks pass.
            val isNotModified = !HttpCacheHelper.isModified(response.raw())
            if (isNotModified && !AppHolder.database.settings.hasChanged()) {
                Log.i("GarteToParser", "skip unmodified garteto content")
                // Headers are stored on this skip path as well as after a full store.
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }

            // A missing body yields false; the ETag is stored only once the response is stored, so
            // the next sync fetches it again.
            val body = response.body() ?: return false

            // Order matters: flags are cleared, the response is stored, and only then are
            // unconfirmed records collected for deletion.
            resetFlags()
            storeResponse(body)
            deleteStaleFiles()
            closeRepositories()
            HttpCacheHelper.storeHeaders(response.raw())

            return true
        } catch (e: Throwable) {
            Log.e("GarteToParser", "failed", e)
            return false
        }
    }
}
