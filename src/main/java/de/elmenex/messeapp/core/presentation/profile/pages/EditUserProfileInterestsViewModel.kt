/*
 * Loads the root interest categories once, when the view model is created, and exposes them to the
 * interest editor. The init coroutine maps each category to its id and name and posts the list
 * into the LiveData that observeInterests returns.
 */
package de.elmenex.messeapp.core.presentation.profile.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.profile.editor.EditUserProfileInterest
import usecase.GetRootInterests
import androidx.lifecycle.ViewModel

/**
 * Liefert die Oberkategorien fuer die Bearbeitung der Interessen im Profil.
 *
 * @property getRootInterests UseCase fuer die obersten Interessenkategorien
 */
class EditUserProfileInterestsViewModel @Inject constructor(
    private val getRootInterests: GetRootInterests
) : ViewModel() {

    /**
     * Holds an empty list until the load posts its result.
     */
    private val interestItems = MutableLiveData<List<EditUserProfileInterest>>(emptyList())

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            val interests = getRootInterests.execute()
            interestItems.postValue(
                interests.map { category ->
                    EditUserProfileInterest(
                        id = category.categoryId,
                        title = category.getName()
                    )
                }
            )
        }
    }

    fun observeInterests(): LiveData<List<EditUserProfileInterest>> = interestItems

    companion object
}
