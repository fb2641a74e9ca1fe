/*
 * Downloads every notification for the stored profile's user from AppSync page by page and saves
 * each one locally through saveEdition. fetchNotifications reads the profile id and starts paging
 * with no token. fetchPage asks for up to SIZE items, saves them, then calls itself with the
 * returned token until no token comes back.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.domain.usecase.notification

import android.util.Log
import app.match.backend.UserProfileStore
import app.notification.ErrorMessage
import app.notification.Result
import app.notification.failure
import app.notification.local.MagazineStore
import data.mapper.safeApiCall
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import javax.inject.Inject

class FetchNotifications
@Inject
constructor(
    private val appSyncClient: AppSyncClient,
    private val userProfileHelper: UserProfileStore,
    private val notificationLocalService: MagazineStore,
) {
  // The body runs inside safeApiCall, and a page's items are all saved before the next page is
  // requested.
  private suspend fun fetchPage(userId: String, nextToken: String?): Result<Any, Unit> =
      safeApiCall {
        Log.i("FetchNotifications", "Fetching notifications, nextToken: $nextToken")
        val pagedData = appSyncClient.listNotifications(userId, SIZE, nextToken)

        val (notifications, nextPage) = pagedData
        Log.i("FetchNotifications", "${notifications.size} notification(s) fetched.")
        notifications.forEach { notificationLocalService.saveEdition(it) }
        if (nextPage !== null) fetchPage(userId, nextPage)
      }

  suspend fun fetchNotifications(): Result<Any, Unit> =
      with(userProfileHelper.readProfile()?.id) {
        // Without a profile id, no request is made and a failure with a message is returned.
        return@with if (this != null) fetchPage(this, null)
        else failure(ErrorMessage("No userId found."))
      }

  companion object {
    private const val SIZE: Int = 100
  }
}
