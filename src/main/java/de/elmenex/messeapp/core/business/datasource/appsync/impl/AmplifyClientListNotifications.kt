/*
 * Fetches one page of a user's notifications with an Amplify GraphQL query and turns them into
 * local notifications. The caller passes the previous page's token to continue paging. The
 * returned result carries the next token. A notification group store is opened only for the
 * conversion and closed afterwards.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.Notification
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.QueryRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import app.localnotification.LocalNotification
import app.localnotification.LocalNotificationGroupStore

internal class AmplifyClientListNotifications(
    private val userId: String,
    private val limit: Int,
    private val client: AmplifyClient,
    private val nextToken: String?,
) {

    suspend operator fun invoke(): PaginatedResult<LocalNotification> {
        // Query a page of the user's notifications.
        val request = SimpleGraphQLRequest<HasPaginatedResult<Notification>>(
            QueryRequest.notificationsByUser,
            buildMap<String, Any> {
                put("userId", userId)
                put("limit", limit)
                // The key is left out entirely when there is no token, as on the first page.
                this@AmplifyClientListNotifications.nextToken?.apply { put("nextToken", this) }
            },
            GetNotifications::class.java,
            client.getGsonSerializer(true),
        )
        val response = Amplify.API.query(request)
        // This must run before response.data is read below.
        client.validate(response)

        // Convert the notifications into local ones, skipping those that cannot be converted.
        val (notifications, resultNextToken) = response.data.paginatedResult

        val helper = LocalNotificationGroupStore.builder().build()
        // use closes the store when the block ends, including when a conversion throws, so the
        // store lives only for this page.
        return helper.use {
            val localNotifications = notifications.mapNotNull { notification ->
                notification.toLocalNotification(helper)
            }

            // The token comes from the response, not the constructor; callers pass it back in to
            // fetch the following page.
            return@use PaginatedResult(localNotifications, resultNextToken)
        }
    }
}
