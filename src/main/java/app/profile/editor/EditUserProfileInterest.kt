/*
 * Pairs a profile interest's id with its title.
 */
package app.profile.editor

data class EditUserProfileInterest(
    val id: String,
    val title: String,
)
