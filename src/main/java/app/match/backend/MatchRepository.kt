/*
 * Wraps the app's REST calls for matching, profiles, device registration, QR codes, tickets,
 * event-date access and user questions behind one injected repository. Nearly every method first
 * reads the stored device token through getAppDeviceData and, where needed, the local profile id
 * from userProfileHelper. If either is missing, it throws IllegalStateException before any
 * request; otherwise the token goes as the first argument of the resource call. Each resource
 * property builds a fresh Retrofit proxy from the shared builder, so the base URL comes from its
 * provider at call time. Suspend methods hand the Retrofit Response back, while the others enqueue
 * the call and report through the given Callback; createAppDevice alone needs no stored token.
 */
package app.match.backend

import com.auth0.android.jwt.JWT
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.match.AppDeviceResource
import de.elmenex.messeapp.core.match.EventDateAccessResource
import de.elmenex.messeapp.core.match.EventDateResource
import de.elmenex.messeapp.core.match.MatchResource
import de.elmenex.messeapp.core.match.QRCodeResource
import de.elmenex.messeapp.core.match.TicketResource
import de.elmenex.messeapp.core.match.UserPoolResource
import de.elmenex.messeapp.core.match.UserQuestionResource
import de.elmenex.messeapp.core.match.data.AppDeviceData
import de.elmenex.messeapp.core.match.data.AppDeviceRequest
import de.elmenex.messeapp.core.match.data.AppDeviceResponse
import de.elmenex.messeapp.core.match.data.ChannelFirstEventDateResponseJson
import de.elmenex.messeapp.core.match.data.EventDateAccessRequest
import de.elmenex.messeapp.core.match.data.EventDateAccessStatusResponseJson
import de.elmenex.messeapp.core.match.data.MatchConnectOrgaRequest
import de.elmenex.messeapp.core.match.data.MatchConnectOrgaResponse
import de.elmenex.messeapp.core.match.data.MatchConnectProfileRequest
import de.elmenex.messeapp.core.match.data.MatchConnectProfileResponse
import de.elmenex.messeapp.core.match.data.MatchConnectionsViewedRequest
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsRequest
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsResponse
import de.elmenex.messeapp.core.match.data.MatchInstantConnectResponse
import de.elmenex.messeapp.core.match.data.MatchItemsResponse
import de.elmenex.messeapp.core.match.data.MatchLogoutResponse
import de.elmenex.messeapp.core.match.data.MatchPersonJson
import de.elmenex.messeapp.core.match.data.MatchPersonResponse
import de.elmenex.messeapp.core.match.data.MatchProfileLogoResponse
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileResponse
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileWithEmailRequest
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileWithPasswordRequest
import de.elmenex.messeapp.core.match.data.MatchUnviewedConnectionsResponse
import de.elmenex.messeapp.core.match.data.PersonConnectionRequest
import de.elmenex.messeapp.core.match.data.PublicMatchPersonsResponse
import de.elmenex.messeapp.core.match.data.QRCodeHandleActionRequest
import de.elmenex.messeapp.core.match.data.QRCodeHandleActionResponse
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.match.data.UserQuestionResponse
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.TicketWebserviceResponse
import de.elmenex.messeapp.core.update.json.UnlockSyviRiaRequest
import de.elmenex.messeapp.core.update.json.UnlockSyviRiaWebserviceResponse
import document.DocumentEntry
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import keystore.KeystoreHelper
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Held as a singleton, yet it keeps no request state of its own: the URL providers are read again
 * on every resource access, and the token and profile id are read again on every call. A changed
 * URL or a new login therefore takes effect on the next call without rebuilding this object.
 */
