/*
 * Dagger module that wires the network layer: it builds OkHttp clients, Retrofit builders with
 * Jackson or SimpleXml converters, the Retrofit service interfaces, the Amplify configuration and
 * the URL strings for each backend endpoint. The environment from AppUtils selects the backend
 * host and the Amplify settings. The "baseUrl" string then feeds every endpoint URL and every
 * service. The "Normal" client builder is unscoped, so each consumer gets a fresh builder with its
 * own Cache object and interceptor list. Services that add the topic query interceptor therefore
 * change only their own copy.
 */
package app.di

import android.content.Context
import android.net.Uri
import app.network.GetCacheInterceptor
import app.network.ProgressInterceptor
import app.network.TopicQueryInterceptor
import com.amplifyframework.core.AmplifyConfiguration
import com.auth0.android.jwt.JWT
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.GsonBuilder
import app.context.ContextProvider
import dagger.Module
import dagger.Provides
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.Topic
import de.elmenex.messeapp.core.business.datasource.appsync.AmplifyEnvironment
import de.elmenex.messeapp.core.match.data.AppDeviceData
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.JsonWebservice
import de.elmenex.messeapp.core.update.xml.XmlWebservice
import json.AppCoreSerializer
import json.GsonJsonConverter
import keystore.KeystoreHelper
import network.interceptor.ClientBrandingInterceptor
import network.interceptor.ConnectionTokenInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [SerializationModule::class])
object ApiModule {

    /**
     * Code asking for AppCoreSerializer gets the Gson-based converter.
     */
    @Provides
    fun serializer(gsonSerializer: GsonJsonConverter): AppCoreSerializer = gsonSerializer


    /**
     * One lenient Gson per component; lenient mode accepts JSON that strict parsing rejects, such
     * as unquoted names.
     */
    @Provides
    @Singleton
    fun createGson() = GsonBuilder()
        .setLenient()
        .create()


    @Provides
    fun loadAmplifyConfiguration(context: Context): AmplifyConfiguration {

        // The raw template holds ${...} placeholders that are filled in below; the whole file is
        // read into memory, and use closes the reader.
        val placeholderConfigJson =
            context.resources.openRawResource(R.raw.amplifyconfiguration_template).bufferedReader().use { it.readText() }

        val environment: String? = AppUtils.getEnvironment()

        // Any unrecognised or null environment falls back to DEV, so a missing setting still
        // yields the DEV endpoints.
        val amplifyEnv: AmplifyEnvironment = when (environment) {
            "dev" -> AmplifyEnvironment.DEV
            "integration" -> AmplifyEnvironment.INT
            "staging" -> AmplifyEnvironment.STAGING
            "live" -> AmplifyEnvironment.LIVE
            else -> AmplifyEnvironment.DEV
        }

        // This is literal text replacement: each ${name} occurrence becomes the value from the
        // chosen environment, and any placeholder not listed here stays in the JSON unchanged.
        val populatedConfig = placeholderConfigJson
            .replace("\${graphQLEndpoint}", amplifyEnv.graphQLEndpoint)
            .replace("\${cognitoUserPoolId}", amplifyEnv.cognitoUserPoolId)
            .replace("\${cognitoUserPoolWebClientId}", amplifyEnv.cognitoUserPoolWebClientId)

        return AmplifyConfiguration.fromJson(JSONObject(populatedConfig))
    }


    @Provides
    fun staticContentUrl(): String {
        // The suffix is inserted directly after "static", and no separator is added here.
        return "https://static" + AppUtils.getEnvironmentSuffix() + ".static-content.example/"
    }


    @Provides
    fun createSimpleXmlRetrofitBuilder(client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
    }


    /**
     * Plain client behind the XML builder: disk caching is switched off and only the progress
     * interceptor is attached, with no token or branding interceptor.
     */
    @Provides
    fun createClient(progressInterceptor: ProgressInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(null)
            .addNetworkInterceptor(progressInterceptor)
            .build()
    }

    /**
     * Retrofit builder with Jackson conversion. Its default client is built from a fresh "Normal"
     * builder, and services may replace that client with client().
     */
    @Provides
    @Named("Jackson")
    fun createJacksonRetrofitBuilder(
        @Named("Normal") clientBuilder: OkHttpClient.Builder,
        objectMapper: ObjectMapper
    ): Retrofit.Builder {
        // The client is built here, so interceptors added later to other "Normal" builders never
        // reach it.
        val builder = clientBuilder.build()
        return Retrofit.Builder()
            .client(builder)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            // callbacks on the main thread, as Retrofit's Android platform delivers them
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
    }

