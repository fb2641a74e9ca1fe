/*
 * Backs a multi-page profile editor: incoming ProfileEvent values are routed through handleEvent,
 * and each update copies the UserProfile held in the state LiveData, then re-validates the current
 * page through ProfileValidator. Page moves and close or refresh requests go out as one-shot
 * ProfilePageEvent effects over a buffered channel. Free-text answers that cannot be placed in the
 * profile are held in a separate userAnswers list. Favorite exhibitors and the chosen persona are
 * staged in memory and only applied on save or on reaching the confirm page. Saving validates
 * every page, queues favorite changes, then stores the profile locally or remotely depending on
 * the visibility mode.
 */
package de.elmenex.messeapp.core.presentation.profile

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.profile.editor.EditProfilePageState
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.EditUserProfilePageState
import app.profile.editor.EditUserProfilePersona
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfilePageEvent
import app.profile.editor.ProfileVisibility
import app.profile.editor.StateMessage
import app.match.event.Flag
import app.profile.ResizeProfileImageInteractor
import app.profile.UpdateUserProfileInteractor
import ui.viewmodel.MviViewModel
import app.device.DeviceSyncScheduler
import app.personas.PersonasParser
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager
import de.elmenex.messeapp.core.match.data.UserAnswer
import de.elmenex.messeapp.core.match.data.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import org.greenrobot.eventbus.EventBus

