package app.news.rss

import android.util.Log
import app.text.HttpCacheHelper
import data.DataSource
import news.NewsSource
import news.NewsSourceRepository
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.NewsSourceJson
import io.realm.Realm
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject

/**
 * Update news sources from web service
 */
class NewsSourceUpdater(realm: Realm) {
    // ---- Web service access
    @Inject
    lateinit var jsonS3Webservice: JsonS3Webservice

    // ---- Native news source
    @Inject
    lateinit var nativeNewsSource: NewsSource

    // ---- log tag ----
    private val logTag = NewsSourceUpdater::class.java.simpleName

    // ---- Repositories ----
    // News source persistence repository (database access)
    private val newsSourceRepository: NewsSourceRepository

    init {
        newsSourceRepository = NewsSourceRepository.builder()
                .withDataSource(DataSource.NEWS_SOURCE)
                .setRealm(realm)
                .build()

        // Inject web service and native news source
        AppHolder.database.inject(this)
    }

    private fun storeNewsSources(newsSources: ArrayList<NewsSourceJson>) {
        for (json in newsSources) {
            // The native source id is reserved. A remote entry with that id is skipped so it
            // cannot overwrite the native source.
            if (json.id == nativeNewsSource.itemId) {
                Log.w(logTag, "news source id '${json.id}' is reserved for native news")
                continue
            }

            val dbNewsSource = NewsSource(json.id)
            dbNewsSource.title = json.url
            try {
                // The type is upper-cased with Locale.ENGLISH before valueOf, so "rss" matches
                // RSS. An unknown name throws IllegalArgumentException, and that source is
                // skipped.
                val type = json.type.uppercase(Locale.ENGLISH)
                dbNewsSource.sourceType = NewsSource.SourceType.valueOf(type)
                if (dbNewsSource.sourceType == NewsSource.SourceType.NATIVE) {
                    Log.w(logTag, "native news are not supported as news source")
                    continue
                }
                newsSourceRepository.save(dbNewsSource)
            } catch (e: IllegalArgumentException) {
                Log.w(logTag, "unknown news type '${json.type}'. Ignoring news source '${json.id}'")
            }
        }
    }

    fun updateNewsSources(forceUpdate: Boolean): Boolean {
        // Store the native news source
        newsSourceRepository.saveUnconfirmed(nativeNewsSource)
        try {
            val call = jsonS3Webservice.newsSources()
            val response = call.execute()
            val responseCode = AppUtils.resolveTypeId(response.raw())
            // Builds a second call only to read its URL for logging. That call is never executed.
            val url = jsonS3Webservice.newsSources().request().url.toString()

            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                Log.w(logTag, "webservice not available: $url")
                return true
            }
            if (!HttpCacheHelper.isModified(response.raw()) && !forceUpdate) {
                Log.i(logTag, "skip unmodified webservice: $url")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }

            // Cache headers are stored only after the sources were stored, so a missing body or a
            // failed store is fetched again by the next run.
            response.body()?.let {
                // Set all news sources except the native one to unconfirmed; the listed ones are stored again
                val results = newsSourceRepository.defaultRealm.where(NewsSource::class.java).notEqualTo("type", NewsSource.SourceType.NATIVE.name)
                newsSourceRepository.setConfirmedForQuery(false, results)

                storeNewsSources(it.newsSources)

                // Removes sources that were no longer listed, since only re-saved ones are
                // confirmed again. The repository is closed only on this path.
                newsSourceRepository.getAllSources()
                newsSourceRepository.close()
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            } ?: return false
        } catch (err: Throwable) {
            Log.e(logTag, "failed", err)
        }
        return false
    }
}
