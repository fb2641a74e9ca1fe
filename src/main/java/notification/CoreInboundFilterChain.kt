/*
 * Decides whether an inbound notification may go ahead, failing when the daily count has hit the
 * configured limit or too little time has passed since the last sent notification. The daily check
 * runs first, and because `when` stops at the first true branch, the interval check and its log
 * entry run only when the daily limit is not reached. Both checks read from the keyed preference
 * store. Each one writes a GeofenceEvent.Inbound to the content source when it blocks. The daily
 * check also resets the stored counter on a new day, but nothing here increments it.
 */
package notification

import android.icu.util.Calendar
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.notification.Result
import app.notification.Shared
import app.notification.failure
import app.notification.success
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey
import java.util.Date
import javax.inject.Inject

class CoreInboundFilterChain @Inject constructor (
   private val appSettings: AppSettings,
   private val keyValueStorage: KeyedPreferenceStore,
   private val calendar: Calendar,
   private val stateMachineLogService: ContentSource,
   private val currentTimeProvider: () -> Long
) : InboundFilterChain {
   override suspend fun filter() : Result<Any, Unit> {
      return when {
         isNotificationLimitReachedPerDay() -> failure(Shared.INSTANCE)
         isNotificationFilterStopDurationReached() -> failure(Shared.INSTANCE)
         else -> success(Unit)
      }
   }

   /**
    * Both values are turned into whole seconds by integer division: 90500 ms elapsed gives 90s,
    * and a 120000 ms interval gives 120s. Elapsed time here comes from the wall clock, not
    * currentTimeProvider.
    */
   private fun buildMinIntervalMessage(lastSuccessfulRunDate: Date, minInterval: Long): String {
      val timeSinceLastRunMillis = Date().time - lastSuccessfulRunDate.time
      val timeSinceLastRunSeconds = timeSinceLastRunMillis/1000
      val minIntervalSeconds = minInterval/1000

      return """
            |Min interval between notifications not reached.
            | • Time since last
            |   notification: ${timeSinceLastRunSeconds}s 
            | • Min interval: ${minIntervalSeconds}s
        """.trimMargin()
   }

   private suspend fun isNotificationFilterStopDurationReached(): Boolean {
      // get timestamp of last successful run
      val lastSuccessfulRunTimestamp = keyValueStorage.getValue(
         StoreKey.LAST_SENT_NOTIFICATION_TIMESTAMP,
         0L
      )
      // The elapsed time in the units of the stored timestamp, compared
      // directly against the cache TTL. With no stored timestamp the default 0 makes the
      // difference the full current time.
      val elapsed = currentTimeProvider() - lastSuccessfulRunTimestamp
      // stop work if min interval between alarms was not reached
      val minInterval = appSettings.getCacheTtl()
      // True means the interval has not yet passed. With a TTL of 60000 and an elapsed time of
      // exactly 60000, the check still blocks. With no stored timestamp, elapsed equals the
      // current time, so it blocks only if the TTL is at least that large.
      val reached = elapsed <= minInterval

      // Add New State Machine Log
      if(reached){
         val lastSuccessfulRunDate = Date(lastSuccessfulRunTimestamp)
         val item: GeofenceEvent = GeofenceEvent.Inbound(
            message = buildMinIntervalMessage(lastSuccessfulRunDate, minInterval),
            date = Date(currentTimeProvider())
         )
         stateMachineLogService.storeItem(item)
      }

      return reached
   }

   private suspend fun isNotificationLimitReachedPerDay(): Boolean {
      // Year and day come from whatever time the injected Calendar holds, since nothing here sets
      // it.
      val year = calendar.get(Calendar.YEAR)
      val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
      val savedYear =
         keyValueStorage.getValue(StoreKey.LOCAL_NOTIFICATION_YEAR, -1)
      val savedDay =
         keyValueStorage.getValue(StoreKey.LOCAL_NOTIFICATION_DAY, -1)
      val timesTriggered =
         keyValueStorage.getValue(StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY, 0)
      // The -1 defaults never match a real day or year, so the first run also resets the counter.
      // timesTriggered was read before this reset and keeps the old count.
      if (savedDay != currentDay || savedYear != year) {
         // reset the daily counter once the stored day is in the past
         keyValueStorage.putValue(
            StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY,
            0
         )
      }
      val daysAhead = appSettings.getDaysAhead()
      // stop work if daily limit reached
      val reached =  currentDay == savedDay && year == savedYear && timesTriggered >= daysAhead

      if(reached){
         val item: GeofenceEvent = GeofenceEvent.Inbound(
            message = """
                Daily limit reached.
                 • Daily limit: $daysAhead
                 • Count today: $timesTriggered
            """.trimIndent(),
            date = Date(currentTimeProvider())
         )
         stateMachineLogService.storeItem(item)
      }
      return reached
   }

}
