/*
 * Exposes AppSync chat, calendar, notification and sign-in operations through the Amplify API and
 * Cognito auth plugins, running each remote call on the IO dispatcher. init has to run first: it
 * registers the API plugin, whose OIDC provider pulls the Cognito ID token from the current auth
 * session, then the Cognito plugin, then configures Amplify, and signs in when the backend reports
 * a logged-in user. Work such as updateCalendarEntryParticipationStatusWork runs with this client
 * as receiver and reaches back through the internal validate and getGsonSerializer. The generic
 * helpers build a SimpleGraphQLRequest from a query string and variables, send it, and turn any
 * GraphQL error into an IOException.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import android.content.Context
import android.util.Log
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.api.aws.ApiAuthProviders
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.datastore.generated.model.Conversation
import com.amplifyframework.datastore.generated.model.ConversationType
import com.amplifyframework.kotlin.core.Amplify
import com.google.gson.GsonBuilder
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.datasource.appsync.CalendarEntryStartTimeFilter
import de.elmenex.messeapp.core.business.datasource.appsync.CreateConversationInput
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest
import de.elmenex.messeapp.core.business.datasource.appsync.SortDirection
import de.elmenex.messeapp.core.business.datasource.appsync.SubscriptionRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.TopicManager
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import coroutines.LoggingScopes
import keystore.KeystoreHelper
import hashing.hash
import java.io.IOException
import java.util.concurrent.CompletableFuture
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One injected instance that is also a CoroutineScope, delegated to a logging scope tagged with
 * TAG, so the sign-in launched from init runs in that scope rather than in a caller's.
 */
