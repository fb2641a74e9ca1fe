/*
 * Fetches the user's tickets from the match backend and mirrors them into local stores and files.
 * fetchTickets keeps the caller's callbacks and hands this object to the API as its Retrofit
 * callback. A usable response runs in a fixed order: first disable stored entries, then save the
 * new tickets, guards and files, start the file download, delete stale files and close the stores.
 * The success callback fires only when the download finishes. Any failure goes through onFailure,
 * which reports once and drops both callbacks.
 */
package app.ticket

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import app.download.DownloadFilesTask
import app.errors.MessageException
import app.match.backend.AppDependencies
import app.match.backend.BackendHelper
import dagger.hilt.android.EntryPointAccessors
import coroutines.LoggingScopes
import data.DataSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.TicketJson
import de.elmenex.messeapp.core.update.json.TicketWebserviceResponse
import document.Document
import document.Document.DocumentType
import document.SyviRiaManager
import document.TicketManager
import io.realm.Realm
import java.io.File
import keystore.KeystoreHelper
import files.LocalFile
import files.LocalFileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
class TicketParser(realm: Realm? = null) : Callback<TicketWebserviceResponse>, CoroutineScope by LoggingScopes.newScope(TAG) {
    /**
     * Set by fetchTickets and held until the asynchronous outcome arrives; both are nulled after
     * the first report, so one fetch never reports twice.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    /**
     * Also the common exit for the 403, empty-body and download failures, which call it with their
     * own exceptions.
     */
    override fun onFailure(call: Call<TicketWebserviceResponse>, t: Throwable) {
        Log.e("BackendWorker", "fail", t)
        onError?.invoke(t)
        onError = null
        onSuccess = null
    }

    /**
     * The steps below run in this order on purpose: stored entries are disabled before the
     * response is saved, and files are deleted only after currentFileNames has been filled.
     */
    override fun onResponse(call: Call<TicketWebserviceResponse>, response: Response<TicketWebserviceResponse>) {
        // The JWT was rejected
        if (response.code() == 403) {
            // Runs in the parser's own scope, so the failure is reported only after
            // updateAppDevice returns.
            launch {
                BackendHelper.updateAppDevice()
                onFailure(call, MessageException("JWT invalid, new user login is required."))
            }
            return
        }

        val responseBody = response.body()
        if (responseBody == null) {
            onFailure(call, IllegalStateException("Response was empty"))
            return
        }

        // Disables every stored ticket, guard and file before saveTickets writes the entries from
        // this response.
        refreshFiles()
        saveTickets(responseBody.tickets)

        downloadTicketFiles(call)

        // Needs the names collected by saveTickets; run earlier, it would treat every file on disk
        // as stale.
        clearStores()
        closeStores()

        AppHolder.database.activityTracker.activity?.updateDrawerSelection()
    }

    private val ticketStore = TicketManager.builder().dataSource(DataSource.MATCH).setRealm(realm).build()
    private val guardStore = SyviRiaManager.builder().dataSource(DataSource.MATCH).setRealm(realm).build()
    private val fileStore = LocalFileManager.builder().setDataSource(DataSource.MATCH).setRealm(realm).build()
    /**
     * Filled by saveTickets and read by clearStores; nothing clears it, so a reused parser keeps
     * names from earlier responses.
     */
    private val currentFileNames = mutableSetOf<String?>()

    private fun closeStores() {
        ticketStore.close()
        guardStore.close()
        fileStore.close()
    }

    private fun clearStores() {
        ticketStore.getUnconfirmedTickets()
        guardStore.getUnconfirmedTicketGuards()

        // Deletes a stored file only if its name was not saved in this response. For example, if
        // ticket_7.pdf is on disk but the response lists only ticket 9, ticket_7.pdf is removed.
        fileStore.getFiles()
            .forEach { localFile ->
                if (localFile.fileName != null && localFile.fileName !in currentFileNames) File(AppUtils.getFilesPath(), localFile.fileName).delete()
            }
    }