class EditUserProfileViewModel @AssistedInject constructor(
    personasParser: PersonasParser,
    private val settings: AppSettings,
    private val updateUserProfileInteractor: UpdateUserProfileInteractor,
    private val resizeProfileImageInteractor: ResizeProfileImageInteractor,
    private val updateNotificationSegments: DeviceSyncScheduler,
    private val inputValidator: ProfileValidator,
    private val userProfileHelper: UserProfileStore,
    private val favoriteManager: FavoriteSyncManager,
    private val contextProvider: ContextProvider,
    private val userProfilePageTypesHelper: ProfilePageFactory,
    @Assisted("isEditMode") val isEditMode: Boolean,
    @Assisted("displayMode") val displayMode: ProfilePageItem.DisplayMode,
) : MviViewModel<ProfileEvent>() {

    /**
     * Dagger builds the view model from the injected dependencies plus the two assisted values
     * passed here.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun createViewModel(
            @Assisted("isEditMode") isEditMode: Boolean,
            @Assisted("displayMode") displayMode: ProfilePageItem.DisplayMode,
        ): EditUserProfileViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts whatever the assisted factory builds,
         * so it must only be requested for this view model type.
         */
        fun createFactory(
            assistedFactory: AssistedFactory,
            isEditMode: Boolean,
            displayMode: ProfilePageItem.DisplayMode,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.createViewModel(isEditMode, displayMode) as T
            }
        }
    }

    /**
     * Snapshot taken at construction; isUnchanged and the remote update compare against it, and an
     * empty UserProfile is used when nothing is stored yet.
     */
    private val initialProfile: UserProfile =
        userProfileHelper.readProfile() ?: UserProfile()

    /**
     * Kept unchanged so saveProfile can work out which favorites were added or removed during the
     * session.
     */
    private val initialOrganizationFavoritesIds = favoriteManager.favoriteExhibitorIds
    /**
     * Staged favorite selection that toggleFavorite edits; nothing is sent to the favorite manager
     * until saveProfile.
     */
    val selectedFavoriteIds: MutableSet<String> = initialOrganizationFavoritesIds.toMutableSet()

    private val userType by lazy {
        userProfilePageTypesHelper.getMode()
    }

    /**
     * Ordered page list for the editor; it is forced during construction by the state initializer
     * below, which is why initialProfile has to be declared above it.
     */
    val steps: List<StateMessage> by lazy {
        userProfilePageTypesHelper.getPageTypes(displayMode, isEditMode, initialProfile)
    }

    /**
     * Each page maps to UI wrappers for its non-hidden fields only, so a hidden field never gets a
     * status entry.
     */
    private val state = MutableLiveData(
        EditUserProfilePageState(
            fieldStatus = steps.associateWith { stateMessage ->
                stateMessage.fields.filter { !it.isHidden }.map { EditUserProfileFieldUI(it) }
            },
            userProfile = initialProfile,
        ),
    )

    /**
     * Holds free-text answers parked outside the profile, for example when a question has already
     * reached its answer limit.
     */
    private val userAnswers = MutableLiveData<List<UserAnswer>>(emptyList())
    /**
     * Index into steps for the page currently shown; every navigation method writes it and then
     * emits a SelectPage effect.
     */
    private val stepIndex = EditProfilePageState(0)

    /**
     * BUFFERED lets sends from the coroutines below complete without a collector until the buffer
     * fills; receiveAsFlow hands each effect to a single collector only once.
     */
    private val effectChannel = Channel<ProfilePageEvent>(Channel.BUFFERED)
    private val effects = effectChannel.receiveAsFlow()

    /**
     * Persona whose interests were last written into the profile by goToNextStep; compared with
     * selectedPersona to avoid reapplying them.
     */
    private var previousPersona: String? = null
    private val personas = MutableLiveData(personasParser.loadPersonas())
    private var selectedPersona: String? = null

    val stateLiveData: LiveData<EditUserProfilePageState>
        get() = state

    fun getUserAnswersLiveData(): LiveData<List<UserAnswer>> = userAnswers
    val effectFlow: Flow<ProfilePageEvent>
        get() = effects
    fun getPersonasLiveData(): LiveData<List<EditUserProfilePersona>> = personas

    /**
     * Refresh advances a page and Back goes back one; the remaining cases edit the draft profile
     * or favorites.
     */
    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Save -> saveProfile()
            ProfileEvent.Refresh -> goToNextStep()
            ProfileEvent.Back -> goToPreviousStep()
            is ProfileEvent.ClosePageRequested -> handle(event)
            is ProfileEvent.SelectPage -> selectPage(event)
            is ProfileEvent.BasicDataUpdated -> updateName(event)
            is ProfileEvent.ContactDataUpdated -> updateContact(event)
            is ProfileEvent.PersonaClicked -> selectPersona(event)
            is ProfileEvent.SocialsUpdated -> updateSocials(event)
            is ProfileEvent.InterestClicked -> toggleInterest(event)
            is ProfileEvent.ProfileImageUpdated -> handle(event)
            is ProfileEvent.ProfileImageDeleted -> updateLogo(event)
            is ProfileEvent.CustomAttributeUpdated -> updateAnswer(event)
            is ProfileEvent.AttributeClicked -> updateAnswerSet(event)
            is ProfileEvent.CustomAttributeClearText -> removeAnswer(event)
            is ProfileEvent.ExhibitorClicked -> toggleFavorite(event)
        }
    }

    /**
     * Each field is taken only when it fits its limit; an over-long or null value keeps the
     * previous one, so with a limit of 5 "Anna" is stored while "Annabella" leaves the old name in
     * place.
     */
    private fun updateName(basicData: ProfileEvent.BasicDataUpdated) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        val userProfile = currentUserProfile.copy(
            firstName = validateMaxLength(basicData.firstName, UserProfile.limits.name)
                ?: currentUserProfile.firstName,
            lastName = validateMaxLength(basicData.lastName, UserProfile.limits.name)
                ?: currentUserProfile.lastName,
            position = validateMaxLength(basicData.position, UserProfile.limits.position)
                ?: currentUserProfile.position,
            company = validateMaxLength(basicData.company, UserProfile.limits.company)
                ?: currentUserProfile.company,
            infotext = validateMaxLength(basicData.infoText, UserProfile.limits.infotext)
                ?: currentUserProfile.infotext,
            languages = validateListSize(basicData.languages, UserProfile.limits.languages)
                ?: currentUserProfile.languages,
        )
        state.value = currentState.copy(userProfile = userProfile)
        validateCurrentStep()
    }

    /**
     * Handles are trimmed before the length check, so surrounding spaces neither count toward the
     * limit nor get stored.
     */
    private fun updateSocials(socialsData: ProfileEvent.SocialsUpdated) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        val userProfile = currentUserProfile.copy(
            facebook = validateMaxLength(socialsData.facebook?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.facebook,
            twitter = validateMaxLength(socialsData.twitter?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.twitter,
            instagram = validateMaxLength(socialsData.instagram?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.instagram,
            xing = validateMaxLength(socialsData.xing?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.xing,
            linkedin = validateMaxLength(socialsData.linkedin?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.linkedin,
            youtube = validateMaxLength(socialsData.youtube?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.youtube,
            pinterest = validateMaxLength(socialsData.pinterest?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.pinterest,
            tiktok = validateMaxLength(socialsData.tiktok?.trim(), UserProfile.limits.socials)
                ?: currentUserProfile.tiktok,
        )
        state.value = currentState.copy(userProfile = userProfile)
        validateCurrentStep()
    }

    /**
     * Country code skips the length check: a null value keeps the current code, and a blank
     * result, new or kept, becomes null.
     */
    private fun updateContact(contactData: ProfileEvent.ContactDataUpdated) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        val userProfile = currentUserProfile.copy(
            phone = validateMaxLength(contactData.phone, UserProfile.limits.phone)
                ?: currentUserProfile.phone,
            areaCode = validateMaxLength(contactData.areaCode, UserProfile.limits.areaCode)
                ?: currentUserProfile.areaCode,
            address = validateMaxLength(contactData.address, UserProfile.limits.address)
                ?: currentUserProfile.address,
            city = validateMaxLength(contactData.city, UserProfile.limits.city)
                ?: currentUserProfile.city,
            countryCode = (contactData.countryCode ?: currentUserProfile.countryCode)
                ?.takeUnless { it.isBlank() },
        )
        state.value = currentState.copy(userProfile = userProfile)
        validateCurrentStep()
    }

    /**
     * Rebuilds the profile's free-text answer for one question, moving it into or out of the
     * parked userAnswers list depending on maxAnswerCount and how many other answers the question
     * already has.
     */
    private fun updateAnswer(customAttribute: ProfileEvent.CustomAttributeUpdated) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        var userAnswersList = currentUserProfile.answers
        // A previously parked free-text answer for this question, if one exists.
        val matchingUserAnswer = userAnswers.value
            ?.firstOrNull { it.userQuestionId == customAttribute.userQuestionId && it.value != null }
        // The old free-text answer is always dropped from the profile first; a branch below may
        // add the new one back.
        userAnswersList =
            userAnswersList.filterNot { it.userQuestionId == customAttribute.userQuestionId && it.value != null }
                .toList()
        // Counts the answers that remain for this question after the free-text one was removed.
        val questionAnswerCount =
            userAnswersList.count { it.userQuestionId == customAttribute.userQuestionId }
        if (customAttribute.value.isNotEmpty()) {
            // Over-long text is cut rather than rejected: with a limit of 10, a 14-character entry
            // keeps its first 10 characters.
            val answer = validateMaxLength(customAttribute.value, UserProfile.limits.customAnswer)
                ?: customAttribute.value.substring(0, UserProfile.limits.customAnswer)
            val userAnswer = UserAnswer(customAttribute.userQuestionId, null, answer)
            when {
                // Single-answer question: every other answer to it is replaced by the text, and
                // any parked copy is discarded.
                customAttribute.maxAnswerCount == 1 -> {
                    userAnswersList = currentUserProfile.answers
                        .filter { it.userQuestionId != customAttribute.userQuestionId }
                        .plus(userAnswer).toList()
                    userAnswers.value?.let {
                        if (matchingUserAnswer != null) {
                            userAnswers.value =
                                userAnswers.value?.minus(matchingUserAnswer)
                        }
                    }
                }
                // Limit already reached by other answers (for example 3 of 3): the text is parked
                // instead of stored, and the toast appears only when nothing was parked before; a
                // maxAnswerCount of 0 never reaches this branch.
                customAttribute.maxAnswerCount != 0 && customAttribute.maxAnswerCount <= questionAnswerCount ->
                    if (matchingUserAnswer == null) {
                        showToast()
                        userAnswers.value = userAnswers.value?.plus(userAnswer)
                    } else {
                        userAnswers.value =
                            userAnswers.value?.minus(matchingUserAnswer)?.plus(userAnswer)
                    }


                // A parked answer already exists, so the new text replaces it there and the
                // profile keeps no free-text answer.
                matchingUserAnswer != null -> {
                    userAnswers.value =
                        userAnswers.value?.minus(matchingUserAnswer)?.plus(userAnswer)
                }
                else -> {
                    userAnswersList = userAnswersList.plus(userAnswer).toList()
                }
            }
        } else {
            // Clearing the text removes both the profile entry (done above) and any parked copy.
            if (matchingUserAnswer != null) {
                userAnswers.value = userAnswers.value?.minus(matchingUserAnswer)
            }
        }
        val userProfile = currentUserProfile.copy(answers = userAnswersList)
        state.value = currentState.copy(userProfile = userProfile)
        validateCurrentStep()
    }

    /**
     * Drops the free-text answer for the question from both the profile and the parked list,
     * keeping option answers.
     */
    private fun removeAnswer(customAttributeCleared: ProfileEvent.CustomAttributeClearText) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        val listOfUserAnswers = userAnswers.value
        val userAnswersList =
            currentUserProfile.answers.filterNot { it.userQuestionId == customAttributeCleared.userQuestionId && it.value != null }
        val matchingUserAnswer = listOfUserAnswers
            ?.firstOrNull { it.userQuestionId == customAttributeCleared.userQuestionId && it.value != null }
        if (matchingUserAnswer != null) {
            userAnswers.value = listOfUserAnswers?.minus(matchingUserAnswer)
        }

        state.value = currentState.copy(
            userProfile = currentUserProfile.copy(answers = userAnswersList),
        )
        validateCurrentStep()
    }

    /**
     * Toggles a selected answer option; a free-text value moves between the profile and the parked
     * list as the selection changes.
     */
    private fun updateAnswerSet(answer: ProfileEvent.AttributeClicked) {
        val currentState = state.value ?: return
        val currentUserProfile = currentState.userProfile
        val listOfUserAnswers = userAnswers.value
        val userAnswer = UserAnswer(
            answer.userQuestionId,
            answer.userAnswerOptionId,
            answer.value,
        )
        val answers: List<UserAnswer>
        // Matching uses UserAnswer equality, so question id, option id and value all have to
        // agree.
        if (currentUserProfile.answers.any { it == userAnswer }) {
            // The answer is already selected, so it gets deselected
            val remainingAnswers = currentUserProfile.answers.toMutableList()
            // A deselected text answer is parked, so its text can come back when the option is
            // chosen again.
            if (answer.value != null) {
                val selectedAnswer = remainingAnswers.first { it.value != null && it == userAnswer }
                userAnswers.value = listOfUserAnswers?.plus(selectedAnswer)
            }
            remainingAnswers.remove(userAnswer)
            answers = remainingAnswers
        } else {
            val questionAnswerCount =
                currentUserProfile.answers.count { it.userQuestionId == answer.userQuestionId }
            // Single-choice question that already has an answer: the first answer found for the
            // question is swapped for the new one.
            if (answer.maxAnswerCount == 1 && questionAnswerCount > 0) {
                // Single choice: the previous answer to this question is replaced
                val previousAnswer =
                    currentUserProfile.answers.first { it.userQuestionId == answer.userQuestionId }
                val updatedAnswers = currentUserProfile.answers.toMutableList()
                // A custom option with no text leaves the answers as they are.
                if (!answer.isCustom || answer.value != null) {
                    if (!answer.isCustom) {
                        updatedAnswers.firstOrNull { it.value != null && it == previousAnswer }
                            ?.let { userAnswers.value = listOfUserAnswers?.plus(it) }
                    }
                    if (answer.value != null) {
                        userAnswers.value = listOfUserAnswers?.minus(userAnswer)
                    }
                    updatedAnswers.remove(previousAnswer)
                    updatedAnswers.add(userAnswer)
                }
                answers = updatedAnswers
            } else if (answer.maxAnswerCount > 1 && questionAnswerCount == answer.maxAnswerCount) {
                // Multiple-choice question at exactly its limit: the click is refused with a toast
                // and the answers stay the same.
                showToast()
                answers = currentUserProfile.answers
            } else {
                val updatedAnswers = currentUserProfile.answers.toMutableList()
                // Otherwise the answer is added and its parked copy, if any, is removed.
                if (!answer.isCustom || answer.value != null) {
                    userAnswers.value = listOfUserAnswers?.minus(userAnswer)
                    updatedAnswers.add(userAnswer)
                }
                answers = updatedAnswers
            }
        }
        state.value = currentState.copy(
            userProfile = currentUserProfile.copy(answers = answers),
        )
        validateCurrentStep()
    }

    /**
     * Only edits the staged set; saveProfile turns the difference into queued favorite changes.
     */
    private fun toggleFavorite(exhibitorClicked: ProfileEvent.ExhibitorClicked) {
        if (selectedFavoriteIds.contains(exhibitorClicked.exhibitorId)) {
            selectedFavoriteIds.remove(exhibitorClicked.exhibitorId)
        } else {
            selectedFavoriteIds.add(exhibitorClicked.exhibitorId)
        }
    }

    /**
     * Clicking the persona that is already set clears it; selectedPersona is remembered so
     * goToNextStep can later apply its interests.
     */
    private fun selectPersona(persona: ProfileEvent.PersonaClicked) {
        val currentState = state.value ?: return
        selectedPersona = if (currentState.userProfile.persona != persona.personaId) {
            persona.personaId
        } else {
            null
        }

        state.value = currentState.copy(
            userProfile = currentState.userProfile.copy(persona = selectedPersona),
        )

        validateCurrentStep()
    }

    /**
     * Toggles one interest id in the profile's interest set.
     */
    private fun toggleInterest(interest: ProfileEvent.InterestClicked) {
        val currentState = state.value ?: return
        val interestIds = if (currentState.userProfile.interests.contains(interest.interestId)
        ) {
            currentState.userProfile.interests.filter { id -> id != interest.interestId }.toSet()
        } else {
            currentState.userProfile.interests.toMutableSet()
                .apply { add(interest.interestId) }
        }
        state.value = currentState.copy(
            userProfile = currentState.userProfile.copy(interests = interestIds),
        )
        validateCurrentStep()
    }

    /**
     * A non-null logo in the event clears logoUrl; with a null logo the current URL stays.
     */
    private fun updateLogo(event: ProfileEvent.ProfileImageDeleted) {
        val currentState = state.value ?: return
        val userProfile = currentState.userProfile
        state.value = currentState.copy(
            userProfile = userProfile.copy(
                logoUrl = if (event.logo != null) {
                    null
                } else {
                    userProfile.logoUrl
                },
            ),
        )
        validateCurrentStep()
    }

    /**
     * Nothing happens when the event carries no URI.
     */
    private fun handle(profileImage: ProfileEvent.ProfileImageUpdated) {
        val currentState = state.value ?: return
        val uri = profileImage.logoUri
        if (uri != null) {
            resizeProfileImageInteractor.execute(
                imageUri = uri,
                width = 468,
                height = 468,
            ).onEach {
                // currentState is captured once before launching, so each emission rebuilds from
                // that snapshot and edits made while resizing are overwritten.
                currentState.error = it.message
                state.value = currentState.copy(
                    isLoading = it.isLoading,
                    userProfile = currentState.userProfile.copy(
                        logoUrl = it.data?.absolutePath,
                    ),
                )
            }.launchIn(viewModelScope)
            // Runs right after the flow is launched, before any resize result has been written to
            // the state.
            validateCurrentStep()
        }
    }

    /**
     * Clears savePressed before validation so a new save attempt starts from that flag being
     * false.
     */
    private fun resetState(state: EditUserProfilePageState) {
        this.state.value = state.copy(savePressed = false)
    }

    /**
     * Stores the profile on the device, schedules a device sync, then signals a refresh.
     */
    private suspend fun saveLocally(state: EditUserProfilePageState) {
        userProfileHelper.saveProfile(state.userProfile)
        updateNotificationSegments.schedule()
        effectChannel.send(ProfilePageEvent.Refresh.INSTANCE)
    }

    /**
     * Launches the update in viewModelScope and returns without waiting, so the caller's coroutine
     * finishes before the remote result arrives.
     */
    private suspend fun saveRemoteProfile(state: EditUserProfilePageState) {
        updateUserProfileInteractor.execute(
            oldProfile = initialProfile,
            newProfile = state.userProfile.urlifySocials(),
        ).onEach {
            // The parameter shadows the view model's state; this.state is used below to publish
            // loading changes.
            state.error = it.message
            if (it.data != null) {
                EventBus.getDefault().post(Flag(true))
                effectChannel.send(ProfilePageEvent.Refresh.INSTANCE)
            } else {
                this.state.setValue(
                    state.copy(isLoading = it.isLoading),
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Validates the current page with errors shown and only moves forward when hasValidPages
     * returns false.
     */
    private fun goToNextStep() {
        val profileStateHolder = inputValidator.ProfileStateHolder(state)
        val currentPageType = steps[stepIndex.currentPagePosition]
        profileStateHolder.updatePages(currentPageType, showErrors = true)

        val hasValidPages = profileStateHolder.hasValidPages()
        if (hasValidPages) return

        // Moving past the last page wraps to the first: with 4 steps, index 3 becomes 0.
        stepIndex.currentPagePosition = if (stepIndex.currentPagePosition >= steps.lastIndex) {
            0
        } else {
            stepIndex.currentPagePosition + 1
        }

        val nextStep = steps[stepIndex.currentPagePosition]
        // On the confirm page, the selected persona's interests replace the profile's interests,
        // or an empty set when no persona or no matching persona is found.
        if (nextStep is StateMessage.ConfirmMessage) {
            if (selectedPersona != previousPersona) {
                val currentState = state.value ?: return
                val interests =
                    selectedPersona?.let { selectedPersonaId ->
                        personas.value?.find { it.id == selectedPersonaId }?.interestIds
                    } ?: emptySet()
                state.value = currentState.copy(
                    userProfile = currentState.userProfile.copy(interests = interests, persona = selectedPersona),
                )
                previousPersona = selectedPersona
            }
        }

        sendSelectPageViewEffect()
    }

    /**
     * Hides invalid-input markers, then steps back; on the first page it stays at 0 and, when the
     * offline-map setting is on, also asks to close.
     */
    private fun goToPreviousStep() {
        state.value = state.value?.copy(showInvalidInput = false)
        stepIndex.currentPagePosition = if (stepIndex.currentPagePosition <= 0) {
            if (settings.isShowOfflineMap) {
                handle(ProfileEvent.ClosePageRequested())
            }
            0
        } else {
            stepIndex.currentPagePosition - 1
        }
        sendSelectPageViewEffect()
    }

    /**
     * A null state counts as changed, because null never equals initialProfile.
     */
    private fun isUnchanged(userProfilePage: EditUserProfilePageState?): Boolean {
        return userProfilePage?.userProfile == this.initialProfile
    }

    /**
     * Out-of-range positions are clamped: with 5 steps, 7 selects 4 and -2 selects 0.
     */
    private fun selectPage(event: ProfileEvent.SelectPage) {
        stepIndex.currentPagePosition = event.position.coerceIn(0, steps.lastIndex)
        sendSelectPageViewEffect()
    }

    /**
     * Sent from a coroutine because send is a suspending call.
     */
    private fun sendSelectPageViewEffect() {
        viewModelScope.launch {
            effectChannel.send(ProfilePageEvent.SelectPage(stepIndex.currentPagePosition))
        }
    }

    /**
     * Validates every page, queues favorite changes, and then either stores the profile or only
     * signals a refresh.
     */
    private fun saveProfile(): Job =
        viewModelScope.launch {
            val state = state.value ?: return@launch
            this@EditUserProfileViewModel.resetState(state)
            val profileStateHolder = inputValidator.ProfileStateHolder(
                this@EditUserProfileViewModel.state,
            )
            // All steps are checked at once with errors shown, unlike validateCurrentStep, which
            // checks one page silently.
            profileStateHolder.updatePages(*steps.toTypedArray(), showErrors = true)

            // When this returns true, the editor jumps to the first page reported by the holder,
            // if it is one of steps, and nothing is saved.
            if (profileStateHolder.hasValidPages()) {
                val errorPage =
                    profileStateHolder.getFirstPage()?.let { steps.indexOf(it) } ?: -1
                if (errorPage in 0..steps.lastIndex) {
                    effectChannel.send(ProfilePageEvent.SelectPage(errorPage))
                }
                return@launch
            }


            // Any difference queues the whole selected set with false.
            if (selectedFavoriteIds != initialOrganizationFavoritesIds) {
                favoriteManager.queueExhibitorFavorites(selectedFavoriteIds, false)
            }

            // Ids that were favorites at the start and have since been deselected are queued
            // separately with true.
            val favoritesToRemove = initialOrganizationFavoritesIds.filter { !selectedFavoriteIds.contains(it) }
                .toSet()
            if (favoritesToRemove.isNotEmpty()) {
                favoriteManager.queueExhibitorFavorites(favoritesToRemove, true)
            }

            // Favorite changes are already queued at this point, so an unchanged profile only
            // triggers a refresh.
            if (isUnchanged(state)) {
                effectChannel.send(ProfilePageEvent.Refresh.INSTANCE)
                return@launch
            }


            // Only ANONYMOUS and FULL save anything; any other mode leaves the profile unsaved.
            when (userType) {
                ProfileVisibility.ANONYMOUS -> {
                    saveLocally(state)
                }
                ProfileVisibility.FULL -> {
                    saveRemoteProfile(state)
                }
                else -> Unit
            }
        }

    /**
     * Re-checks only the visible page with errors hidden, so edits update field status without
     * showing messages.
     */
    private fun validateCurrentStep() {
        val profileStateHolder = inputValidator.ProfileStateHolder(state)
        val fields = steps[stepIndex.currentPagePosition]
        profileStateHolder.updatePage(fields, false)
    }

    private fun showToast() {
        Toast.makeText(contextProvider.context, StringIds.answer_limit_reached, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closing goes straight through (Refresh) when forced or when nothing changed; otherwise a
     * Dismiss effect is sent.
     */
    private fun handle(event: ProfileEvent.ClosePageRequested): Job =
        viewModelScope.launch {
            if (event.forceClose || isUnchanged(state.value)) {
                effectChannel.send(ProfilePageEvent.Refresh.INSTANCE)
            } else {
                effectChannel.send(ProfilePageEvent.Dismiss.INSTANCE)
            }
        }

    /**
     * Returns the text when it fits, otherwise null, so callers fall back with the elvis operator.
     */
    private fun validateMaxLength(text: String?, maxLength: Int): String? =
        if (text != null && text.length <= maxLength) text else null

    /**
     * A null list counts as size 0 and is passed through as null, so callers keep the current
     * languages.
     */
    private fun validateListSize(list: List<String>?, maxLength: Int): List<String>? =
        if ((list?.size ?: 0) <= maxLength) list else null
}
