package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.MatchConnectOrgaRequest;
import de.elmenex.messeapp.core.match.data.MatchConnectOrgaResponse;
import de.elmenex.messeapp.core.match.data.MatchConnectProfileRequest;
import de.elmenex.messeapp.core.match.data.MatchConnectProfileResponse;
import de.elmenex.messeapp.core.match.data.MatchConnectionsViewedRequest;
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsRequest;
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsResponse;
import de.elmenex.messeapp.core.match.data.MatchInstantConnectResponse;
import de.elmenex.messeapp.core.match.data.MatchItemsResponse;
import de.elmenex.messeapp.core.match.data.MatchLogoutResponse;
import de.elmenex.messeapp.core.match.data.MatchPersonJson;
import de.elmenex.messeapp.core.match.data.MatchPersonResponse;
import de.elmenex.messeapp.core.match.data.MatchProfileLogoResponse;
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileResponse;
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileWithEmailRequest;
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileWithPasswordRequest;
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileWithSsoTokenRequest;
import de.elmenex.messeapp.core.match.data.MatchUnviewedConnectionsResponse;
import de.elmenex.messeapp.core.match.data.PersonConnectionRequest;
import de.elmenex.messeapp.core.match.data.PublicMatchPersonsResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface for the Match Resource
 */
public interface MatchResource {

    /**
     * Adds connection between a Profile and other entities
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param matchConnectProfileRequest Request with the data needed to connect the two entities (Profile and entity)
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile/{profileId}/connection")
    Call<MatchConnectProfileResponse> connectProfile(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Body @NotNull MatchConnectProfileRequest matchConnectProfileRequest);

    /**
     * Lists the contacts of a Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param page Index of the page
     * @param pageSize Size of each page
     * @param searchString String used to search for specific contacts
     */
    @NotNull
    @GET("profile/{profileId}/profiles/contacts?lang=en")
    Object connectedItems(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Query("page") @NotNull String page, @Query("itemsPerPage") @NotNull String pageSize, @Query("searchString") @NotNull String searchString, @NotNull Continuation<? super Response<MatchItemsResponse>> continuation);

    /**
     * Gets a list of all the contacts of a Profile in CSV format
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @GET("profile/{profileId}/profiles/contacts/csv")
    Object contactsCsv(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Creates a request for a connection between a Profile and an Organization
     * @param pushToken Push token of the User
     * @param profileId Id of the Profile
     * @param orgaId Id of the Organization
     * @param requestBody Request with the connection data
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @PUT("profile/{profileId}/organizationconnectionrequest/{orgaId}")
    Object createOrgaConnectionRequest(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("orgaId") @NotNull String orgaId, @Body @NotNull MatchConnectOrgaRequest requestBody, @NotNull Continuation<? super Response<MatchConnectOrgaResponse>> continuation);

    /**
     * Creates a Connection between two Profiles, aka register a connection between two Profiles
     * @param pushToken Push Token of the User
     * @param profileId Id of the first Profile
     * @param targetProfileId Id of the second Profile
     * @param personConnectionRequest Request with the data needed to register a connection
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile/{profileId}/targetProfile/{targetProfileId}/connection")
    Object createPersonConnection(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("targetProfileId") @NotNull String targetProfileId, @Body @NotNull PersonConnectionRequest personConnectionRequest, @NotNull Continuation<? super Response<MatchPersonResponse>> continuation);

    /**
     * Deletes a connection request between a Profile and a Organization
     * @param pushToken Push token os the user
     * @param profileId Id of the Profile
     * @param orgaId Id of the Organization, to delete the connection request with
     */
    @NotNull
    @DELETE("profile/{profileId}/organizationconnectionrequest/{orgaId}")
    Object deleteOrgaConnectionRequest(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("orgaId") @NotNull String orgaId, @NotNull Continuation<? super Response<MatchConnectOrgaResponse>> continuation);

    /**
     * Deletes a Logo from a Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @DELETE("profile/{profileId}/logo")
    Call<Void> deleteProfileLogo(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId);

    /**
     * Lists all of the conversations that the user had with the connected Profiles
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param page Index of the page
     * @param pageSize Size of each page
     */
    @NotNull
    @GET("profile/{profileId}/profiles/conversations")
    Object getConversations(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Query("page") int page, @Query("itemsPerPage") int pageSize, @Nullable @Query("searchString") String searchString, @NotNull Continuation<? super Response<MatchItemsResponse>> continuation);

    /**
     * Gets the current DataProtection URLs
     * @param pushToken Push token of the user
     * @param dataProtectionDocsRequest Request with the data needed
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("dataprivacy")
    Call<MatchDataPrivacyDocsResponse> getDataPrivacyUrls(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull MatchDataPrivacyDocsRequest dataProtectionDocsRequest);

    /**
     * Returns the instant-connect QR code data for the given Profile. As a suspend-style call it
     * yields a Response, so a non-2xx status arrives as an unsuccessful Response rather than an
     * exception; only transport failures throw. It sends no body and no extra query, so the
     * Profile id and the beConnectionToken header are the only inputs and both must be non-null.
     */
    @NotNull
    @GET("profile/{profileId}/instantconnectqrcode")
    Object getInstantConnectQrCode(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @NotNull Continuation<? super Response<MatchInstantConnectResponse>> continuation);

