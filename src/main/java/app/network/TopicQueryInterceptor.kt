/*
 * An OkHttp interceptor that rewrites each outgoing request URL so it carries the client context
 * as query parameters: the selected topic id, device language, SDK level, app version name, screen
 * size name and density bucket. The topic is resolved again for every request, so after a topic
 * switch the next call uses the new topic. addQueryParameter appends values, so parameters already
 * present in the URL are kept.
 */
package app.network

import android.os.Build
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.tools.AppUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TopicQueryInterceptor @Inject constructor(
        private val topicManager: TopicManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // appends the client context as query parameters to every request
        val url = request.url
                .newBuilder()
                .addQueryParameter("topic", topicManager.resolveSelectedTopic().topicId)
                .addQueryParameter("lang", Locale.getDefault().language)
                .addQueryParameter("osversion", Build.VERSION.SDK_INT.toString())
                .addQueryParameter("clientversion", AppUtils.getVersionName())
                .addQueryParameter("size", AppUtils.getScreenSizeName())
                .addQueryParameter("density", AppUtils.getDensityBucket())
                .build()

        // Only the URL is swapped in. newBuilder carries over the method, headers and body of the
        // original request.
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
