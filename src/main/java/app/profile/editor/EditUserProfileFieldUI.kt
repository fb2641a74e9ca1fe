/*
 * Pairs a profile field with its invalid flag and invalid question ids.
 */
package app.profile.editor

public data class EditUserProfileFieldUI(
    val field: ProfileField,
    val isInvalid: Boolean = false,
    val invalidQuestionIds: List<String> = listOf(),
)