@Singleton
class AmplifyClient @Inject constructor(
    private val amplifyConfiguration: AmplifyConfiguration,
    private val appContext: Context,
    internal val topicManager: TopicManager,
    private val appSettings: AppSettings,
    internal val userProfileHelper: UserProfileStore,
) : AppSyncClient,
    CoroutineScope by LoggingScopes.newScope(TAG) {
    companion object {
        private const val TAG = "AmplifyClient"
    }

    private suspend fun createUserConversation(
        userId: String,
        conversationId: String,
        isMuted: Boolean,
    ) = withContext(Dispatchers.IO) {
        // The extension runs on this client, so it issues its GraphQL calls through the helpers
        // below.
        amplifyClientCreateUserConversation(userId, conversationId, isMuted)
    }

    /**
     * The reified R supplies R::class.java as the response type. validate runs before data is
     * read, so a response that carries errors throws an IOException instead of returning its data.
     */
    private suspend inline fun <reified R> doGraphQLMutation(
        query: String,
        variables: Map<String, Any>,
        useDefaultSerializer: Boolean = true,
    ): R {
        val request = SimpleGraphQLRequest<R>(
            query,
            variables,
            R::class.java,
            getGsonSerializer(useDefaultSerializer),
        )
        val response = Amplify.API.mutate(request)
        validate(response)
        return response.data
    }

    /**
     * The variables are copied so the caller's map stays unchanged. nextToken is added only when
     * non-null, so a first-page request omits it. The response wrapper T unwraps to its
     * paginatedResult.
     */
    private suspend inline fun <reified T : HasPaginatedResult<R>, R> doGraphQLQuery(
        query: String,
        variables: Map<String, Any>,
        nextToken: String?,
        useDefaultSerializer: Boolean = true,
    ): PaginatedResult<R> {
        val vars = variables.toMutableMap()
        if (nextToken != null) vars["nextToken"] = nextToken
        val request = SimpleGraphQLRequest<T>(
            query,
            vars,
            T::class.java,
            getGsonSerializer(useDefaultSerializer),
        )
        val response = Amplify.API.query(request)
        validate(response)
        return response.data.paginatedResult
    }

    /**
     * Each response the subscription emits is validated, so an error response throws IOException
     * inside the flow and ends collection there.
     */
    private suspend inline fun <reified R> doGraphQLSubscription(
        query: String,
        variables: Map<String, Any>,
        useDefaultSerializer: Boolean = true,
    ): Flow<R> {
        val request = SimpleGraphQLRequest<R>(
            query,
            variables,
            R::class.java,
            getGsonSerializer(useDefaultSerializer),
        )
        return Amplify
            .API
            .subscribe(request)
            .map {
                validate(it)
                it.data
            }
    }

    private suspend fun getConversationByMembers(userId: String, opponentId: String) =
        withContext(Dispatchers.IO) {
            queryConversationByMembers(
                userId,
                opponentId,
            )
        }

    /**
     * With true the serializer keeps its own default Gson setup; with false it gets a Gson built
     * by GsonBuilder with no options set. Every call shown here passes true.
     */
    internal fun getGsonSerializer(useDefaultSerializer: Boolean) =
        if (useDefaultSerializer) GsonVariablesSerializer() else
            GsonVariablesSerializer(GsonBuilder().create())

    // Blocks until the current auth session delivers its Cognito ID token.
    private fun fetchIdToken(): String? {
        // Turns the callback-based session fetch into a return value: the success callback
        // completes the future with the ID token, or with null when userPoolTokensResult has no
        // value, and the error callback completes it exceptionally.
        val future = CompletableFuture<String?>()
        com.amplifyframework.core.Amplify.Auth.fetchAuthSession(
            {
                future.complete(
                    (it as AWSCognitoAuthSession).userPoolTokensResult.value?.idToken,
                )
            },
            {
                future.completeExceptionally(it)
            })
        // get() rethrows a failed session fetch wrapped in an ExecutionException.
        return future.get()
    }

    /**
     * Every GraphQL error message is logged one by one before a single IOException is thrown; a
     * response without errors passes through untouched.
     */
    internal fun validate(response: GraphQLResponse<*>) {
        if (response.hasErrors()) {
            Log.e(TAG, "GraphQL request error")
            response.errors.forEach {
                Log.e(TAG, it.message)
            }
            throw IOException("GraphQL request error")
        }
    }

    /**
     * The selected topic id and the app title are read before the switch to IO and passed as topic
     * and user pool name, the same pair signIn sends as metadata.
     */
    override suspend fun createCalendarEntry(
        entry: EditableCalendarEntry,
    ): CalendarEntry {
        val topicName = topicManager.resolveSelectedTopic().topicId
        val userPoolName = appSettings.title
        return withContext(Dispatchers.IO) {
            amplifyClientCreateCalendarEntry(
                entry,
                topicName,
                userPoolName,
            )
        }
    }

    override suspend fun createMessage(
        conversationId: String,
        senderId: String,
        content: String,
    ): Message =
        withContext(Dispatchers.IO) {
            amplifyClientCreateMessage(
                conversationId,
                senderId,
                content,
            )
        }

    override suspend fun deleteCalendarEntry(calendarEntryId: String) {
        withContext(Dispatchers.IO) {
            amplifyClientDeleteCalendarEntry(calendarEntryId)
        }
    }

    override suspend fun getCalendarEntryParticipations(
        calendarEntryId: String,
        status: CalendarEntryParticipationStatus,
        filter: CalendarEntryStartTimeFilter,
        direction: SortDirection,
        limit: Int,
        nextToken: String?,
    ): PaginatedResult<UserCalendarEntryParticipation> =
        withContext(Dispatchers.IO) {
            queryCalendarEntryParticipations(
                calendarEntryId,
                status,
                limit,
                direction,
                nextToken,
                filter,
            )
        }

    /**
     * The member whose user id equals userId supplies the per-user record that toConversation
     * reads isMuted from. first throws NoSuchElementException if no member matches. When no
     * conversation exists the result is null.
     */
    override suspend fun getConversation(
        userId: String,
        opponentId: String,
    ) = withContext(Dispatchers.IO) {
        val conversation = getConversationByMembers(userId, opponentId)
        conversation?.let {
            val myUserConversation =
                it.members.first { member -> member.user.id == userId }
            it.toConversation(
                myUserConversation,
            )
        }
    }

    override suspend fun getConversations(
        userId: String,
        limit: Int,
        offset: Int,
        nextToken: String?,
    ) = withContext(Dispatchers.IO) {
        queryConversations(
            userId,
            limit,
            offset,
            nextToken,
        )
    }

    override suspend fun getMessages(
        conversationId: String,
        limit: Int,
        nextToken: String?,
    ) =
        withContext(Dispatchers.IO) {
            queryMessages(
                conversationId,
                limit,
                nextToken,
            )
        }

    /**
     * Returns an existing conversation when getConversation finds one. Otherwise it creates a
     * PRIVATE conversation, then one user-conversation record for each side: the caller's with the
     * given isMuted, the opponent's always unmuted. The result is built from the caller's record.
     */
    override suspend fun getOrCreateConversation(
        userId: String,
        opponentId: String,
        isMuted: Boolean,
    ) = withContext(Dispatchers.IO) {
        val existing = getConversation(userId, opponentId)
        if (existing != null) return@withContext existing
        // The hash of the sorted member ids identifies the private conversation.
        val input = CreateConversationInput(
            userId,
            ConversationType.PRIVATE,
            listOf(userId, opponentId).sorted().joinToString("").hash(),
        )
        val created = doGraphQLMutation<Conversation>(
            MutationRequest.createConversation,
            mapOf("input" to input),
            true,
        )
        val userConv = createUserConversation(userId, created.id, isMuted)
        createUserConversation(opponentId, created.id, false)
        created.toConversation(userConv)
    }

    /**
     * Both plugins are added before configure is called. The OIDC provider lambda calls
     * fetchIdToken each time the API plugin asks for a token.
     */
    override fun init() {
        val authProviders = ApiAuthProviders.builder().oidcAuthProvider {
            fetchIdToken()
        }.build()
        val apiPlugin = AWSApiPlugin.builder()
            .apiAuthProviders(authProviders)
            .build()
        com.amplifyframework.core.Amplify.addPlugin(apiPlugin)
        com.amplifyframework.core.Amplify.addPlugin(AWSCognitoAuthPlugin())
        com.amplifyframework.core.Amplify.configure(amplifyConfiguration, appContext)
        if (BackendHelper.checkLoggedIn()) {
            // Sign-in is launched on this client's scope, so init returns before it finishes. A
            // missing profile id or email, or no stored keystore value, fails inside this
            // coroutine rather than in init.
            launch {
                with(userProfileHelper.requireProfile()) {
                    signIn(requireId, requireEmail, KeystoreHelper.getValue("jwt_app_device")!!)
                }
            }
        }
    }

    /**
     * The helper is built with this client as an argument, and the trailing () invokes it as a
     * function.
     */
    override suspend fun listNotifications(
        userId: String,
        limit: Int,
        nextToken: String?,
    ) = withContext(Dispatchers.IO) {
        AmplifyClientListNotifications(
            userId,
            limit,
            this@AmplifyClient,
            nextToken,
        )()
    }

    /**
     * The sign-in metadata carries the topic id, app title, backend connection token and email.
     * Only a sign-in that completes in a single call is accepted; any result that still needs a
     * further step throws UnsupportedOperationException.
     */
    override suspend fun signIn(userId: String, email: String, beConnectionToken: String) {
        withContext(Dispatchers.IO) {
            val options = AWSCognitoAuthSignInOptions.builder().metadata(
                mapOf(
                    "topicName" to topicManager.resolveSelectedTopic().topicId,
                    "userPoolName" to appSettings.title,
                    "beConnectionToken" to beConnectionToken,
                    "email" to email,
                ),
            ).build()
            val result = Amplify
                .Auth
                .signIn(
                    userId,
                    "password",
                    options,
                )
            if (!result.isSignedIn) {
                Log.e(TAG, "Sign in incomplete")
                throw UnsupportedOperationException("sign in must be completable within a single step")
            }
        }
    }

    override suspend fun signOut() {
        withContext(Dispatchers.IO) {
            AmplifyClientSignOut()()
        }
    }

    /**
     * Unwraps the OnMessageCreated payload of each event and maps it to a domain Message through
     * toMessage.
     */
    override suspend fun subscribeOnMessageCreated(conversationId: String): Flow<Message> =
        doGraphQLSubscription<OnMessageCreated>(
            SubscriptionRequest.onMessageCreated,
            mapOf("conversationId" to conversationId),
        ).map { it.onMessageCreated.toMessage() }

    /**
     * Reads the topic id and app title the same way createCalendarEntry does, then runs the update
     * helper with this client as an argument.
     */
    override suspend fun updateCalendarEntry(entry: EditableCalendarEntry): CalendarEntry {
        val topicName = topicManager.resolveSelectedTopic().topicId
        val userPoolName = appSettings.title
        return withContext(
            Dispatchers.IO,
        ) {
            AmplifyClientUpdateCalendarEntry(
                entry,
                this@AmplifyClient,
                topicName,
                userPoolName,
            )()
        }
    }

    override suspend fun updateCalendarEntryParticipationStatus(
        participation: UserCalendarEntryParticipation,
        status: CalendarEntryParticipationStatus,
    ): UserCalendarEntryParticipation =
        withContext(Dispatchers.IO) {
            updateCalendarEntryParticipationStatusWork(
                participation,
                status,
            )
        }
}
