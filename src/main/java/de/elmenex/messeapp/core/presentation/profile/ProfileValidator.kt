package de.elmenex.messeapp.core.presentation.profile

import androidx.lifecycle.MutableLiveData
import de.elmenex.messeapp.core.match.data.UserAnswer
import de.elmenex.messeapp.core.match.data.UserProfile
import javax.inject.Inject
import kotlin.math.min
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.EditUserProfilePageState
import app.profile.editor.ProfileField
import app.profile.editor.StateMessage
import usecase.GetUserQuestions

/**
 * A validator class responsible for validating the user's profile for completeness.
 */
class ProfileValidator @Inject constructor(
    private val getUserQuestions: GetUserQuestions
) {

    /**
     * Returns the ids of the user questions whose number of answers is outside the allowed range.
     */
    private fun getUnansweredQuestionIds(answers: List<UserAnswer>): List<String> {
        // Questions come fresh from getUserQuestions on every call, so each call can see a
        // different question set.
        return getUserQuestions
            .execute()
            .mapNotNull { question ->
                val countAnswers = answers.filter { it.userQuestionId == question.id }.size
                // The minimum is capped at the number of entries a question offers. A question
                // with 2 entries and minCount 3 needs only 2 answers, so it can still be
                // completed.
                val minCount = question.entries?.size
                    ?.let { size -> min(question.minCount, size) }
                    ?: question.minCount
                val maxCount = question.maxCount
                // A maxCount of 0 means there is no upper bound. With minCount 1 and maxCount 0,
                // any count of 1 or more is valid.
                val valid = (countAnswers >= minCount) && (maxCount == 0 || countAnswers <= maxCount)
                if (valid) {
                    null
                } else {
                    question.id
                }
            }
    }

    /**
     * Checks whether the given list does not meet the requirements.
     */
    private fun <T> isUnderLimit(collection: Collection<T>, requirement: ProfileField.MinCountField.Requirement): Boolean {
        // Any requirement other than MinRequired counts as a minimum of 0, so the field is never
        // under its limit.
        val minCount = (requirement as? ProfileField.MinCountField.MinRequired)?.minCount ?: 0
        return collection.size < min(minCount, Int.MAX_VALUE)
    }

    /**
     * A container class that holds the current state of the user's profile, including any validation errors.
     * @property _state A [MutableLiveData] object that holds the current [EditUserProfilePageState] of the user's profile.
     */
    inner class ProfileStateHolder(private val _state: MutableLiveData<EditUserProfilePageState>) {

        /**
         * Null means "not validated", which makes hasValidPages throw. The initial empty map
         * counts as validated with no errors, so nothing throws before the first validation.
         */
        private var validatedPages: Map<StateMessage, List<ProfileField>>? = mapOf()

        /**
         * Results are only written to the LiveData once invalid input is already shown or force is
         * set. Before that, updatePage stays silent even when the page has missing fields.
         */
        private fun EditUserProfilePageState.applyPages(pageTypes: Array<out StateMessage>, force: Boolean, savePressed: Boolean) {
            this.let { state ->
                if (state.showInvalidInput || force) {
                    // This also records validatedPages as the missing fields of these pages only.
                    // That replaces the results of earlier calls that covered other pages.
                    userProfile.getMissingFieldsByPage(pageTypes.asList())
                        .also { validatedPages = it }
                        .values
                        .flatten()
                        .toSet()
                        .let { missingFields ->
                            val pageFieldUIMap = pageTypes
                                .associateWith { pageType ->
                                    pageType
                                        .fields
                                        .mapNotNull { field ->
                                            if (field.isHidden) {
                                                // Hidden fields get no UI entry at all. They are
                                                // still checked by getMissingFieldsByPage if they
                                                // are required.
                                                null
                                            } else if (field is ProfileField.UserQuestionsField) {
                                                // Only the user questions field carries the ids of
                                                // the questions that are out of range, so the UI can
                                                // point at each one.
                                                EditUserProfileFieldUI(field, missingFields.contains(field), getUnansweredQuestionIds(userProfile.answers))
                                            } else {
                                                EditUserProfileFieldUI(field, missingFields.contains(field))
                                            }
                                        }
                                }
                            // Entries for the given pages are replaced and all other pages keep
                            // their previous status. showInvalidInput stays true from here on, so
                            // later updatePage calls keep validating.
                            _state.value = state.copy(
                                showInvalidInput = true,
                                fieldStatus = state
                                    .fieldStatus
                                    .toMutableMap()
                                    .apply { putAll(pageFieldUIMap) }
                                    .toMap(),
                                savePressed = savePressed
                            )
                        }
                }
            }
        }

        /**
         * Get the first page that has an error.
         * @return A [StateMessage] object representing the first page that has an error, or null if the input has not yet been validated.
         */
        fun getFirstPage() = validatedPages?.keys?.first()

        /**
         * Checks if any of the validated pages has missing required fields.
         * @return True if at least one page has missing required fields, false otherwise
         * @throws IllegalStateException If the input has not yet been validated.
         */
        fun hasValidPages() = validatedPages?.isNotEmpty()
            ?: throw IllegalStateException("input not yet validated")

        /**
         * Updates the given page with any validation errors.
         * @param pageType The page to update.
         * @param savePressed Whether the save button was pressed.
         */
        fun updatePage(pageType: StateMessage, savePressed: Boolean) {
            // Nothing happens while the LiveData holds no value.
            _state.value?.let { state ->
                state.applyPages(arrayOf(pageType), false, savePressed)
            }
        }

        /**
         * Validates all given pages.
         * @param pageTypes A variable list of pages to validate.
         */
        fun validatePages(vararg pageTypes: StateMessage) {
            // Only validatedPages is recorded here. The LiveData is not changed, so the UI shows
            // no errors.
            _state.value
                ?.let { state ->
                    validatedPages = state.userProfile.getMissingFieldsByPage(pageTypes.asList())
                }
        }

        /**
         * Updates the given pages with any validation errors.
         * @param pageTypes A variable list of pages to update.
         * @param showErrors Whether the save button was pressed.
         */
        fun updatePages(vararg pageTypes: StateMessage, showErrors: Boolean) {
            // Validation is forced here, so errors show even if invalid input was not shown
            // before.
            _state.value?.let { state ->
                state.applyPages(pageTypes, true, showErrors)
            }
        }
    }

    /**
     * Get a map of page types to their corresponding fields that have missing required fields.
     * @return A map where keys are the [StateMessage] objects representing pages with
     * errors, and values are lists of [ProfileField] objects representing the missing required fields on
     * those pages.
     */
    fun UserProfile.getMissingFieldsByPage(pageTypes: List<StateMessage>): Map<StateMessage, List<ProfileField>> {

        // Pages with no missing required fields are left out, so an empty map means every page is
        // complete. The map keeps the order of pageTypes, which getFirstPage relies on.
        return pageTypes.mapNotNull { pageType ->

            val missingFieldNames = pageType
                .fields
                .filter { it.isRequired } // check required fields only
                .filter { field -> // check for empty fields only
                    when (field) {
                        // A null or blank value counts as missing, as it does in the branches
                        // below.
                        ProfileField.OptionalField -> logoUrl?.isBlank() ?: true
                        is ProfileField.BackgroundPicture -> false
                        ProfileField.RequiredField -> firstName?.isBlank() ?: true
                        ProfileField.RequiredOnlyField -> lastName?.isBlank() ?: true
                        is ProfileField.JobTitle -> position?.isBlank() ?: true
                        is ProfileField.Company -> company?.isBlank() ?: true
                        is ProfileField.InfoText -> infotext?.isBlank() ?: true
                        is ProfileField.PreferredLanguages -> isUnderLimit(languages, field.requirement)
                        is ProfileField.Phone -> phone?.isBlank() ?: true
                        is ProfileField.Street -> address?.isBlank() ?: true
                        is ProfileField.AreaCode -> areaCode?.isBlank() ?: true
                        is ProfileField.City -> city?.isBlank() ?: true
                        is ProfileField.Country -> countryCode?.isBlank() ?: true
                        is ProfileField.Facebook -> facebook?.isBlank() ?: true
                        is ProfileField.Twitter -> twitter?.isBlank() ?: true
                        is ProfileField.Instagram -> instagram?.isBlank() ?: true
                        is ProfileField.Xing -> xing?.isBlank() ?: true
                        is ProfileField.LinkedIn -> linkedin?.isBlank() ?: true
                        is ProfileField.Youtube -> youtube?.isBlank() ?: true
                        is ProfileField.Pinterest -> pinterest?.isBlank() ?: true
                        is ProfileField.Tiktok -> tiktok?.isBlank() ?: true
                        is ProfileField.PersonaField -> persona?.isBlank() ?: true
                        is ProfileField.InterestsField -> isUnderLimit(interests, field.requirement)
                        is ProfileField.UserQuestionsField -> getUnansweredQuestionIds(answers).isNotEmpty()
                        is ProfileField.FavoritesField -> false
                    }
                }

            // Returning null drops the page from the result map.
            missingFieldNames
                .takeIf { it.isNotEmpty() }
                ?.let { pageType to it }
        }.toMap()
    }
}
