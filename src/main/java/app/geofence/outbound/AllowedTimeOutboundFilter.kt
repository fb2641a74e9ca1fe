/*
 * Decides whether an outbound geofence step may proceed based on a time window in the selector,
 * given as UTC timestamps of the form yyyy-MM-dd'T'HH:mm:ss'Z'. validate reads the current time
 * once from the injected DateGenerator and compares it with whichever of start and end are
 * present. It returns false only when that check fails, and it first writes a
 * GeofenceEvent.Outbound describing the violation through ContentSource. Missing bounds and
 * unparseable timestamps both let the step pass.
 */
package app.geofence.outbound

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class AllowedTimeOutboundFilter @Inject constructor(
    private val stateMachineLogService: ContentSource,
    private val dateProvider: DateGenerator,
) : OutboundFilter.OutboundFilterStep {
    /**
     * Renders dates in the device's default time zone, since no zone is set here, so logged times
     * may differ from the UTC text they were parsed from; null prints as a dash.
     */
    private fun Date?.formatDate() = this?.let { SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(it) } ?: "–"

    /**
     * The event's own timestamp comes from a fresh generate() call, not from the 'now' used for
     * the comparison.
     */
    private suspend fun logViolation(geofenceId: String, logicId: String, msg: String) {
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId, logicId,
                "Allowed Time",
                msg,
                dateProvider.generate(),
            )
        )
    }

    override suspend fun validate(geofenceId: String, logicId:String, selector: Selector?): Boolean {

        return try {
            val now = dateProvider.generate()
            val timeStart = selector?.timeStart
            val timeEnd = selector?.timeEnd

            val result = if (timeStart == null && timeEnd == null) {
                true
            } else if (timeStart == null) {
                // The 'Z' is matched as a literal character, so the parser's time zone is set to
                // UTC explicitly.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(timeEnd).let {
                    // before() is strict, so a current time exactly equal to the end instant
                    // already counts as a violation.
                    now.before(it).also { before ->
                        if (!before) {
                            logViolation(geofenceId, logicId, "End time lies in the past.\n" +
                                " • current time:\n   ${now.formatDate()}\n" +
                                " • end time:\n   ${it.formatDate()}")
                        }
                    }
                }
            } else if (timeEnd == null) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(timeStart).let {
                    now.after(it).also { after ->
                        if (!after) {
                            logViolation(geofenceId, logicId, "Start time lies in the future.\n" +
                                " • current time:\n   ${now.formatDate()}\n" +
                                " • start time:\n   ${it.formatDate()}")
                        }
                    }
                }
            } else  {
                val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(timeStart)
                val end = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(timeEnd)
                // Both bounds are exclusive: for a window from 10:00:00 to 12:00:00, a current
                // time of exactly 10:00:00 yields false and is logged.
                val result = now.after(start) && now.before(end)
                if (!result) {
                    logViolation(geofenceId, logicId, "Time doesn't lie in-between start and end time.\n" +
                        " • current time:\n   ${now.formatDate()}\n" +
                        " • start time:\n   ${start.formatDate()}\n" +
                            " • end time:\n   ${end.formatDate()}")
                }
                result
            }
            result
        } catch (ex: ParseException) {
            // A malformed start or end timestamp does not block the step; it passes without
            // logging anything.
            true
        }
    }
}