    @Provides
    @Named("Normal")
    fun createClientBuilder(
        contextProvider: ContextProvider,
        cacheInterceptor: GetCacheInterceptor,
        progressInterceptor: ProgressInterceptor,
        tokenInterceptor: ConnectionTokenInterceptor,
        ecClientInterceptor: ClientBrandingInterceptor
    ): OkHttpClient.Builder {
        val cacheDir: File = contextProvider.context.cacheDir
        // 40 × 1024 × 1024 = 41,943,040 bytes.
        val cacheSize = 40L * 1024 * 1024 // 40 MB
        val cache = Cache(cacheDir, cacheSize)

        // Application interceptors run in the order added: cache, then token, then branding, then
        // any a consumer adds later. The progress interceptor is a network interceptor, so it runs
        // only for requests that reach the network, not for cache hits.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(cacheInterceptor)
            .addNetworkInterceptor(progressInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(ecClientInterceptor)
    }


    /**
     * Builds a client from its own fresh builder, so this client carries no topic query
     * interceptor.
     */
    @Provides
    @Named("Normal")
    fun buildClient(@Named("Normal") builder: OkHttpClient.Builder): OkHttpClient {
        return builder.build()
    }


    /**
     * Returns null when no token is stored or when the decoded JWT has no subject.
     */
    @Provides
    fun getAppDeviceData(): AppDeviceData? {
        // The stored token string is decoded with the JWT library, and AppDeviceData pairs its
        // subject claim with the raw token.
        return KeystoreHelper.getValue("jwt_app_device")?.let {
            JWT(it).subject?.let { jwt ->
                AppDeviceData(jwt, it)
            }
        }
    }


    @Provides
    fun getLocale(): Locale {
        return Locale.getDefault()
    }

    @Provides
    fun topicUrl(
        topic: Topic,
        @Named("localizedBaseUrl") baseUrl: String
    ) = baseUrl + topic.topicId + '/'

    @Provides
    fun dynamicTopicScreenUrl(@Named("baseUrl") baseUrl: String) = "${baseUrl}dynamictopicscreen/"

    /**
     * Uri.encode percent-escapes the title so that spaces or slashes stay inside one path segment,
     * e.g. "My Fair" becomes "My%20Fair".
     */
    @Provides
    fun seriesOfTopicsUrl(@Named("baseUrl") baseUrl: String, appSettings: AppSettings) =
        baseUrl + "seriesoftopics/" + Uri.encode(appSettings.title) + '/'

    /**
     * The "Jackson" builder's client is replaced with a new "Normal" client that also carries the
     * topic query interceptor, so only this service's requests pass through it.
     */
    @Provides
    fun createJsonWebservice(
        @Named("Jackson") retrofitBuilder: Retrofit.Builder,
        @Named("Normal") clientBuilder: OkHttpClient.Builder,
        queryParamInterceptor: TopicQueryInterceptor,
        @Named("baseUrl") url: String
    ): JsonWebservice {
        // This changes only the builder injected for this call, and places the query interceptor
        // after the branding interceptor.
        clientBuilder.addInterceptor(queryParamInterceptor)
        return retrofitBuilder.client(clientBuilder.build())
            .baseUrl(url)
            .build()
            .create(JsonWebservice::class.java)
    }

    /**
     * Works like the JSON service but on the unqualified SimpleXml builder. Its bare client is
     * swapped for the cached, token-carrying "Normal" client plus the query interceptor.
     */
    @Provides
    fun createXmlWebservice(
        retrofitBuilder: Retrofit.Builder,
        @Named("Normal") clientBuilder: OkHttpClient.Builder,
        queryParamInterceptor: TopicQueryInterceptor,
        @Named("baseUrl") url: String
    ): XmlWebservice {
        clientBuilder.addInterceptor(queryParamInterceptor)
        return retrofitBuilder.client(clientBuilder.build())
            .baseUrl(url)
            .build()
            .create(XmlWebservice::class.java)
    }

    @Provides
    fun createJsonS3SeriesOfTopicsWebservice(
        @Named("Jackson") retrofitBuilder: Retrofit.Builder,
        @Named("Normal") client: OkHttpClient,
        @Named("baseUrl") url: String
    ): JsonS3SeriesOfTopicsWebservice {
        // Uses the "Normal" client as it is, without the topic query interceptor.
        return retrofitBuilder.baseUrl(url).client(client).build()
            .create(JsonS3SeriesOfTopicsWebservice::class.java)
    }

    @Provides
    fun createJsonS3Webservice(
        @Named("Jackson") retrofitBuilder: Retrofit.Builder,
        @Named("baseUrl") url: String
    ): JsonS3Webservice {
        // There is no client override: requests go through the client built inside the "Jackson"
        // builder provider, which is a "Normal" client without the query interceptor.
        return retrofitBuilder.baseUrl(url).build().create(JsonS3Webservice::class.java)
    }

    /**
     * Separately named binding that sets the "Normal" client explicitly instead of relying on the
     * builder's default.
     */
    @Provides
    @Named("WithClient")
    fun createJsonS3WebserviceWithClient(
        @Named("Jackson") retrofitBuilder: Retrofit.Builder,
        @Named("Normal") client: OkHttpClient, @Named("baseUrl") url: String
    ): JsonS3Webservice {
        return retrofitBuilder.baseUrl(url).client(client).build()
            .create(JsonS3Webservice::class.java)
    }

    @Provides
    fun ticketTopicUrl(
        @Named("baseUrl") backendUrl: String,
        topic: Topic
    ): String {
        return backendUrl + "rest/ticket/topic/" + topic.topicId + '/'
    }

    @Provides
    fun meetingUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/meeting/topic/" + topic.topicId + '/'
    }

