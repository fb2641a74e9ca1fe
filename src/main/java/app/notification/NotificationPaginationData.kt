/*
 * Paging state: whether another page exists, its number, update timestamp string.
 */
package app.notification

data class NotificationPaginationData(
    val hasNext: Boolean,
    val updatedAt: String,
    val nextPage: Int
)
