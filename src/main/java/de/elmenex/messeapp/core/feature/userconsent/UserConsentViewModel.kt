/*
 * Loads consent documents and their saved consent states through the repository, merges them into
 * checkbox items held in a LiveData state, and turns user actions into state changes or one-time
 * effects. Loading starts in init and runs two fetches in order; either failure switches the
 * screen to an error state. Accept and continue actions build a list of document states and hand
 * it to one save routine, which closes the page directly when nothing changed and otherwise saves
 * first. Effects such as closing or a failed save go through a channel exposed as a flow,
 * separately from the state.
 */
package de.elmenex.messeapp.core.feature.userconsent

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import consent2.ConsentDocument
import consent2.UserConsentDocumentState
import app.repository.ItemRepository
import app.consent3.ConsentAction
import app.consent3.LoadState
import consentui.UserConsentEffect
import app.consent3.UserConsentItem
import app.consent3.UserConsentState
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.action.PageManager
import app.notification.Result
import app.text.TextHelper
import ui.viewmodel.MviViewModel

/**
 * User consent page view model.
 *
 */
class UserConsentViewModel @Inject constructor(
    private val pageManager: PageManager,
    private val userConsentService: ItemRepository
) : MviViewModel<ConsentAction>() {

    /**
     * Cached result of the first fetch; null until it succeeds, which makes buildConsentItems
     * return an empty list.
     */
    private var consentDocuments: List<ConsentDocument>? = null
    /**
     * Saved states from the second fetch; also compared against new states to decide whether
     * saving is needed at all.
     */
    private var consentStates: List<UserConsentDocumentState>? = null

    /**
     * Starts with a non-null state, so updateState always has a value to transform.
     */
    private val stateLiveData: MutableLiveData<UserConsentState> = MutableLiveData(
        UserConsentState()
    )

    val state: LiveData<UserConsentState>
        get() = stateLiveData

    /**
     * A channel with default capacity has no buffer, so each send suspends until a collector of
     * actions receives the effect.
     */
    private val actionChannel = Channel<UserConsentEffect>()

    val actions: Flow<UserConsentEffect> = actionChannel.receiveAsFlow()

    init {
        fetchConsentDocuments()
    }

    override fun handleEvent(event: ConsentAction) {
        when (event) {
            ConsentAction.RetryClicked -> handleTryAgainClicked()
            ConsentAction.AcceptAllClicked -> handleAcceptAllConsentsClicked()
            ConsentAction.CloseClicked -> handleClosePageRequested()
            is ConsentAction.ContinueClicked -> handleAcceptSelectedConsentsClicked()
            is ConsentAction.ConsentCheckClicked -> handleConsentCheckClicked(
                itemId = event.id,
            )

            is ConsentAction.CompleteDocumentClicked -> handleCompleteDocumentClicked(
                consentItem = event.consentItem,
                context = event.context,
            )
        }
    }

    /**
     * The two fetches run one after another, and the second starts only if the first succeeded.
     */
    private fun fetchConsentDocuments(): Job = viewModelScope.launch {
        // fetch and set consent documents
        when (val fetchConsentsResponse = userConsentService.fetchItems()) {
            is Result.Failure -> {
                // Returning here leaves the items untouched and skips the saved-state fetch.
                updateState { it.copy(viewState = LoadState.ERROR) }
                return@launch
            }
            is Result.Success -> consentDocuments = fetchConsentsResponse.value
        }

        // fetch and set current consent states of those documents
        when (val fetchConsentStatesResponse = userConsentService.fetchTags()) {
            is Result.Failure -> {
                updateState { it.copy(viewState = LoadState.ERROR) }
                return@launch
            }
            is Result.Success -> consentStates = fetchConsentStatesResponse.value
        }

        // update items in state
        updateState {
            // Items are rebuilt only after both fetches succeed, so each document can be paired
            // with its saved state.
            it.copy(
                items = buildConsentItems(),
                viewState = LoadState.CONTENT,
            )
        }
    }

    private fun buildConsentItems(): List<UserConsentItem> {
        // Pairs each document with the first state that has the same id; a document with no saved
        // state starts unchecked.
        return consentDocuments?.map { document ->
            val state = consentStates?.firstOrNull { state -> state.id == document.id }

            UserConsentItem(
                id = document.id,
                title = document.title,
                description = document.description,
                checked = state?.consentState ?: false,
                fulltextUrl = document.fulltextUrl,
                required = document.required,
                checkboxText = document.checkboxText,
            )
        } ?: emptyList()
    }

    /**
     * Marks every loaded item as accepted, including optional ones, regardless of the current
     * checkboxes; with no items in state nothing happens.
     */
    private fun handleAcceptAllConsentsClicked(): Job = viewModelScope.launch {
        // opted into all user consent documents
        val items = stateLiveData.value?.items ?: return@launch
        val states = items.map { consentItem ->
            UserConsentDocumentState(id = consentItem.id, consentState = true)
        }
        setUserConsentDocumentsState(states)
    }

    /**
     * Saves the current checkbox values, but first makes sure that every required item is checked.
     */
    private fun handleAcceptSelectedConsentsClicked(): Job = viewModelScope.launch {
        val state = stateLiveData.value
        // With no usable content, for example after a failed load or while the first load runs,
        // the page just closes without saving.
        if (state == null || state.viewState in listOf(
                LoadState.ERROR,
                LoadState.LOADING_INIT
            ) || state.items.isEmpty()
        ) {
            actionChannel.send(UserConsentEffect.Close)
            return@launch
        }
        val selectedConsentItems = state.items

        // check if there are unchecked required checkbox
        val anyUncheckedRequiredConsentItem =
            selectedConsentItems.any { it.required == true && it.checked == false }

        // show error if there is any
        if (anyUncheckedRequiredConsentItem) {
            // Nothing is saved while a required item is unchecked; the flag stays set, because
            // toggling a checkbox does not reset it.
            updateState { it.copy(showError = true) }
            return@launch
        }

        // save accepted consents
        val states = selectedConsentItems.map { consentItem ->
            UserConsentDocumentState(id = consentItem.id, consentState = consentItem.checked)
        }
        setUserConsentDocumentsState(states)
    }

    /**
     * Emits Close only for a null state, an error, the initial load or an empty list; with content
     * loaded, no effect is sent.
     */
    private fun handleClosePageRequested(): Job = viewModelScope.launch {
        val state = stateLiveData.value
        if (state == null || state.viewState in listOf(
                LoadState.ERROR,
                LoadState.LOADING_INIT
            ) || state.items.isEmpty()
        ) {
            actionChannel.send(UserConsentEffect.Close)
            return@launch
        }
    }

    private fun handleCompleteDocumentClicked(
        consentItem: UserConsentItem,
        context: Context,
    ) {
        viewModelScope.launch {
            // Items without a full-text URL ignore the click.
            val uri = consentItem.fulltextUrl ?: return@launch
            // The check is case-sensitive, so a URL ending in ".PDF" opens in the web page
            // fragment instead of being downloaded.
            if (uri.endsWith(".pdf")) {
                downloadDocument(context, uri, consentItem.title)
            } else {
                pageManager.getWebPageFragmentBuilder().setFilePath(uri).build().open(HomeAsUpActivity_::class.java)
            }
        }
    }

    /**
     * Flips the checked flag of the item whose id matches; an unknown id leaves the list equal to
     * the old one, though it is still written back.
     */
    private fun handleConsentCheckClicked(
        itemId: String,
    ) = viewModelScope.launch {
        // toggle check for selected item
        val selectedConsentItems = stateLiveData.value?.items ?: return@launch
        val newItems = selectedConsentItems.map { item ->
            if (item.id == itemId) {
                item.copy(checked = !item.checked)
            } else {
                item
            }
        }

        updateState { it.copy(items = newItems) }
    }

    /**
     * The loading state is set before the fetch, so the screen leaves ERROR at once.
     */
    private fun handleTryAgainClicked(): Job = viewModelScope.launch {
        // show initial loading and fetch again
        updateState { it.copy(viewState = LoadState.LOADING_INIT) }
        // Starts a separate coroutine and does not wait for it, so this job finishes before the
        // fetch does.
        fetchConsentDocuments()
    }

    /**
     * List equality needs the same size and order and equal elements at each position, so states
     * that are equal but ordered differently still cause a save.
     */
    private fun setUserConsentDocumentsState(userConsentDocumentStates: List<UserConsentDocumentState>): Job =
        viewModelScope.launch {
            // check if the previously saved user consent document states differ from the new ones
            if (consentStates == userConsentDocumentStates) {
                // if not, we can safely close the consent screen
                actionChannel.send(UserConsentEffect.Close)
            } else {
                // set loading state
                updateState { it.copy(viewState = LoadState.LOADING_UPDATE) }

                // try to save the new user consent document states
                when (userConsentService.saveTags(userConsentDocumentStates)) {
                    is Result.Failure -> {
                        // Returns to CONTENT, so the user keeps the current selection and can try
                        // again.
                        actionChannel.send(UserConsentEffect.SaveFailed)
                        updateState { it.copy(viewState = LoadState.CONTENT) }
                    }
                    is Result.Success -> {
                        // if successful, close the page
                        actionChannel.send(UserConsentEffect.Close)
                    }
                }
            }
        }

    /**
     * Shows a toast, builds a file name and queues the PDF with the system DownloadManager, which
     * shows a notification on completion.
     */
    private fun downloadDocument(
        context: Context,
        uri: String,
        documentTitle: String?,
    ) {
        Toast.makeText(context, StringIds.downloadStarted, Toast.LENGTH_SHORT).show()
        // A blank title is treated like a missing one, so the file name falls back to the URL's
        // last path segment.
        val title = if (TextHelper.isNotBlank(documentTitle)) documentTitle else null
        // each part of the file name gets characters invalid in file names replaced
        val fileName = listOfNotNull(
            AppUtils.resString(StringIds.downloadFilePrefix),
            if (title == null) uri.substringAfterLast("/") else "$title.pdf"
        ).joinToString(" - ") { it.replace("[|\\\\?*<\":>+\\[\\]/']".toRegex(), "_") }

        // Example: prefix "P" and title "Terms: A/B" give the file name "P - Terms_ A_B.pdf",
        // since each part has ':' and '/' replaced by '_' before joining.
        val request = DownloadManager.Request(uri.toUri())
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)

        // On Android 10 and above the file goes to the public Downloads directory; on older
        // versions it goes to a "Downloads" folder inside the app's external files directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val directory = Environment.DIRECTORY_DOWNLOADS
            request.setDestinationInExternalPublicDir(directory, fileName)
        } else {
            request.setDestinationInExternalFilesDir(context, "Downloads", fileName)
        }

        val manager = context.getSystemService(DownloadManager::class.java)
        manager.enqueue(request)
    }

    /**
     * The transform sees the latest value and its result replaces it; setting value this way must
     * happen on the main thread, which viewModelScope uses by default.
     */
    private fun updateState(transform: (state: UserConsentState) -> UserConsentState) {
        stateLiveData.value?.let { stateLiveData.value = transform(it) }
    }
}
