/*
 * Records geofence state-machine events in a repository and reads them back. Writes are mapped to
 * records and saved only when debug mode is on. Reads stream the repository's items mapped back to
 * domain events, and settings come straight from the repository.
 */
package app.geofence.log

import app.geofence4.GeofenceEvent
import app.notification.success
import app.text.toUnmanaged
import data.mapper.LogEntryMapper
import data.mapper.LogEntryToRecordMapper
import app.debug.DebugSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

@Singleton
internal class StateMachineLogServiceImpl @Inject constructor(
  private val stateMachineLogRepository: ItemSource,
  private val domainToLocalStateMachineLogEntryMapper: LogEntryToRecordMapper,
  private val localToDomainStateMachineLogEntryMapper: LogEntryMapper,
  private val isDebugModeEnabled: DebugSettings,
) : ContentSource {

  override suspend fun fetchConfig(): app.notification.Result<Any?, Unit> {
    return stateMachineLogRepository.fetchSettings()
  }

  override suspend fun observeList(): kotlinx.coroutines.flow.Flow<List<GeofenceEvent>> {
    // Each emitted list goes through toUnmanaged before mapping, and items the mapper turns into
    // null are dropped from the result.
    return stateMachineLogRepository.observeItems()
      .map { list ->
        list.toUnmanaged().mapNotNull { localToDomainStateMachineLogEntryMapper.map(it) }
      }
  }

  override suspend fun storeItem(geofenceEvent: GeofenceEvent): app.notification.Result<Any?, Unit> {
    // entries are only stored while debug mode is enabled
    if (!isDebugModeEnabled.isEnabled()) {
      // Reports success without saving, so callers cannot tell a skipped write from a stored one.
      return success(Unit)
    }
    return stateMachineLogRepository.saveItem(domainToLocalStateMachineLogEntryMapper.toLogRecord(geofenceEvent))
  }
}
