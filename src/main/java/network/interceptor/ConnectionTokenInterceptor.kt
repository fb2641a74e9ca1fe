/*
 * OkHttp interceptor that adds the device token from KeystoreHelper as a beConnectionToken header.
 * This happens only for URLs containing an allowlisted path and only when the token is non-blank;
 * all other requests go on unchanged.
 */
package network.interceptor

import javax.inject.Inject
import keystore.KeystoreHelper
import okhttp3.Interceptor
import okhttp3.Response

class ConnectionTokenInterceptor @Inject constructor(): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url.toUrl().toString()
        val isAllowedInterceptablePath = isAllowedInterceptablePath(requestUrl)
        // The token is read from the keystore on every request, so a newly stored value applies
        // from the next call on.
        val appDeviceToken = retrieveAppDeviceToken()

        val request = if (!appDeviceToken.isNullOrBlank() && isAllowedInterceptablePath) {
            chain.request().newBuilder()
                .addHeader("beConnectionToken", appDeviceToken)
                .build()
        } else {
            chain.request()
        }

        return chain.proceed(request)
    }

    private fun isAllowedInterceptablePath(requestUrl: String): Boolean {
        // This is a substring match anywhere in the full URL, so
        // ".../rest/localnotificationtemplate/topic/42" qualifies, and so would a query string
        // containing the path.
        return getAllowlistedUrls().any { requestUrl.contains(it) }
    }

    private fun getAllowlistedUrls(): List<String> {
        return listOf("rest/localnotificationtemplate/topic")
    }

    private fun retrieveAppDeviceToken(): String? {
            return KeystoreHelper.getValue("jwt_app_device")
    }
}
