/*
 * Backs a debug screen for local notifications by gathering geofence statuses, geofence events,
 * stored notification templates, inbound filter parameters and a log list into one state object
 * that the UI observes. Each source is a flow whose emissions are merged into dataFlow with
 * copy-on-update, so the observers run independently and each replaces only its own fields. Some
 * fields are derived from other fields, such as a geofence's template ids and last change time,
 * and they are rebuilt when their source emits. User actions come in through handleEvent and
 * either change settings, clear stored usage or history, or schedule a notification from a
 * template.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification

import androidx.lifecycle.viewModelScope
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import notification.debug.GeofenceEventItem
import notification.debug.GeofenceItem
import notification.debug.LocalNotificationDebugAction
import notification.debug.LocalNotificationDebugMenuData
import notification.debug.LocalNotificationDebugMenuState
import app.localnotification.NotificationTemplate
import extensions.copyFromRealm
import extensions.observeAll
import contract.GeoFenceRepository
import app.notification5.GeoFencingDataToNotificationDataMapper
import app.notification2.CalculateUserComponent
import app.notification2.ClearTemplateUsage
import app.notification2.NotificationStatusProvider
import app.notification2.ResetNotificationState
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import data.mapper.SolrarixMapper
import data.mapper.LocalSelectorToSelectorMapper
import ui.viewmodel.MviViewModel
import notification.usecase.SendNotification
import org.json.JSONObject
import app.geofence.log.ContentSource

/**
 * Every dependency is injected, and appScope is kept separate from viewModelScope so that
 * scheduled notifications can outlive this ViewModel.
 */
