/*
 * Loads the user questions once, when the view model is created, and turns them into editable
 * profile attributes. The init coroutine runs the use case, maps each question group to an
 * attribute and posts the list into the LiveData that observeAttributes returns.
 */
package de.elmenex.messeapp.core.presentation.profile.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.profile.editor.EditUserProfileAttribute
import usecase.GetUserQuestions
import androidx.lifecycle.ViewModel

/**
 * Liefert die Nutzerfragen fuer die Bearbeitung der Profil-Attribute.
 *
 * @property getUserQuestions UseCase fuer Nutzerfragen und deren Antworten
 */
class EditUserProfileAttributesViewModel @Inject constructor(
    private val getUserQuestions: GetUserQuestions
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null value before the load finishes.
     */
    private val attributeGroups = MutableLiveData<List<EditUserProfileAttribute>>(emptyList())

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            val groups = getUserQuestions.execute()
            // Answer options keep only entries whose isActive is false. Null entries become an
            // empty list.
            attributeGroups.postValue(
                groups.map { group ->
                    EditUserProfileAttribute(
                        id = group.realmId,
                        title = group.text,
                        answerOptions = group.entries
                            ?.filterNot { answer -> answer.isActive }
                            ?: mutableListOf(),
                        allowUserDefinedAnswerOption = group.isEnabled,
                        minAnswerCount = group.minCount,
                        maxAnswerCount = group.maxCount,
                        orderNumber = group.position
                    )
                }
            )
        }
    }

    /**
     * Exposes the mutable holder as read-only LiveData, so callers can observe it but not set it.
     */
    fun observeAttributes(): LiveData<List<EditUserProfileAttribute>> = attributeGroups

    companion object
}
