/*
 * Runs one Realm write transaction that refreshes app data from downloaded sections and remote
 * sources, with the work chosen by the update modes set before execution. Callers fill sections,
 * set or add modes and forceUpdate, then hand the object to Realm. execute dispatches to the full,
 * news or topic-list path, and most steps are skipped once the thread is interrupted; finish then
 * warms caches and reports a cancel. Parse steps post a ProgressEvent first and throw
 * UpdateException on failure, which leaves execute and is reported through onError; a normal
 * return ends in onSuccess. The full path also starts the file download task and launches the
 * notification fetch on the app scope.
 */
package app.update

import android.util.Log
import androidx.arch.core.util.Function
import app.appinfo.AppInfoParser
import app.catalog.CategoryEntityType
import app.categories.CategoryParser
import app.content.CacheWarmer
import app.customentity.CustomEntityParser
import data.DataSource
import app.download.DownloadFilesTask
import app.download.Section
import app.download.SectionKey
import app.errors.UpdateException
import app.events.ProgressEvent
import app.events.RealmUpdateEvent
import app.melnorio.MelnoRioParser
import app.hall.HallsParser
import promotion3.PromotionParser
import joboffer.JobOfferParser
import files.LocalFile
import app.match.backend.BackendHelper
import app.news.rss.NewsSourceUpdater
import app.news.rss.NewsUpdater
import app.news.rss.RssNewsParser
import app.news.rss.TwitterNewsUpdater
import app.person.PersonFunctionParser
import app.person.PersonParser
import playlists.VimeoPlaylistParser
import playlists.YoutubePlaylistParser
import app.product.parser.ProductParser
import app.routing2.RoutingUpdater
import garteto.GarteToParser
import app.trademark.TrademarkParser
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.TopicDayManager
import event.parser.EventXmlParser
import bravano.ExhibitorParser
import io.realm.Realm
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import news.NewsSource
import news.NewsSource.SourceType
import notification.UpdateNotificationTemplates
import de.elmenex.messeapp.core.solrarix.geofencing.domain.usecase.notification.FetchNotifications
import org.greenrobot.eventbus.EventBus
import sponsor.SponsorParser