    @NotNull
    @GET("profile/{profileId}/organizationconnectionrequest/{orgaId}")
    Object getOrgaConnectionRequest(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("orgaId") @NotNull String orgaId, @NotNull Continuation<? super Response<MatchConnectOrgaResponse>> continuation);

    /**
     * Gets a target Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @GET("profile/{profileId}/targetProfile/{targetProfileId}")
    Object getProfile(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("targetProfileId") @NotNull String targetProfileId, @NotNull Continuation<? super Response<MatchPersonResponse>> continuation);

    /**
     * Gets the Unviewed Connections
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @GET("profile/{profileId}/personconnectionsunviewed")
    Object getUnviewedConnections(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @NotNull Continuation<? super Response<MatchUnviewedConnectionsResponse>> continuation);

    /**
     * Logs out the user
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @POST("profile/{profileId}/logout")
    Call<MatchLogoutResponse> logout(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId);

    /**
     * Adds PersonConnection between two Profiles
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param targetProfileId Id of the second Profile
     * @param personConnectionRequest Request with the data needed to add a PersonConnection
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile/{profileId}/targetProfile/{targetProfileId}/connection")
    Call<MatchPersonResponse> personConnection(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("targetProfileId") @NotNull String targetProfileId, @Body @NotNull PersonConnectionRequest personConnectionRequest);

    /**
     * Gets the public Persons of the Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     */
    @NotNull
    @GET("profile/{profileId}/profiles/publicpersons?lang=en")
    Object publicPersons(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @NotNull Continuation<? super Response<PublicMatchPersonsResponse>> continuation);

    /**
     * Registers a Profile that uses email.
     * Only relevant for the registration that uses email.
     * @param pushToken Push token of the user
     * @param profile Request with the Profile data
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile")
    Call<MatchRegisterProfileResponse> registerProfile(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull MatchRegisterProfileWithEmailRequest profile);

    /**
     * Registers a Profile that uses a password.
     * Only relevant for the registration that uses a password.
     * @param pushToken Push token of the user
     * @param profile Request with the Profile data
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile")
    Call<MatchConnectProfileResponse> registerProfileWithPassword(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull MatchRegisterProfileWithPasswordRequest profile);

    /**
     * Registers a Profile using a token given by the Single Sign On process of a Match Profile
     * @param pushToken Push Token of the user
     * @param profile Request with the Profile data
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile")
    Call<MatchConnectProfileResponse> registerProfileWithSsoToken(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull MatchRegisterProfileWithSsoTokenRequest profile);

    /**
     * Lists all of the relevants items to the Profile
     * @param pushToken Push Token of the user
     * @param profileId Id of the Profile
     * @param page Index of the page
     * @param pageSize Size of each page
     */
    @NotNull
    @GET("profile/{profileId}/profiles/relevant?lang=en")
    Object relevantItems(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Query("page") @NotNull String page, @Query("itemsPerPage") @NotNull String pageSize, @Query("searchString") @NotNull String searchString, @NotNull Continuation<? super Response<MatchItemsResponse>> continuation);

    /**
     * Lists all of the requests of the Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param page Index of the page
     * @param pageSize Size of each page
     * @param searchString String used to search for specific requests
     */
    @NotNull
    @GET("profile/{profileId}/requests?lang=en")
    Object requestedItems(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Query("page") @NotNull String page, @Query("itemsPerPage") @NotNull String pageSize, @Query("searchString") @NotNull String searchString, @NotNull Continuation<? super Response<MatchItemsResponse>> continuation);

    /**
     * Sets the status of a connection between two entities (in this case, Profiles) to viewed
     * @param pushToken Push token of the user
     * @param profileId Id of the first Profile
     * @param targetProfileId Id of the second Profile
     */
    @NotNull
    @PUT("profile/{profileId}/targetProfile/{targetProfileId}/personconnectionviewed")
    Object setConnectionViewed(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Path("targetProfileId") @NotNull String targetProfileId, @NotNull Continuation<? super Response<Void>> continuation);

    /**
     * Sets the status of mutliple connections as viewed in one go
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param matchConnectionsViewedRequest Request with the data needed to set multiple connections to viewed
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("profile/{profileId}/personconnectionsviewed")
    Object setConnectionsViewed(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Body @NotNull MatchConnectionsViewedRequest matchConnectionsViewedRequest, @NotNull Continuation<? super Response<Void>> continuation);

    /**
     * Updates the Profile
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param profile Profile objects with the updated data
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @PUT("profile/{profileId}")
    Call<MatchPersonJson> updateProfile(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @Body @NotNull MatchPersonJson profile);

    /**
     * Uploads the Profile logo as a multipart form.
     * @param pushToken Push token of the user
     * @param profileId Id of the Profile
     * @param parts Body of the the Request
     */
    @Multipart
    @NotNull
    @POST("profile/{profileId}/logo")
    Call<MatchProfileLogoResponse> uploadProfileLogo(@Header("beConnectionToken") @NotNull String pushToken, @Path("profileId") @NotNull String profileId, @NotNull @Part MultipartBody.Part parts);
}
