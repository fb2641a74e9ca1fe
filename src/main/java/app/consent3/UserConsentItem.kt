/*
 * One consent entry; checked is mutable, required and texts nullable.
 */
package app.consent3

data class UserConsentItem(
    val id: String,
    val title: String,
    val description: String?,
    var checked: Boolean,
    val fulltextUrl: String?,
    val required: Boolean?,
    val checkboxText: String?
)