    @Provides
    fun seriesOfTopicsUserTopicUrl(
        @Named("baseUrl") backendUrl: String,
        topic: Topic
    ): String {
        return backendUrl + "rest/seriesoftopicsuser/topic/" + topic.topicId + '/'
    }

    /**
     * Keyed by a user pool id instead of a topic id.
     */
    @Provides
    fun seriesOfTopicsUserPoolUrl(
        @Named("baseUrl") backendUrl: String,
        userPoolId: String,
    ): String {
        return backendUrl + "rest/seriesoftopicsuser/userpool/" + userPoolId + '/'
    }

    @Provides
    fun favoritesUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/sync/topic/" + topic.topicId + "/favorites/"
    }

    @Provides
    fun feUserQuestionUrl(
        @Named("baseUrl") backendUrl: String,
        topic: Topic
    ): String {
        return backendUrl + "rest/feuserquestion/topic/" + topic.topicId + '/'
    }

    @Provides
    fun qrCodeUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/qrcode/topic/" + topic.topicId + '/'
    }

    @Provides
    fun appDeviceUrl(@Named("baseUrl") backendUrl: String, appSettings: AppSettings): String {
        // Keyed by the app title from AppSettings rather than a topic id.
        return backendUrl + "rest/appdevice/sot/" + appSettings.title + '/'
    }

    @Provides
    fun eventDateAccessUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/usereventdateaccess/topic/" + topic.topicId + '/'
    }

    @Provides
    fun eventDatesUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/eventDates/topic/" + topic.topicId + '/'
    }

    /**
     * The language segment comes from AppSettings.resolveLanguage, given the device's current
     * default language code.
     */
    @Provides
    @Named("localizedBaseUrl")
    fun localizedBaseUrl(@Named("baseUrl") baseUrl: String, appSettings: AppSettings): String {
        // The default locale is read on every call, so a locale change takes effect for the next
        // injection.
        val systemLanguage = Locale.getDefault().language
        val language = appSettings.resolveLanguage(systemLanguage)
        return "$baseUrl$language/"
    }

    /**
     * Single source of the backend host for all the endpoint URLs and services above.
     */
    @Provides
    @Named("baseUrl")
    fun backendUrl(): String {
        val environment: String = AppUtils.getEnvironment()
        return if ("dev" == environment) {
            "http://10.0.2.2:8080/"
        } else "https://" + environment.lowercase(Locale.ENGLISH) + ".backend.example/"
    }

    @Provides
    fun appDeviceTopicUrl(@Named("baseUrl") backendUrl: String, topic: Topic): String {
        return backendUrl + "rest/appdevice/topic/" + topic.topicId + '/'
    }
}