@Singleton
class MatchRepository @Inject constructor(
    private val retrofitBuilder: Retrofit.Builder,
    private val userProfileHelper: UserProfileStore,
    private val pushInterestsProvider: StringListProvider,
    private val interestsAndUserQuestionsPushInterestsProvider: ProfileInterestsProvider,
    private val settings: AppSettings,
    private val appDeviceRestResourceUrlProvider: Provider<String>,
    private val matchRestResourceUrlProvider: Provider<String>,
    private val userPoolRestResourceUrlProvider: Provider<String>,
    private val qrCodeRestResourceUrlProvider: Provider<String>,
    private val ticketRestResourceUrlProvider: Provider<String>,
    private val meetingRestResourceUrlProvider: Provider<String>,
    private val eventDateRestResourceUrlProvider: Provider<String>,
    private val eventDateAccessRestResourceUrlProvider: Provider<String>,
    private val userQuestionRestResourceUrlProvider: Provider<String>,
) {

    companion object

    /**
     * Getter, not a stored value: each access sets the injected builder's base URL to the ticket
     * URL and builds a new Retrofit, so two calls never share a proxy. The same pattern repeats
     * for every resource below, each with its own URL provider.
     */
    private val ticketsWebservice: TicketResource
        get() = retrofitBuilder.baseUrl(ticketRestResourceUrlProvider.get())
            .build()
            .create(TicketResource::class.java)

    /**
     * Built anew on every access, so the FCM token, endpoint ARN and segments reflect preferences
     * at that moment. Either preference string is null when nothing is stored. Callers that modify
     * the request must keep the returned instance, as updateAppDevice does.
     */
    private val appDeviceRequest: AppDeviceRequest
        get() {
            return AppDeviceRequest(
                AppUtils.getPrefs().getString("fcmToken", null),
                pushInterests = notificationSegments,
                oldEndpointArn = AppUtils.getPrefs().getString("aws_endpoint_arn", null)
            )
        }

    private val appDeviceResource: AppDeviceResource
        get() = retrofitBuilder.baseUrl(appDeviceRestResourceUrlProvider.get())
            .build()
            .create(AppDeviceResource::class.java)

    private val matchServiceResource: MatchResource
        get() = retrofitBuilder.baseUrl(matchRestResourceUrlProvider.get())
            .build()
            .create(MatchResource::class.java)

    private val qrCodeResource: QRCodeResource
        get() = retrofitBuilder.baseUrl(qrCodeRestResourceUrlProvider.get())
            .build()
            .create(QRCodeResource::class.java)

    private val userPoolResource: UserPoolResource
        get() = retrofitBuilder.baseUrl(userPoolRestResourceUrlProvider.get())
            .build()
            .create(UserPoolResource::class.java)

    private val userQuestionResource: UserQuestionResource
        get() = retrofitBuilder.baseUrl(userQuestionRestResourceUrlProvider.get())
            .build()
            .create(UserQuestionResource::class.java)

    private val eventDateAccessResource: EventDateAccessResource
        get() = retrofitBuilder.baseUrl(eventDateAccessRestResourceUrlProvider.get())
            .build()
            .create(EventDateAccessResource::class.java)

    private val eventDateResource: EventDateResource
        get() = retrofitBuilder.baseUrl(eventDateRestResourceUrlProvider.get())
            .build()
            .create(EventDateResource::class.java)

    /**
     * Segment names come from three sources appended in order, with no de-duplication. First come
     * extra items whose preference flag is set, then the push interests, then the profile
     * interests and user-question interests.
     */
    private val notificationSegments: List<String>
        get() {
            val list = arrayListOf<String>()
            // Keeps an extra item only if its flag key, built from the pair's second value, is
            // true; a missing key counts as false. Example: an item with second "news" is kept
            // only when IS_NOTIFICATIONS_SEGMENT_ALLOWED_news is stored as true, and it is then
            // added as "news".
            list += settings.getExtraItems()
                .filter { AppUtils.getPrefs().getBoolean("IS_NOTIFICATIONS_SEGMENT_ALLOWED_${it.second}", false) }
                .map { it.second }

            list += pushInterestsProvider.get()

            list += interestsAndUserQuestionsPushInterestsProvider.get()

            return list
        }

    suspend fun getPersonProfile(
        myProfile: UserProfile,
        personId: String,
    ): Response<MatchPersonResponse> {
        // Without a stored device token this throws before any request is built, and it throws to
        // the caller rather than returning a failed Response. Every token-guarded method below
        // follows the same rule.
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return matchServiceResource.getProfile(data.jwt, myProfile.requireId, personId)
    }

    suspend fun getUserQuestions(): Response<UserQuestionResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        // Sends the device token, a fixed true flag and the two-letter app language.
        return userQuestionResource.getUserQuestions(
            data.jwt,
            true,
            AppUtils.getLanguage2(),
        )
    }

    suspend fun handleQRCodeAction(scannedValue: String): Response<QRCodeHandleActionResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return qrCodeResource.handleQRCodeAction(data.jwt, QRCodeHandleActionRequest(scannedValue))
    }


    /**
     * Both lookups run and may throw synchronously before the call is enqueued, so a missing token
     * or profile never reaches the callback's failure path.
     */
    fun logout(callback: Callback<MatchLogoutResponse>) {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        matchServiceResource.logout(data.jwt, userProfileId).enqueue(callback)
    }

    fun sendPersonConnection(
        userProfile: UserProfile,
        targetPersonId: String,
        action: ConnectionAction,
        message: String?,
        callback: Callback<MatchPersonResponse>,
    ) {
        // Callback variant of createPersonConnection: it hits the personConnection endpoint and
        // sets no permission token.
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        matchServiceResource.personConnection(
            data.jwt,
            userProfile.requireId,
            targetPersonId,
            PersonConnectionRequest().apply {
                // The wire value comes from actionType, not the enum name, so SUSPEND is sent as
                // "ignore".
                this.action = action.actionType
                this.message = message
            }
        ).enqueue(callback)
    }

    /**
     * Registration needs only the device token, not a local profile id, since no profile may exist
     * yet. The consents list is passed through unchanged.
     */
    fun registerProfileWithPassword(
        callback: Callback<MatchConnectProfileResponse>,
        email: String,
        password: String,
        dataPrivacyDocs: List<MatchDataPrivacyDoc>,
    ) {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        matchServiceResource.registerProfileWithPassword(
            data.jwt,
            MatchRegisterProfileWithPasswordRequest(
                email,
                password,
                dataPrivacyDocs,
            )
        ).enqueue(callback)
    }

    fun registerProfileWithEmail(
        callback: Callback<MatchRegisterProfileResponse>,
        email: String,
        dataPrivacyDocs: List<MatchDataPrivacyDoc>,
    ) {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        matchServiceResource.registerProfile(
            data.jwt,
            MatchRegisterProfileWithEmailRequest(
                email,
                dataPrivacyDocs,
            )
        ).enqueue(callback)
    }

    /**
     * The request status is always "OPEN", and the optional email address travels in the message
     * field; null passes through as null.
     */
    suspend fun createOrgaConnectionRequest(
        targetOrgaId: String,
        emailAddress: String?,
    ): Response<MatchConnectOrgaResponse> {
        val apiKey = getAppDeviceData()?.jwt ?: throw IllegalStateException("no app device login data found")

        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.createOrgaConnectionRequest(
            apiKey,
            userProfileId,
            targetOrgaId,
            MatchConnectOrgaRequest(
                status = "OPEN",
                message = emailAddress,
            )
        )
    }

    /**
     * Unlike sendPersonConnection, this suspends and also carries an optional permission token.
     */
    suspend fun createPersonConnection(
        username: UserProfile,
        targetId: String,
        action: ConnectionAction,
        message: String?,
        permissionToken: String?,
    ): Response<MatchPersonResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return matchServiceResource.createPersonConnection(
            data.jwt,
            username.requireId,
            targetId,
            PersonConnectionRequest().apply {
                this.action = action.actionType
                this.message = message
                this.permissionToken = permissionToken
            }
        )
    }

    suspend fun setConnectionViewed(
        connectionId: String,
    ): Response<Void> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.setConnectionViewed(
            data.jwt,
            userProfileId,
            connectionId,
        )
    }

    /**
     * Copies the collection into an ArrayList in its iteration order. An empty collection still
     * sends a request with an empty list.
     */
    suspend fun setConnectionsViewed(
        connectionIds: Collection<String>,
    ): Response<Void> {
        val apiKey = getAppDeviceData()?.jwt ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.setConnectionsViewed(
            apiKey,
            userProfileId,
            MatchConnectionsViewedRequest(ArrayList(connectionIds)),
        )
    }

    suspend fun unlockSyviRia(
        ticketId: String,
        type: DocumentEntry.CertificateType,
        certificate: String,
        unlockToken: String,
        authTicketId: String?,
    ): Response<UnlockSyviRiaWebserviceResponse?> {
        // The call sends the token and the optional authTicketId (null passes through), then the
        // ticket id. After those come the certificate type's enum constant name, the certificate
        // in the body, and the unlock token.
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return ticketsWebservice.unlockSyviRia(
            data.jwt,
            authTicketId,
            ticketId,
            type.name,
            UnlockSyviRiaRequest(certificate),
            unlockToken,
        )
    }

    suspend fun updateAppDevice(): Response<AppDeviceResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        // Kept in a local because the appDeviceRequest getter builds a new object on each access.
        // Setting sotUserId through the property directly would change a throwaway copy and send a
        // request without it.
        val appDeviceRequest = appDeviceRequest
        // Reads the sotUserId claim from the same stored token that authorizes the call. The
        // stored token's subject is sent as the device id on the next line.
        appDeviceRequest.sotUserId = JWT(data.jwt).getClaim("sotUserId").asString()
        return appDeviceResource.updateAppDevice(data.jwt, data.id, appDeviceRequest)
    }

    fun updateProfile(
        callback: Callback<MatchPersonJson>,
        profileJson: MatchPersonJson,
    ) {

        // Sends the full profile JSON for the locally stored profile id; the id in profileJson
        // itself is not used to pick the target.
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        matchServiceResource.updateProfile(data.jwt, userProfileId, profileJson)
            .enqueue(callback)
    }

    /**
     * The multipart part is passed through untouched; its field name and content type are the
     * caller's responsibility.
     */
    fun uploadProfileLogo(
        callback: Callback<MatchProfileLogoResponse>,
        logoPart: MultipartBody.Part,
    ) {

        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        matchServiceResource.uploadProfileLogo(data.jwt, userProfileId, logoPart)
            .enqueue(callback)
    }

    fun connectProfile(
        callback: Callback<MatchConnectProfileResponse>,
        userToken: String,
    ) {

        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        matchServiceResource.connectProfile(
            data.jwt,
            userProfileId,
            MatchConnectProfileRequest(userToken),
        ).enqueue(callback)
    }

    /**
     * The one call that neither reads nor sends a stored token. It passes settings.homeTitle and a
     * fresh appDeviceRequest, which carries the current FCM token and segments.
     */
    suspend fun createAppDevice(): Response<AppDeviceResponse> {

        return appDeviceResource.createAppDevice(
            settings.homeTitle,
            appDeviceRequest
        )
    }

    /**
     * The access reason is a localized string resource, so its text follows the app's current
     * language.
     */
    suspend fun requestEventDateAccess(
        eventDateId: String,
        restrictedAreaId: String
    ): Response<EventDateAccessStatusResponseJson> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return eventDateAccessResource.createEventDateAccessRequest(
            data.jwt,
            eventDateId,
            restrictedAreaId,
            EventDateAccessRequest(AppUtils.resString(R.string.channel_access_request_reason))
        )
    }

    suspend fun deleteOrgaConnectionRequest(
        orgaConnectionId: String,
    ): Response<MatchConnectOrgaResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.deleteOrgaConnectionRequest(data.jwt, userProfileId, orgaConnectionId)
    }

    /**
     * Reads the profile id before the token, so when both are missing the message is "no user
     * login data found". This version returns the Response; the overload below enqueues with a
     * callback.
     */
    suspend fun deleteProfile(): Response<MatchLogoutResponse> {
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user login data found")
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return userPoolResource.deleteProfile(data.jwt, userProfileId)
    }

    fun deleteProfile(callback: Callback<MatchLogoutResponse>) {
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user login data found")
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        userPoolResource.deleteProfileCall(data.jwt, userProfileId).enqueue(callback)
    }

    fun deleteProfileLogo(
        callback: Callback<Void>,
    ) {

        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        matchServiceResource.deleteProfileLogo(data.jwt, userProfileId)
            .enqueue(callback)
    }

    fun fetchDataPrivacyDocs(
        callback: Callback<MatchDataPrivacyDocsResponse>
    ) {

        // Only the token from this value is used; the request body is a default
        // MatchDataPrivacyDocsRequest.
        val userPoolRestResource = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        matchServiceResource.getDataPrivacyUrls(userPoolRestResource.jwt, MatchDataPrivacyDocsRequest())
            .enqueue(callback)
    }

    /**
     * Returns null, not an exception, when no token is stored or when the stored token has no
     * subject. The subject becomes the device id and the raw token is kept for authorization.
     * Callers turn the null into IllegalStateException.
     */
    fun getAppDeviceData(): AppDeviceData? {
        val jwtAppDevice = KeystoreHelper.getValue("jwt_app_device") ?: return null
        val userPoolRestResourceId = JWT(jwtAppDevice).subject ?: return null

        return AppDeviceData(userPoolRestResourceId, jwtAppDevice)
    }

    suspend fun getChannelFirstEventDate(channelId: String): Response<ChannelFirstEventDateResponseJson> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        val date = Date()
        // Gives the device's offset from Berlin in whole minutes at the current instant, daylight
        // saving included. Example: a device on UTC in summer gives (0 - 7200000) / 1000 / 60 =
        // -120. A device in Berlin gives 0.
        val timezoneOffsetDifferenceToBerlin =
            (TimeZone.getDefault().getOffset(date.time) -
                TimeZone.getTimeZone("Europe/Berlin")
                    .getOffset(date.time)) / 1000 / 60

        // Sends the minute offset and the page setting times 60000 as strings; a setting of 30
        // becomes "1800000". It also sends the two-letter language and a fixed true flag.
        return eventDateResource.getChannelFirstEventDate(
            data.jwt,
            channelId,
            timezoneOffsetDifferenceToBerlin.toString(),
            (settings.getItemsPerPage() * 60 * 1000).toString(), // minutes to milliseconds
            AppUtils.getLanguage2(),
            true,
        )
    }

    suspend fun getContactsCsv(): Response<ResponseBody> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.contactsCsv(data.jwt, userProfileId)
    }

    suspend fun getInstantConnectQrCode(): Response<MatchInstantConnectResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.getInstantConnectQrCode(data.jwt, userProfileId)
    }

    /**
     * Routes one paging request to one of three endpoints by category. Page, page size and query
     * are forwarded as given, with the numbers sent as strings.
     */
    suspend fun getMatchItems(
        category: MatchItemCategory,
        myProfile: UserProfile,
        page: Int,
        pageSize: Int,
        query: String,
    ): Response<MatchItemsResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return matchServiceResource.let {
            // The when is exhaustive over MatchItemCategory, so adding a category does not compile
            // until it gets a branch here.
            when (category) {
                MatchItemCategory.RELEVANT ->
                    it.relevantItems(data.jwt, myProfile.requireId, page.toString(), pageSize.toString(), query)
                MatchItemCategory.REQUESTED ->
                    it.requestedItems(data.jwt, myProfile.requireId, page.toString(), pageSize.toString(), query)
                MatchItemCategory.CONNECTED ->
                    it.connectedItems(data.jwt, myProfile.requireId, page.toString(), pageSize.toString(), query)
            }
        }
    }

    suspend fun getOrgaConnectionRequest(connectionRequestId: String): Response<MatchConnectOrgaResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.getOrgaConnectionRequest(data.jwt, userProfileId, connectionRequestId)
    }

    suspend fun getPublicPersons(
        myProfile: UserProfile,
    ): Response<PublicMatchPersonsResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return matchServiceResource.publicPersons(data.jwt, myProfile.requireId)
    }

    /**
     * Uses the raw stored token instead of getAppDeviceData. A token without a subject still works
     * here, while the other methods would throw for it.
     */
    fun fetchTickets(
        callback: Callback<TicketWebserviceResponse>,
        filter: String?,
    ) {

        // The let block evaluates to the enqueue result, which is Unit and never null. The elvis
        // branch therefore throws only when no token is stored.
        KeystoreHelper.getValue("jwt_app_device")?.let {
            ticketsWebservice.tickets(it, filter).enqueue(callback)
        } ?: throw IllegalStateException("no app device login data found")
    }

    suspend fun getUnviewedConnections(): Response<MatchUnviewedConnectionsResponse> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")
        val userProfileId = userProfileHelper.readProfile()?.id ?: throw IllegalStateException("no user profile found")

        return matchServiceResource.getUnviewedConnections(data.jwt, userProfileId)
    }

    enum class MatchItemCategory {
        RELEVANT, REQUESTED, CONNECTED
    }

    /**
     * actionType is the value placed in PersonConnectionRequest.action. It is internal, so code
     * outside the module cannot read it.
     */
    enum class ConnectionAction(internal val actionType: String) {
        REQUEST("request"),
        ACCEPT("accept"),
        SUSPEND("ignore"),
        CANCEL("cancel"),
        INSTANT_CONNECT("instantconnect"),
    }

    /**
     * Reads the access status for one event date and restricted area with the device token alone;
     * no profile id is needed.
     */
    suspend fun getEventDateAccessStatus(
        eventDateId: String,
        restrictedAreaId: String
    ): Response<EventDateAccessStatusResponseJson> {
        val data = getAppDeviceData() ?: throw IllegalStateException("no app device login data found")

        return eventDateAccessResource.getEventDateAccessStatus(data.jwt, eventDateId, restrictedAreaId)
    }
}
