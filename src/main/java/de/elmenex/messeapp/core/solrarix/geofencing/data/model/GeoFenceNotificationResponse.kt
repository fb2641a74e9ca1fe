/*
 * Jackson model of one page of notification templates, whose paging fields toPaginationData turns
 * into the app's pagination state.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.model

import androidx.annotation.Keep
import app.notification.NotificationPaginationData
import app.text.orFalse
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class GeoFenceNotificationResponse @JsonCreator constructor(
    @param:JsonProperty("localNotificationTemplates")
    val notificationTemplates: List<NotificationTemplateResponse>?,
    @param:JsonProperty("hasNext")
    val hasNext: Boolean?,
    @param:JsonProperty("page")
    val page: String?,
    @param:JsonProperty("pageUpdatedAt")
    val pageUpdatedAt: String?
) {
    /**
     * The next page is always currentPage + 1, whatever the page field says, hasNext passes
     * through orFalse, and a null pageUpdatedAt becomes an empty string; for example, currentPage
     * 2 gives nextPage 3.
     */
    fun toPaginationData(currentPage: Int) =
        NotificationPaginationData(
            hasNext = hasNext.orFalse(),
            updatedAt = pageUpdatedAt ?: "",
            nextPage = currentPage + 1
        )
}
