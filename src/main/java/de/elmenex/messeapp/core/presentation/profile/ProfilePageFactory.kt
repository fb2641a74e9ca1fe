/*
 * Builds the ordered list of profile editor pages (StateMessage values) for a user and checks
 * whether that user's profile is complete. getPageTypes picks pages by a visibility mode derived
 * from login state. It adds the persona and favorites pages only under certain conditions, then
 * drops pages whose fields are all hidden and, in compact mode, keeps only the questions and
 * interests pages. isComplete wraps the profile and these pages in a MutableLiveData state and
 * hands it to the injected ProfileValidator's ProfileStateHolder. It validates every page there
 * and reads back whether any required field is missing.
 */
package de.elmenex.messeapp.core.presentation.profile

import androidx.lifecycle.MutableLiveData
import app.match.backend.BackendHelper
import de.elmenex.messeapp.core.match.data.UserProfile
import javax.inject.Inject
import app.personas.PersonasParser
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.EditUserProfilePageState
import app.profile.editor.ProfileSettingsHolder
import app.profile.editor.ProfileVisibility
import app.profile.editor.StateMessage
import app.profile.editor.StateMessage.ConfirmMessage
import app.profile.editor.StateMessage.DismissMessage
import app.profile.editor.StateMessage.ErrorMessage
import app.profile.editor.StateMessage.InfoMessage
import app.profile.editor.StateMessage.ProgressMessage
import app.profile.editor.StateMessage.SuccessMessage
import app.profile.editor.StateMessage.WarningMessage

/**
 * This class is responsible for creating and managing profile pages based on different profile modes.
 */
class ProfilePageFactory @Inject constructor(
    private val getEditUserProfileConfig: ProfileSettingsHolder,
    private val personasParser: PersonasParser,
    private val inputValidator: ProfileValidator
) {

    /**
     * Renames the JVM getter of this property so it does not clash with the public getMode()
     * function below.
     */
    @get:JvmName("lazyMode")
    private val mode by lazy {
        // Evaluated once, on first access, so a login or logout after that is not reflected by
        // this instance; only FULL or ANONYMOUS can come out here.
        when {
            BackendHelper.checkLoggedIn() -> ProfileVisibility.FULL
            else -> ProfileVisibility.ANONYMOUS
        }
    }

    /**
     * Get the current profile mode for logged in or anonymous users.
     * @return The current profile mode.
     */
    fun getMode() = mode

    /**
     * Get the current visible profile pages based on user's current profile mode (FULL/ANONYMOUS).
     * @param compact An optional parameter indicating whether the method should return compact profile pages.
     * @param displayMode An optional parameter indicating whether the method should return pages with a street/tabs display mode.
     * @return A list of [StateMessage] objects representing the visible profile pages.
     */
    fun getPageTypes(
        displayMode: ProfilePageItem.DisplayMode = ProfilePageItem.DisplayMode.STREET,
        compact: Boolean = false,
        userProfile: UserProfile
    ): List<StateMessage> {

        // The order of the adds below is the order in which pages are returned.
        val profile = mutableListOf<StateMessage>()
        val currentProfile = getEditUserProfileConfig.currentProfile

        // The persona page is offered only when all four hold: no interests, no persona chosen, a
        // personas file exists, and STREET display; e.g. TABS mode never shows it.
        val showPersona = userProfile.interests.isEmpty()
                && personasParser.hasPersonasFile()
                && userProfile.persona == null
                && displayMode == ProfilePageItem.DisplayMode.STREET

        // The favorites page appears only in STREET display.
        val showFavorites = displayMode == ProfilePageItem.DisplayMode.STREET

        when (mode) {
            // Anonymous users get the questions page, then optional persona, interests, and
            // optional favorites.
            ProfileVisibility.ANONYMOUS -> {
                profile.addAll(
                    listOf(
                        InfoMessage(currentProfile.userQuestions),
                    )
                )
                if (showPersona) {
                    profile.add(ErrorMessage(currentProfile.persona))
                }
                profile.add(ConfirmMessage(currentProfile.interests))
                if (showFavorites) {
                    profile.add(DismissMessage(currentProfile.favorites))
                }
            }
            // Full users get personal, contact, questions and social pages first, then the same
            // persona, interests and favorites tail as anonymous users.
            ProfileVisibility.FULL -> {
                profile.addAll(
                    listOf(
                        WarningMessage(
                            currentProfile.profilePicture,
                            currentProfile.backgroundPicture,
                            currentProfile.firstName,
                            currentProfile.lastName,
                            currentProfile.jobTitle,
                            currentProfile.company,
                            currentProfile.infoText,
                        ),
                        SuccessMessage(
                            currentProfile.preferredLanguages,
                            currentProfile.phone,
                            currentProfile.street,
                            currentProfile.areaCode,
                            currentProfile.city,
                            currentProfile.country
                        ),
                        InfoMessage(currentProfile.userQuestions),
                        ProgressMessage(
                            currentProfile.facebook,
                            currentProfile.twitter,
                            currentProfile.instagram,
                            currentProfile.xing,
                            currentProfile.linkedIn,
                            currentProfile.youtube,
                            currentProfile.pinterest,
                            currentProfile.tiktok
                        ),
                    )
                )
                if (showPersona) {
                    profile.add(ErrorMessage(currentProfile.persona))
                }
                profile.add(ConfirmMessage(currentProfile.interests))
                if (showFavorites) {
                    profile.add(DismissMessage(currentProfile.favorites))
                }
            }
            // OFF adds nothing, so the returned list is empty.
            ProfileVisibility.OFF -> {}
        }

        // A page with no fields, or only hidden ones, fails any() and is dropped. In compact mode
        // a FULL STREET list of up to seven pages shrinks to at most two: InfoMessage and
        // ConfirmMessage.
        return profile
            // Filter out all pages that are hidden on ProfileField level
            .filter { stateMessage ->
                stateMessage
                    .fields
                    .any { !it.isHidden }
            }
            // If we are in compact mode, show only the user questions and interests pages
            .filter { stateMessage ->
                if (!compact || (stateMessage is InfoMessage || stateMessage is ConfirmMessage)) {
                    return@filter true
                }
                false
            }
    }

    /**
     * validatePages stores only the pages with missing required fields, so hasValidPages() is true
     * when something is missing; the negation makes this true only when no page lacks a required
     * field. Pages use the default STREET, non-compact selection.
     */
    fun isComplete(userProfile: UserProfile): Boolean =
        createStateLiveData(userProfile)
            .let { liveData ->
                inputValidator
                    .ProfileStateHolder(liveData)
                    .apply { validatePages(*getPageTypes(userProfile = userProfile).toTypedArray()) }
                    .hasValidPages()
                    .not()
            }

    /**
     * Initial state maps each page to UI wrappers of its visible fields, without error flags; the
     * validator reads the profile from this state.
     */
    private fun createStateLiveData(profile: UserProfile) =
        MutableLiveData(
            EditUserProfilePageState(
                fieldStatus = getPageTypes(userProfile = profile)
                    .associateWith { pageType ->
                        pageType
                            .fields
                            // filter out all hidden fields
                            .filter { !it.isHidden }
                            .map { field -> EditUserProfileFieldUI(field) }
                    },
                userProfile = profile
            )
        )
}