class UpdateTransaction @Inject constructor(
    private val updateManager: UpdateManager,
    private val downloadVersionableFilesTask: DownloadFilesTask,
    private val updateNotificationConfigs: UpdateNotificationTemplates,
    private val fetchNotifications: FetchNotifications,
    private val appScope: CoroutineScope
) : Realm.Transaction, Realm.Transaction.OnSuccess, Realm.Transaction.OnError, CoroutineScope {

    /**
     * Written only by finish, once a run gets past its chosen path without throwing.
     */
    private var finished : Boolean = false

    /**
     * Only passed to the download task's setSilent before each start; it does not add FORCE_UPDATE
     * to updateModes, which is what the parsers read.
     */
    var forceUpdate : Boolean = false

    /**
     * A logging scope created per instance under TAG that backs this class's CoroutineScope; the
     * notification fetch uses the injected appScope instead.
     */
    private val coroutineScope = LoggingScopes.newScope(TAG)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Downloaded sections keyed by SectionKey. A file-based step whose key is absent returns
     * without posting progress or failing, so an empty map skips every such step.
     */
    var sections: Map<SectionKey, Section> = emptyMap()

    /**
     * Replaced by setUpdateMode and extended by addUpdateMode; execute picks its path from it, and
     * many steps read FORCE_UPDATE and EMERGENCY_SUPPLY from it.
     */
    private var updateModes : MutableSet<UpdateManager.UpdateType> = mutableSetOf()

    /**
     * throwOnError decides whether a failed source list update aborts the transaction (the news
     * path passes true) or is only logged (the full path passes false and carries on).
     */
    @Throws(UpdateException::class)
    private fun parseNewsSourceList(realm: Realm, throwOnError: Boolean) {
        postProgress(StringIds.progressNews)
        val updater = NewsSourceUpdater(realm)
        if (!updater.updateNewsSources(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))) {
            if (throwOnError) {
                throw UpdateException("parse news sources failed")
            } else {
                Log.e(TAG, "parse news sources failed")
            }
        }
    }

    /**
     * Each file-backed step below has the same shape: look up its section, return quietly if
     * absent, post progress, then throw when the parser reports false.
     */
    @Throws(UpdateException::class)
    private fun parsePersonFunctions(realm: Realm) {
        val section = sections[SectionKey.PERSON_FUNCTIONS] ?: return
        postProgress(StringIds.progressPersonFunctions)
        if (!PersonFunctionParser.readFromFile(section.file, realm)) {
            throw UpdateException("parse person functions failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parsePersons(realm: Realm) {
        val section = sections[SectionKey.PERSONS] ?: return
        postProgress(StringIds.progressPersons)
        if (!PersonParser.readFromFile(section.file, realm)) {
            throw UpdateException("parse persons failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseProducts(realm: Realm) {
        val section = sections[SectionKey.PRODUCTS] ?: return
        postProgress(StringIds.progressProducts)
        if (!ProductParser.readAllProductsFromFile(section.file, realm)) {
            throw UpdateException("parse products failed")
        }
    }

    /**
     * The parser's result is not checked here, so only an exception raised from parse itself ends
     * the transaction.
     */
    @Throws(UpdateException::class)
    private fun parseAppInfo(realm: Realm) {
        postProgress(StringIds.progressAppInfo)
        val parser = AppInfoParser(realm)
        parser.parse(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))
    }

    /**
     * Called only from the full path, and only with FULL agenda access; a false result aborts the
     * whole update.
     */
    @Throws(UpdateException::class)
    private fun parseRouting(realm: Realm) {
        postProgress(StringIds.progressRouting)
        val updater = RoutingUpdater(realm)
        if (!updater.updateRouting(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))) {
            throw UpdateException("parse routing failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseSponsors(realm: Realm) {
        val section = sections[SectionKey.SPONSORS] ?: return
        postProgress(StringIds.progressSponsors)
        if (!SponsorParser.importFromFile(section.file, realm)) {
            throw UpdateException("parse sponsors failed")
        }
    }

    /**
     * Posts no progress and reads no section; a false result from sync aborts the topic-list
     * update before its download starts.
     */
    @Throws(UpdateException::class)
    private fun parseGarteToConfig(realm: Realm) {
        val parser = GarteToParser(realm)
        if (!parser.sync()) {
            throw UpdateException("parse garteto config failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseTrademarks(realm: Realm) {
        val section = sections[SectionKey.TRADEMARKS] ?: return
        postProgress(StringIds.progressTrademarks)
        if (!TrademarkParser.parseFile(section.file, realm)) {
            throw UpdateException("parse trademarks failed")
        }
    }

    /**
     * Posts a string resource id on the default EventBus from the thread running the transaction,
     * so listeners can show which step is active.
     */
    private fun postProgress(progressResId: Int) {
        val event = ProgressEvent()
        event.progress = progressResId
        EventBus.getDefault().post(event)
    }

    /**
     * Reads the interrupt flag without clearing it, so once it is set every later check in the
     * same run is true and the remaining guarded steps are skipped.
     */
    private val isInterrupted: Boolean
        get() = Thread.currentThread().isInterrupted

    private val isEmergencyMode: Boolean
        get() = updateModes.contains(UpdateManager.UpdateType.EMERGENCY_SUPPLY)

    /**
     * Used by the full path; the topic-list path hands the download task createLocalFileFetch
     * instead.
     */
    private fun createLocalFileQuery(): Function<Realm, List<LocalFile>> {
        return Function<Realm, List<LocalFile>>(this::queryLocalFiles)
    }

    /**
     * Copies the query results into an ArrayList taken from the realm the download task passes in;
     * the LocalFile objects themselves stay managed by that realm.
     */
    private fun queryLocalFiles(realm: Realm): List<LocalFile> {
        return ArrayList(realm.where(LocalFile::class.java).findAll())
    }

    private fun createLocalFileFetch(): Function<Realm, List<LocalFile>> {
        return Function<Realm, List<LocalFile>>(this::fetchLocalFiles)
    }

    /** The picker's files, stored with its topic list in the app realm (copies; the task's realm is the topic's). */
    private fun fetchLocalFiles(realm: Realm): List<LocalFile> {
        // use closes the app realm instance after the copy, which is why detached copies are
        // returned rather than managed results.
        return AppHolder.database.appRealm.use { it.copyFromRealm(it.where(LocalFile::class.java).findAll()) }
    }

    /**
     * Emergency mode parses only navigation and returns. Otherwise the steps run in a fixed order:
     * navigation and sponsors, the file download, every category section, then halls, routing,
     * entities, news, events and the remote syncs. Any UpdateException stops the remaining steps.
     */
    @Throws(UpdateException::class)
    private fun executeFullUpdate(realm: Realm) {
        if (isEmergencyMode) {
            if (!isInterrupted) {
                parseNavigation(realm)
            }
            return
        }
        // Topic days are generated before any parsing whenever agenda access is anything but NONE.
        if (AppHolder.database.settings.getAgendaAccess() != AppSettings.AgendaAccess.NONE) {
            TopicDayManager.generateTopicDays()
        }
        if (!isInterrupted) {
            parseNavigation(realm)
        }
        if (!isInterrupted) {
            parseSponsors(realm)
        }
        // The download starts after sponsors and before the categories, and unlike the parse steps
        // it is not guarded by the interrupt check.
        downloadVersionableFilesTask.setSilent(forceUpdate)
        downloadVersionableFilesTask.start(createLocalFileQuery(), updateManager)
        if (!isInterrupted) {
            // Each category call is a no-op when its section was not downloaded, and a failure
            // throws and ends the whole update.
            parseSection(realm, SectionKey.CATEGORIES, CategoryEntityType.EXHIBITOR, DataSource.EXHIBITOR_CATEGORY, StringIds.progressExhibitorCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.STAND_BINDING_CATEGORIES, CategoryEntityType.STAND_BINDING, DataSource.STAND_BINDING_CATEGORY, StringIds.progressStandBindingCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.EVENT_CATEGORIES, CategoryEntityType.EVENT, DataSource.EVENT_CATEGORY, StringIds.progressEventCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.EVENTDATE_CATEGORIES, CategoryEntityType.EVENTDATE, DataSource.EVENT_DATE_CATEGORY, StringIds.progressEventDateCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.PRODUCT_CATEGORIES, CategoryEntityType.PRODUCT, DataSource.PRODUCT_CATEGORY, StringIds.progressProductCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.TRADEMARK_CATEGORIES, CategoryEntityType.TRADEMARK, DataSource.TRADEMARK_CATEGORY, StringIds.progressTrademarkCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.NEWS_CATEGORIES, CategoryEntityType.NEWS, DataSource.NEWS_CATEGORY, StringIds.progressNewsCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.CUSTOM_ENTITY_CATEGORIES, CategoryEntityType.CUSTOM_ENTITY, DataSource.CUSTOM_ENTITY_CATEGORY, StringIds.progressCustomEntityCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.PERSON_CATEGORIES, CategoryEntityType.PERSON, DataSource.PERSON_CATEGORY, StringIds.progressPersonCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.SOTUSER_CATEGORIES, CategoryEntityType.SOTUSER, DataSource.SOTUSER_CATEGORY, StringIds.progressSotUserCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.MATCH_CATEGORIES, CategoryEntityType.MATCH, DataSource.MATCH_CATEGORY, StringIds.progressMatchCategories)
        }
        if (!isInterrupted) {
            parseSection(realm, SectionKey.JOBOFFER_CATEGORIES, CategoryEntityType.JOBOFFER, DataSource.JOB_OFFER, StringIds.progressJobOfferCategories)
        }
        if (!isInterrupted) {
            parseHalls(realm)
        }
        if (!isInterrupted) {
            // Routing needs FULL agenda access, while topic-day generation above only needs access
            // other than NONE.
            if (AppHolder.database.settings.getAgendaAccess() == AppSettings.AgendaAccess.FULL) {
                parseRouting(realm)
            }
        }
        if (!isInterrupted) {
            parseProducts(realm)
        }
        if (!isInterrupted) {
            parseTrademarks(realm)
        }
        if (!isInterrupted) {
            parsePersons(realm)
        }
        if (!isInterrupted) {
            parsePersonFunctions(realm)
        }
        if (!isInterrupted) {
            parseBravano(realm)
        }
        if (!isInterrupted) {
            // Passing false lets the full update continue past failing news sources, although
            // native news failures in parseAllNewsSources still throw.
            parseNewsSourceList(realm, false)
        }
        if (!isInterrupted) {
            parseAllNewsSources(realm, false)
        }
        if (!isInterrupted) {
            parseEvents(realm)
        }
        if (!isInterrupted) {
            parseCustomEntities(realm)
        }
        if (!isInterrupted) {
            // The user profile is refreshed only when matchmaking is enabled in the settings.
            if (AppHolder.database.getSettings().isMatchmakingEnabled()) {
                BackendHelper.refreshUserProfile()
            }
        }
        if (!isInterrupted) {
            parseHomeScreen(realm)
        }
        if (!isInterrupted) {
            parseJobOffers(realm)
        }
        if (!isInterrupted){
            parseAppInfo(realm)
        }
        if(!isInterrupted){
            // runBlocking holds the transaction thread until the fetch ends, because the
            // transaction's realm is confined to that thread; any exception is logged and does not
            // abort the update.
            runBlocking {
                try {
                    BackendHelper.fetchUserQuestionsAndAnswerOptions(realm)
                } catch (ex: Exception) {
                    Log.e(TAG, "fetch user questions failed", ex)
                }
            }
        }
        if(!isInterrupted) {
            // Launched on appScope without waiting, so templates and notifications load
            // independently of this transaction, and their failures never reach onError.
            appScope.launch {
                updateNotificationConfigs.invoke()
                fetchNotifications.fetchNotifications()
            }
        }
    }

    @Throws(UpdateException::class)
    private fun executeNewsUpdate(realm: Realm) {
        if (!isInterrupted) {
            parseSection(realm, SectionKey.NEWS_CATEGORIES, CategoryEntityType.NEWS, DataSource.NEWS_CATEGORY, StringIds.progressNewsCategories)
        }
        if (!isInterrupted) {
            parsePersons(realm)
        }
        if (!isInterrupted) {
            parsePersonFunctions(realm)
        }
        if (!isInterrupted) {
            parseNewsSourceList(realm, true)
        }
        if (!isInterrupted) {
            parseAllNewsSources(realm, true)
        }
    }

    @Throws(UpdateException::class)
    private fun executeGarteToUpdate(realm: Realm) {
        if (!isInterrupted) {
            parseGarteToConfig(realm)
        }
        downloadVersionableFilesTask.setSilent(forceUpdate)
        downloadVersionableFilesTask.start(createLocalFileFetch(), updateManager)
    }

    @Throws(UpdateException::class)
    private fun finish() {
        CacheWarmer.warmUp()
        finished = true
        if (isInterrupted) {
            val event = RealmUpdateEvent()
            event.status = UpdateStatus.CANCELED
            EventBus.getDefault().post(event)
        }
    }

    private fun prepare() {
        // nop
    }

    /**
     * Shared category step: it passes the entity type and data source to CategoryParser with the
     * section's file. For example, a missing EVENT_CATEGORIES entry returns quietly, while a false
     * parser result throws "parse EVENT_CATEGORIES failed".
     */
    @Throws(UpdateException::class)
    private fun parseSection(
        realm: Realm,
        sectionKey: SectionKey,
        entityType: CategoryEntityType,
        sourceType: DataSource,
        progressResId: Int
    ) {
        val section = sections[sectionKey] ?: return
        postProgress(progressResId)
        if (!CategoryParser.parseFile(section.file, entityType, sourceType, realm)) {
            throw UpdateException("parse $sectionKey failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseCustomEntities(realm: Realm) {
        val section = sections[SectionKey.CUSTOM_ENTITIES] ?: return
        postProgress(StringIds.progressCustomEntities)
        if (!CustomEntityParser.readCustomEntitiesFromFile(section.file, realm)) {
            throw UpdateException("parse custom entities failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseEvents(realm: Realm) {
        val section = sections[SectionKey.EVENTS] ?: return
        postProgress(StringIds.progressEvents)
        if (!EventXmlParser.readEventsFromFile(section.file, realm)) {
            throw UpdateException("parse events failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseBravano(realm: Realm) {
        val section = sections[SectionKey.BRAVANO] ?: return
        postProgress(StringIds.progressBravano)
        if (!ExhibitorParser.readFromFile(section.file, realm)) {
            throw UpdateException("parse bravano failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseHalls(realm: Realm) {
        val section = sections[SectionKey.HALLS] ?: return
        postProgress(StringIds.progressHalls)
        if (!HallsParser.parse(section.file, realm)) {
            throw UpdateException("parse halls and stands failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseHomeScreen(realm: Realm) {
        postProgress(StringIds.progressHomeScreen)
        val parser = PromotionParser(realm)
        parser.syncPromotions(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))
    }

    /**
     * Posts no progress, and no result is checked here, so only exceptions from the sync leave
     * this step.
     */
    private fun parseJobOffers(realm: Realm) {
        val parser = JobOfferParser(realm)
        parser.syncJobOffers(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))
    }

    @Throws(UpdateException::class)
    private fun parseNavigation(realm: Realm) {
        postProgress(StringIds.progressNavigation)
        val parser = MelnoRioParser(realm)
        if (!parser.updateNavigation(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE), isEmergencyMode)) {
            throw UpdateException("parse navigation failed")
        }
    }

    @Throws(UpdateException::class)
    private fun parseAllNewsSources(realm: Realm, throwOnError: Boolean) {
        postProgress(StringIds.progressNews)
        val sources = realm.where(NewsSource::class.java).findAll()
        for (source in sources) {
            // NATIVE failures throw whatever throwOnError says; RSS, Twitter, Vimeo and YouTube
            // failures throw only when it is true and are otherwise logged with the source id;
            // other types are ignored.
            when (source.sourceType) {
                SourceType.NATIVE -> {
                    val updater = NewsUpdater(realm, source)
                    if (!updater.update(updateModes.contains(UpdateManager.UpdateType.FORCE_UPDATE))) {
                        throw UpdateException("parse native news failed")
                    }
                }
                SourceType.RSS -> if (!RssNewsParser.fetchAndParse(realm, source)) {
                    if (throwOnError) {
                        throw UpdateException("parse rss news failed, source: ${source.itemId}")
                    } else {
                        Log.e(TAG, "parse rss news failed, source: ${source.itemId}")
                    }
                }
                SourceType.TWITTER -> if (!TwitterNewsUpdater.updateNews(realm, source)) {
                    if (throwOnError) {
                        throw UpdateException("parse twitter news failed, source: ${source.itemId}")
                    } else {
                        Log.e(TAG, "parse twitter news failed, source: ${source.itemId}")
                    }
                }
                SourceType.VIMEO -> if (!VimeoPlaylistParser.importFeed(realm, source)) {
                    if (throwOnError) {
                        throw UpdateException("parse vimeo news failed, source: ${source.itemId}")
                    } else {
                        Log.e(TAG, "parse vimeo news failed, source: ${source.itemId}")
                    }
                }
                SourceType.YOUTUBE -> if (!YoutubePlaylistParser.importFeed(realm, source)) {
                    if (throwOnError) {
                        throw UpdateException("parse youtube news failed, source: ${source.itemId}")
                    } else {
                        Log.e(TAG, "parse youtube news failed, source: ${source.itemId}")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces every mode with a fresh set holding only this one, so it must come before any
     * addUpdateMode call or the added modes are lost.
     */
    fun setUpdateMode(updateMode: UpdateManager.UpdateType) {
        updateModes = mutableSetOf(updateMode)
    }

    /**
     * Adds to the current set; for example, setUpdateMode(FULL) then addUpdateMode(FORCE_UPDATE)
     * gives a full update whose parsers run forced.
     */
    fun addUpdateMode(updateMode: UpdateManager.UpdateType) {
        updateModes.add(updateMode)
    }

    /**
     * FULL or EMERGENCY_SUPPLY take precedence over NEWS, which takes precedence over
     * TOPIC_SWITCHER; a set with none of them runs only finish.
     */
    override fun execute(realm: Realm) {
        prepare()
        if (updateModes.contains(UpdateManager.UpdateType.FULL) || updateModes.contains(UpdateManager.UpdateType.EMERGENCY_SUPPLY)) {
            executeFullUpdate(realm)
        } else if (updateModes.contains(UpdateManager.UpdateType.NEWS)) {
            executeNewsUpdate(realm)
        } else if (updateModes.contains(UpdateManager.UpdateType.TOPIC_SWITCHER)) {
            // The topic list belongs to no topic: it goes into the app realm, where the favourites
            // import and the shortcuts look topics up, not into the transaction's topic realm.
            executeGarteToUpdate(AppHolder.database.appRealm)
        }
        finish()
    }

    /**
     * Posts ERROR with the throwable attached, so listeners get both the failure status and its
     * cause.
     */
    override fun onError(error: Throwable) {
        Log.e(TAG, "update transaction failed:", error)
        val event = RealmUpdateEvent()
        event.status = UpdateStatus.ERROR
        event.error = error
        EventBus.getDefault().post(event)
    }

    /**
     * Posted after a normal return from execute, which includes an interrupted run that already
     * posted CANCELED from finish.
     */
    override fun onSuccess() {
        val event = RealmUpdateEvent()
        event.status = UpdateStatus.SUCCESS
        EventBus.getDefault().post(event)
    }

    companion object {

        private const val TAG = "UpdateTransaction"
    }
}
