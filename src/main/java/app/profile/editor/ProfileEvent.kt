/*
 * Defines every event the profile editor can receive, from navigation and saving to field edits,
 * image changes and attribute, exhibitor, interest and persona selections. Because the interface
 * is sealed, a `when` over ProfileEvent can be exhaustive without an else branch, and adding a
 * subtype forces every such `when` to handle it.
 */
package app.profile.editor

import android.net.Uri

sealed interface ProfileEvent {
    object Refresh : ProfileEvent

    object Back : ProfileEvent

    /**
     * forceClose defaults to false, so ClosePageRequested() with no argument is the non-forced
     * request.
     */
    data class ClosePageRequested(val forceClose: Boolean = false) : ProfileEvent

    data class SelectPage(val position: Int) : ProfileEvent

    object Save : ProfileEvent

    /**
     * Every field defaults to null, so one event carries only the fields it sets; a null here
     * cannot be told apart from a field left unchanged.
     */
    data class BasicDataUpdated(val firstName: String? = null,
                                val lastName: String? = null,
                                val position: String? = null,
                                val company: String? = null,
                                val infoText: String? = null,
                                val languages: List<String>? = null) : ProfileEvent

    /**
     * Same all-null default pattern as BasicDataUpdated.
     */
    data class ContactDataUpdated(val phone: String? = null,
                                  val areaCode: String? = null,
                                  val address: String? = null,
                                  val countryCode: String? = null,
                                  val city: String? = null) : ProfileEvent

    data class SocialsUpdated(val facebook: String? = null,
                              val twitter: String? = null,
                              val instagram: String? = null,
                              val xing: String? = null,
                              val linkedin: String? = null,
                              val youtube: String? = null,
                              val pinterest: String? = null,
                              val tiktok: String? = null
    ) : ProfileEvent

    data class ProfileImageUpdated(val logoUri: Uri? = null, val backgroundUri: Uri? = null) : ProfileEvent

    /**
     * Both fields default to null, so one event can name either image, both, or neither.
     */
    data class ProfileImageDeleted(val logo: Unit? = null, val background: Unit? = null) : ProfileEvent

    /**
     * Only userQuestionId is required to be non-null; no range is enforced on maxAnswerCount here.
     */
    data class AttributeClicked(
        val userQuestionId: String,
        val userAnswerOptionId: String?,
        val value: String?,
        val maxAnswerCount: Int,
        val isCustom: Boolean,
    ) : ProfileEvent

    data class CustomAttributeUpdated(
        val userQuestionId: String,
        val userAnswerOptionId: String?,
        val value: String,
        val maxAnswerCount: Int,
    ) : ProfileEvent

    /**
     * Holds the same fields as CustomAttributeUpdated, so handlers must tell the two apart by type
     * alone.
     */
    data class CustomAttributeClearText(
        val userQuestionId: String,
        val userAnswerOptionId: String?,
        val value: String,
        val maxAnswerCount: Int,
    ) : ProfileEvent

    /**
     * Each of the three clicked events carries a single unchecked String id.
     */
    data class ExhibitorClicked(val exhibitorId: String) : ProfileEvent

    data class InterestClicked(val interestId: String) : ProfileEvent

    data class PersonaClicked(val personaId: String) : ProfileEvent
}