class LocalNotificationDebugMenuViewModel @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val localToDomainNotificationTemplateMapper: SolrarixMapper,
    private val clearInboundFilter: ResetNotificationState,
    private val clearTemplateUsage: ClearTemplateUsage,
    private val geoFenceRepository: GeoFenceRepository,
    private val calculateUserComponent: CalculateUserComponent,
    private val localSelectorToSelectorMapper: LocalSelectorToSelectorMapper,
    private val stateMachineLogService: ContentSource,
    private val keyValueStorage: KeyedPreferenceStore,
    private val getInboundParams: NotificationStatusProvider,
    private val appSettings: AppSettings,
    private val geoFencingDataToNotificationDataMapper: GeoFencingDataToNotificationDataMapper,
    private val sendNotification: SendNotification,
    private val appScope: CoroutineScope
) : MviViewModel<LocalNotificationDebugAction>() {

    /**
     * Holds the single merged data snapshot. Inbound params are read once here, at construction,
     * so the screen has a value before any preference key changes.
     */
    private val dataFlow = MutableStateFlow(
        LocalNotificationDebugMenuData(inboundParams = getInboundParams.getStatus())
    )
    private val isLoadingFlow = MutableStateFlow(false)

    /**
     * Combines the data with the loading flag. WhileSubscribed(5000) keeps the upstream running
     * for five seconds after the last collector leaves, and the default state is shown until the
     * first combined value arrives.
     */
    val uiState = combine(dataFlow, isLoadingFlow) { data, isLoading ->
        LocalNotificationDebugMenuState(isLoading, data)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = LocalNotificationDebugMenuState()
    )

    init {
        initObservers()
    }

    override fun handleEvent(event: LocalNotificationDebugAction) {
        // Each event runs in its own coroutine. Handlers that launch a further Job return as soon
        // as it starts, so this coroutine may finish before their work does.
        viewModelScope.launch {
            when (event) {
                LocalNotificationDebugAction.ClearAllAction -> handleOnClearInboundFilter()
                LocalNotificationDebugAction.ReloadAction -> handleOnClearGeofenceHistoryButtonClicked()
                // BackAction only triggers fetchConfig on the log service; it does not navigate.
                LocalNotificationDebugAction.BackAction -> handleOnClearFilterLogButtonClicked()
                is LocalNotificationDebugAction.OnMinIntervalInputChanged -> handleCacheTtlInput(event.input)
                is LocalNotificationDebugAction.OnNotificationLimitInputChanged -> handleNotificationLimitInput(
                    event.input
                )
                is LocalNotificationDebugAction.OnClearTemplateUsageClicked -> handleClearTemplateUsage(event.templateId)
                is LocalNotificationDebugAction.OnScheduleNotification -> handleOnScheduleNotification(
                    event.templateId,
                    event.delaySeconds
                )
            }
        }
    }

    private fun handleClearTemplateUsage(templateId: String) {
        clearTemplateUsage.updateUsedIds(listOf(templateId))
    }

    /**
     * The call runs in a nested launch, so any failure there belongs to that child Job rather than
     * to the caller.
     */
    private fun handleOnClearFilterLogButtonClicked(): Job = viewModelScope.launch {
        stateMachineLogService.fetchConfig()
    }

    private fun handleOnClearGeofenceHistoryButtonClicked() = viewModelScope.launch() {
        geoFenceRepository.clearHistory()
    }

    private fun handleOnClearInboundFilter() {
        clearInboundFilter.clear()
    }

    private fun handleCacheTtlInput(input: String) {
        // Non-numeric or negative input is ignored without changing anything. For example, "30" is
        // stored as 30000 ms and "-1" returns early.
        val newInterval = input.toLongOrNull()?.takeIf { it >= 0 } ?: return
        appSettings.setCacheTtl(TimeUnit.SECONDS.toMillis(newInterval))
        // The status is re-read so that the displayed params reflect the value just stored.
        dataFlow.update { prev -> prev.copy(inboundParams = getInboundParams.getStatus()) }
    }

    private fun handleNotificationLimitInput(input: String) {
        // Same rule as the TTL input: only integers of zero or more are accepted, and the value is
        // stored as given with no unit conversion.
        val newLimit = input.toIntOrNull()?.takeIf { it >= 0 } ?: return
        appSettings.setDaysAhead(newLimit)
        dataFlow.update { prev -> prev.copy(inboundParams = getInboundParams.getStatus()) }
    }

    /**
     * The observe functions use launchIn and do not suspend while collecting, so all five
     * collectors run at the same time as children of this one coroutine and are cancelled with
     * viewModelScope.
     */
    private fun initObservers() = viewModelScope.launch {
        observeInboundFilterParams(this)
        observeGeofenceEvents(this)
        observeTemplates(this)
        observeGeofences(this)
        observeStateMachineLog(this)
    }

    private fun observeInboundFilterParams(coroutineScope: CoroutineScope) {
        val observeKeys = listOf(
            KeyedPreferenceStore.StoreKey.USED_NOTIFICATION_TEMPLATE_IDS,
            KeyedPreferenceStore.StoreKey.LAST_SENT_NOTIFICATION_TIMESTAMP,
            KeyedPreferenceStore.StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY
        ).map { it.keyName }

        // observeValues emits changed key names. Only the three listed keys trigger a refresh,
        // because they feed the used-template ids and the filter params.
        keyValueStorage.observeValues()
            .onEach { key ->
                if (key !in observeKeys) return@onEach
                val inboundParams = getInboundParams.getStatus()
                val usedTemplateIds = inboundParams.usedTemplateIds
                // Only the used flag of the existing templates is recomputed. The per-geofence map
                // is rebuilt because it holds copies of those items.
                dataFlow.update { prev ->
                    val newTemplates = prev.templates
                        .map { item -> item.copy(used = item.id in usedTemplateIds) }
                    prev.copy(
                        inboundParams = inboundParams,
                        templates = newTemplates,
                        templatesByGeofenceIdMap = newTemplates.templatesByGeofenceId()
                    )
                }
            }
            .launchIn(coroutineScope)
    }

    private suspend fun observeGeofenceEvents(coroutineScope: CoroutineScope) {
        geoFenceRepository.observeGeofenceEvents()
            .map { events ->
                events.map {
                    GeofenceEventItem(
                        geofenceId = it.id,
                        geofenceName = it.name,
                        transition = it.geoFenceTransition,
                        time = it.date,
                        logId = it.traceId
                    )
                }
            }
            .onEach { geofenceEvents ->
                val latestUpdateTimePerGeofier =
                    geofenceEvents.latestEventTimeByGeofenceId()
                // A geofence with no event gets 0, so sorting by descending time puts such
                // geofences last.
                dataFlow.update { prev ->
                    val newGeofences = prev.geofences
                        .map { item ->
                            item.copy(
                                lastStatusChangeTimestamp = latestUpdateTimePerGeofier[item.id] ?: 0
                            )
                        }
                        .sortedByDescending { it.lastStatusChangeTimestamp }
                    // Events are stored newest-first for display. observeGeofences reverses them
                    // again before it derives times from them.
                    prev.copy(
                        geofenceEvents = geofenceEvents.reversed(),
                        geofences = newGeofences,
                        geofenceMap = newGeofences.associateBy { it.id },
                    )
                }
            }
            .launchIn(coroutineScope)
    }

    private suspend fun observeGeofences(coroutineScope: CoroutineScope) {
        // Template ids and event times come from the dataFlow snapshot taken when statuses emit. A
        // later emission of templates or events does not rebuild templateIds, although the events
        // observer does update the times.
        geoFenceRepository.observeGeofenceStatuses()
            .map { geofenceStatuses ->
                val latestEventTimePerGeofencer = dataFlow.value.geofenceEvents
                    .reversed()
                    .latestEventTimeByGeofenceId()
                val templates = dataFlow.value.templates

                // A geofence lists every template whose geofenceIds contain its id, so a template
                // tied to two geofences appears in both.
                geofenceStatuses.map { geofenceStatus ->
                    GeofenceItem(
                        id = geofenceStatus.id,
                        name = geofenceStatus.message,
                        state = geofenceStatus.getState(),
                        templateIds = templates
                            .filter { it.geofenceIds.contains(geofenceStatus.id) }
                            .map { it.id },
                        lastStatusChangeTimestamp = latestEventTimePerGeofencer[geofenceStatus.id]
                            ?: 0
                    )
                }
                    .sortedByDescending { it.lastStatusChangeTimestamp }
            }
            .onEach { geofences ->
                dataFlow.update { prev ->
                    prev.copy(
                        geofences = geofences,
                        geofenceMap = geofences.associateBy { it.id }
                    )
                }
            }
            .launchIn(coroutineScope)
    }

    private suspend fun observeStateMachineLog(coroutineScope: CoroutineScope) {
        // observeList may return null. In that case no log collector is started and filterLogItems
        // keeps its current value.
        stateMachineLogService.observeList()
            ?.onEach { logs ->
                dataFlow.update { prev -> prev.copy(filterLogItems = logs.sortedByDescending { it.date }) }
            }
            ?.launchIn(coroutineScope)
    }

    /**
     * Each change to the stored templates rebuilds every UI item from scratch.
     */
    private suspend fun observeTemplates(coroutineScope: CoroutineScope) {
        realmProvider.get()
            .observeAll(NotificationTemplate::class.java)
            .map { realmTemplates ->
                val usedTemplateIds = dataFlow.value.inboundParams?.usedTemplateIds.orEmpty()
                realmTemplates.map {
                    // The copy is detached from Realm, so it stays readable after this emission is
                    // processed.
                    val template = it.copyFromRealm()
                    // The title holds selector JSON. When it is null, the selector-based fields
                    // (user component, top-level component, destination) are null too.
                    val selector =
                        template.title?.let(localSelectorToSelectorMapper::map)

                    UITemplateItem(
                        id = template.id,
                        text = template.footer,
                        userComponent = selector?.let { templateSelector ->
                            calculateUserComponent.calculateSimilarity(
                                templateSelector
                            )
                        },
                        topLevelComponent = selector?.credits,
                        geofenceIds = template.tags,
                        destinationId = selector?.geofenceDestination,
                        entityTypeName = template.body,
                        entityId = template.subtitle,
                        used = template.id in usedTemplateIds,
                        selector = template.title?.let { json -> JSONObject(json).toString(2) }
                    )
                }
            }
            .onEach { templates ->
                dataFlow.update { prev ->
                    prev.copy(
                        templates = templates,
                        templatesByGeofenceIdMap = templates.templatesByGeofenceId()
                    )
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * The template is looked up by its realmId field.
     */
    private fun handleOnScheduleNotification(templateId: String, delaySeconds: Int): Job =
        appScope.launch {
            // use closes the Realm instance after the query. The result is copied and mapped to a
            // domain object before that happens, so it can still be used after the delay.
            val template = realmProvider.get().use { realm ->
                realm.where(NotificationTemplate::class.java).equalTo("realmId", templateId)
                    .findFirst()
                    ?.let { localToDomainNotificationTemplateMapper.toDomain(it.copyFromRealm()) }
            }
            // An unknown template id ends the job silently, with no delay and no notification.
            if (template == null) return@launch
            // The Int is multiplied by a Long, so the result is computed as a Long; 10 seconds
            // becomes 10000 ms.
            delay(delaySeconds * 1000L)
            val notificationData =
                geoFencingDataToNotificationDataMapper.createNotification(template)
            sendNotification(
                notificationData,
                template
            )
        }

    /**
     * Inverts the template-to-geofence links. A template with geofence ids [g1, g2] is added under
     * both keys, and a template with no ids does not appear at all.
     */
    private fun List<UITemplateItem>.templatesByGeofenceId(): Map<String, List<UITemplateItem>> {
        return buildMap<String, MutableList<UITemplateItem>> {
            this@templatesByGeofenceId.forEach { template ->
                template.geofenceIds.forEach { geofenceId ->
                    this.getOrPut(geofenceId) { mutableListOf() }.add(template)
                }
            }
        }
    }

    /**
     * The time taken is that of the last event for each id in list order, not the maximum time. So
     * this gives the latest time only when the list is in ascending order; [A@1, A@5] gives A at
     * 5.
     */
    private fun List<GeofenceEventItem>.latestEventTimeByGeofenceId(): Map<String, Long> {
        return this
            .groupBy { it.geofenceId }
            .mapValues { (_, items) -> items.last().time.time }
    }

    companion object
}