    /**
     * Stores the callbacks first, so the Retrofit callbacks can report to them later.
     */
    fun fetchTickets(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        this.onSuccess = onSuccess
        this.onError = onError
        try {
            // Without a device JWT no request is sent and the error is reported at once.
            if (KeystoreHelper.getValue("jwt_app_device") == null) {
                onError?.invoke(IllegalStateException("Response was empty"))
                return
            }
            val password = KeystoreHelper.getValue("login_password")
            // The request body is null when no login password is stored.
            val json =
                if (password != null) {
                    val jsonObject = JSONObject()
                    jsonObject.put("password", password)
                    jsonObject.toString()
                } else {
                    null
                }
            BackendHelper.matchApi.fetchTickets(this, json)
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    private fun downloadTicketFiles(call: Call<TicketWebserviceResponse>) {
        // Picks every Document that has a file attached; the download component receives this
        // query.
        val ticketFilesQuery: (Realm) -> List<LocalFile> =
            { realm ->
                realm
                    .where(Document::class.java)
                    .isNotNull("file")
                    .findAll()
                    .mapNotNull { it.file }
                    .toList()
            }

        // Success hands off to the caller's callback; both failure and dismissal go through
        // onFailure, and the retriable flag is not used.
        EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies::class.java).getKhEComponent().start(ticketFilesQuery, object : DownloadFilesTask.DownloadFilesCallback {
            override fun onStart() = Unit

            override fun onSuccess() {
                onSuccess?.invoke()
                onSuccess = null
                onError = null
            }

            override fun onFailure(retriable: Boolean) {
                this@TicketParser.onFailure(call, IllegalStateException("Downloading ticket file failed"))
            }

            override fun onDismissed() {
                this@TicketParser.onFailure(call, IllegalStateException("Downloading ticket file canceled"))
            }
        })
    }

    private fun refreshFiles() {
        val databaseTickets = ticketStore.realm.where(Document::class.java).findAll()

        ticketStore.setEnabledForAll(false)
        guardStore.setEnabledForAll(false)
        // Takes the files linked to the stored documents and removes duplicates before they are
        // disabled.
        fileStore.setFilesEnabled(false, databaseTickets.mapNotNull { it.file }.distinct())
    }

    private fun saveTickets(tickets: ArrayList<TicketJson>) {
        tickets.forEachIndexed { index, ticketJsonObject ->
            val ticketObject = ticketJsonObject.toTicket()

            // The order key keeps the response position: the third ticket gets "2".
            ticketObject.orderKey = index.toString()

            // url wins over pdfUrl when both are present.
            val url = ticketJsonObject.url ?: ticketJsonObject.pdfUrl

            if (url != null) {
                // For a PDF ticket with id 42 this gives key "ticket_42_pdf" and file
                // "ticket_42.pdf", hashed from the URL. HTML files get hash -1, and other types
                // get no file.
                val file =
                    when (ticketObject.type) {
                        DocumentType.PDF ->
                            LocalFile().apply {
                                key = "ticket_${ticketObject.id}_pdf"
                                fileName = "ticket_${ticketObject.id}.pdf"
                                this.url = url
                                hash = url.hashCode().toLong()
                            }
                        DocumentType.HTML ->
                            LocalFile().apply {
                                key = "ticket_${ticketObject.id}_html"
                                fileName = "ticket_${ticketObject.id}.html"
                                this.url = url
                                hash = -1L
                            }
                        else -> null
                    }

                ticketObject.file = file

                ticketObject.file?.let {
                    fileStore.save(it)
                    currentFileNames.add(it.fileName)
                }
            }

            // Each guard is linked to its ticket before it is saved; guards whose conversion
            // returns null are skipped.
            ticketJsonObject.guards?.forEach { guardJsonObject ->
                guardJsonObject.toSyviRia()?.let {
                    it.ticket = ticketObject
                    guardStore.saveSyviRia(it)
                }
            }

            // The ticket is saved after its file and guards have been prepared.
            ticketStore.saveTicket(ticketObject)
        }
    }

    companion object {
        private const val TAG = "TicketParser"
    }
}
