/*
 * Refreshes a news source whose items come from a separate twitter web service instead of the S3
 * news feed. update fetches with a device JWT from the keystore and a URL taken from the source's
 * title, then runs the inherited NewsUpdater steps in the same order. updateNews builds a fresh
 * updater for one call and forces the update.
 */
package app.news.rss

import android.util.Log
import keystore.KeystoreHelper
import app.text.HttpCacheHelper
import news.NewsSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonWebservice
import io.realm.Realm
import java.net.HttpURLConnection
import javax.inject.Inject

class TwitterNewsUpdater(realm: Realm, newsSource: NewsSource) : NewsUpdater(realm, newsSource) {
    // ---- Web service access
    @Inject
    lateinit var jsonWebservice: JsonWebservice

    // ---- Log tag ----
    private val logTag = TwitterNewsUpdater::class.java.simpleName

    init {
        // Injects jsonWebservice; the base class init has already run its own injection on this
        // same object.
        AppHolder.database.inject(this)
    }

    override fun update(forceUpdate: Boolean): Boolean {
        try {
            // the device JWT is passed to the twitter news webservice
            val jwt = KeystoreHelper.getValue("jwt_app_device") ?: return false

            // The escaped dollar keeps the placeholder literal, so every occurrence of
            // {$environmentKind} in the title is replaced by the current environment.
            val url = newsSource.title.replace("{\$environmentKind}", AppUtils.getEnvironment())

            val response = jsonWebservice.twitterNews(jwt, url).execute()
            val responseCode = AppUtils.resolveTypeId(response.raw())

            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                Log.w(logTag, "webservice not available: $url")
                return true
            }
            if (!HttpCacheHelper.isModified(response.raw()) && !forceUpdate) {
                Log.i(logTag, "skip unmodified webservice: $url")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }
            HttpCacheHelper.storeHeaders(response.raw())

            response.body()?.let {
                this.removeStaleBindings()
                // Here the response body is itself the list of news items.
                this.storeNewsItems(it)
                this.clearRepositories()
                this.closeRepositories()
                return true
            } ?: return false
        } catch (err: Throwable) {
            Log.e(logTag, "failed", err)
        }

        return false
    }

    companion object {
        /**
         * A new instance is needed per call because the update closes its repositories; forcing it
         * means a cached, unmodified response is still processed.
         */
        fun updateNews(realm: Realm, newsSource: NewsSource): Boolean =
                TwitterNewsUpdater(realm, newsSource).update(true)
    }
}
