/*
 * OkHttp interceptor that adds two headers to every outgoing request: a fixed client identifier
 * and the app name read from string resources.
 */
package network.interceptor

import android.content.Context
import de.elmenex.messeapp.core.R
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ClientBrandingInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("EC-Client", "MobileGuide/51.7.0-rc1[25]")
            .addHeader("EC-Client-Branding", context.resources.getString(R.string.app_name))
            .build()

        // The modified copy is forwarded, while the original request object stays as it was.
        return chain.proceed(request)
    }
}
