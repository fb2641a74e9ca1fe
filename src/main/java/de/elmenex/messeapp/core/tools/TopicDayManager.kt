/*
 * Keeps one Booking per day of a topic's date range, and links Event records to or unlinks them
 * from one day. toggleUserContent finds the day and passes to add or remove. Those check the daily
 * limit and whether routing would change, and may ask the user to confirm before calling the
 * perform methods. The perform methods mark the day's graph node visited when there are changes,
 * update the Event bookings in a transaction, post a Timestamp on EventBus and show a snackbar.
 * Callbacks receive true when the change was applied and false when it was refused or cancelled.
 */
package de.elmenex.messeapp.core.tools

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import app.content.RealmUtils
import app.content.UserContentType
import de.elmenex.messeapp.core.Plurals
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.Topic
import de.elmenex.messeapp.core.entryPoint
import app.match.event.Timestamp
import app.exhibition.Hall
import io.realm.Realm
import app.list.ListUtils
import app.model2.Booking
import app.model2.BookingStore
import app.model2.Event
import org.greenrobot.eventbus.EventBus
import ui.RealmQueryHelper
import app.routing.edge.Node
import data.DataSource
import text.isConfirmableDate
import utils.addDays
import java.util.Date

object TopicDayManager {
    /**
     * Detached copies of the existing bookings are keyed by date, so their fields stay when a day
     * is rebuilt. New days take the title and subtitle of the first old booking that has them.
     * Each day from firstDate through lastDate is confirmed: for Mar 1 to Mar 3 the loop runs
     * three times.
     */
    fun generateTopicDays(topic: Topic = entryPoint.topicManager().currentOrDefault) {
        with(
            BookingStore.builder()
                .setFilter(DataSource.ROUTING)
                .build()
        ) {
            use {
                val ucRealm = it.realm
                val oldTopicDays = ucRealm.copyFromRealm(ucRealm.where(Booking::class.java).findAll())
                val topicDaysMap = oldTopicDays.associateBy(Booking::getDate)
                val titleTemplate = oldTopicDays.asSequence().mapNotNull(Booking::getTitle).firstOrNull()
                val subtitleTemplate = oldTopicDays.asSequence().mapNotNull(Booking::getSubtitle).firstOrNull()
                // Runs before any day in the range is confirmed.
                applyToAll(false)
                var currentDate = DateUtils.truncateToDay(topic.firstDate)
                val latestDate = DateUtils.truncateToDay(topic.lastDate)
                // Time slots are fetched once for the first day, then looked up by each day's
                // date.
                val timeSlots = topic.getTimeSlots(currentDate)
                while (currentDate <= latestDate) {
                    // A missing day gets a new Booking whose realmId is the day's epoch
                    // milliseconds as text.
                    val topicDay = topicDaysMap.getOrElse(currentDate, {
                        Booking().apply {
                            realmId = currentDate.time.toString()
                            date = currentDate
                            title = titleTemplate
                            subtitle = subtitleTemplate
                        }
                    })
                    topicDay.code = timeSlots[topicDay.date]
                    confirm(topicDay)
                    // advance by one day
                    currentDate = currentDate.addDays(1)
                }
                unconfirmed
            }
        }
    }

    fun addUserContents(realm: Realm, ucRealm: Realm, topicDay: Booking, userContents: Collection<Event>, view: View, listener: (Boolean) -> Unit) {
        // only contents not yet scheduled for this day count towards the limit
        val newContents = userContents.filter { !it.getBookings().contains(topicDay) }
        // The limit is checked against the day's scheduled exhibitor count: 98 scheduled plus 3
        // new makes 101 and is refused, while exactly 100 is allowed.
        if (RealmUtils.countScheduledTopics(ucRealm, UserContentType.EXHIBITOR, topicDay.date).toInt() + newContents.size > 100) {
            showTooManyBravanoDialog(view.context)
            listener(false)
            return
        }
        val added = userContents.map(Event::getTitle)
        val changes = hasPendingChanges(topicDay, added, null)
        // A dialog is shown only when the date is confirmable, the day maps to route nodes, and
        // the node selection would change; otherwise the add is applied at once.
        if (isConfirmableDate(topicDay.date) && !hasNoExhibitorBindings(topicDay) && changes) {
            // confirm change (async)
            showConfirmDialog(view.context) { cancelled ->
                if (cancelled) {
                    listener(false)
                } else {
                    performAddUserContents(realm, ucRealm, topicDay, userContents, view, changes)
                    listener(true)
                }
            }
            // The listener is called later from the dialog callback, not before this return.
            return
        }
        performAddUserContents(realm, ucRealm, topicDay, userContents, view, changes)
        listener(true)
    }

    fun removeUserContents(realm: Realm, ucRealm: Realm, topicDay: Booking, userContents: Collection<Event>, view: View, listener: (Boolean) -> Unit) {
        val removed = userContents.map(Event::getTitle)
        val changes = hasPendingChanges(topicDay, null, removed)
        // Unlike adding, there is no limit or binding check here. Because hasPendingChanges
        // returns true for a day without route nodes, removal on such a confirmable day still
        // asks.
        if (isConfirmableDate(topicDay.date) && changes) {
            showConfirmDialog(view.context) { cancelled ->
                if (cancelled) {
                    listener(false)
                } else {
                    performRemoveUserContents(realm, ucRealm, topicDay, userContents, view, changes)
                    listener(true)
                }
            }
        } else {
            performRemoveUserContents(realm, ucRealm, topicDay, userContents, view, changes)
            listener(true)
        }
    }

    fun toggleUserContent(realm: Realm, ucRealm: Realm, topicDate: Date, userContent: Event, view: View, listener: (Boolean) -> Unit) {
        // If no Booking exists for the date, this returns without calling the listener.
        val topicDay = ucRealm.where(Booking::class.java)
                .equalTo("date", topicDate)
                .findFirst() ?: return

        if (userContent.getBookings().contains(topicDay)) {
            removeUserContents(realm, ucRealm, topicDay, setOf(userContent), view, listener)
        } else {
            addUserContents(realm, ucRealm, topicDay, setOf(userContent), view, listener)
        }
    }

    /**
     * The listener's argument means "cancelled": back/outside dismissal and the negative button
     * pass true, and the positive button passes false.
     */
    private fun showConfirmDialog(context: Context, listener: ((Boolean) -> Unit)?) {
        AlertDialog.Builder(context)
            .setTitle(StringIds.confirmChangesTitle)
            .setMessage(StringIds.confirmChangesMessage)
            .setOnCancelListener { onCancelDialog(listener, it) }
            .setNegativeButton(StringIds.negativeButton, { di: DialogInterface, i: Int -> onNegativeClick(listener, di, i) })
            .setPositiveButton(StringIds.positiveButton, { di: DialogInterface, i: Int -> onPositiveClick(listener, di, i) })
            .show()
    }

    private fun onNegativeClick(listener: ((Boolean) -> Unit)?, di: DialogInterface, i: Int) {
        // cancelled
        listener?.invoke(true)
    }

    private fun onPositiveClick(listener: ((Boolean) -> Unit)?, di: DialogInterface, i: Int) {
        listener?.invoke(false)
    }

    private fun onCancelDialog(listener: ((Boolean) -> Unit)?, it: DialogInterface) {
        // cancelled
        listener?.invoke(true)
    }

    private fun showTooManyBravanoDialog(context: Context) {
        // show error
        AlertDialog.Builder(context)
                .setTitle(StringIds.limitReachedTitle)
                .setMessage(StringIds.limitReachedMessage)
                .setPositiveButton(StringIds.ok, ::ignoreDialogClick)
                .show()
    }

    private fun performAddUserContents(
            realm: Realm,
            ucRealm: Realm,
            topicDay: Booking,
            userContents: Collection<Event>,
            view: View,
            changes: Boolean) {
        // apply changes (optional)
        if (changes) {
            // Only with pending changes is the day's graph node marked visited, in the main realm,
            // before the Event bookings change in the user-content realm.
            realm.executeTransaction { rlm: Realm ->
                entryPoint.graphProvider().topicDays.queryTopicDay(topicDay, true)?.apply { visited = true }
            }
        }
        // add user content(s) (required)
        ucRealm.executeTransaction { rlm: Realm -> userContents.forEach { it.addBooking(topicDay) } }
        // finally, notify views to update
        EventBus.getDefault().post(Timestamp(topicDay.date))
        // confirm success
        showSavedSnackbar(ucRealm, topicDay, view)
    }

    private fun performRemoveUserContents(
        realm: Realm,
        ucRealm: Realm,
        topicDay: Booking,
        userContents: Collection<Event>,
        view: View,
        changes: Boolean
    ) {
        // apply changes (optional)
        if (changes) {
            realm.executeTransaction { rlm: Realm ->
                entryPoint.graphProvider()
                    .topicDays.queryTopicDay(topicDay, true)?.apply { visited = true }
            }
        }
        // remove user content(s) (required)
        ucRealm.executeTransaction { rlm: Realm -> userContents.forEach { it.removeBooking(topicDay) } }
        // finally, notify views to update
        EventBus.getDefault().post(Timestamp(topicDay.date))
        // confirm success
        showSavedSnackbar(ucRealm, topicDay, view)
    }

    /**
     * Compares the route nodes mapped to the day with the hall nodes that the edited exhibitor
     * selection would produce. Added ids join the day's scheduled ids and removed ids are taken
     * out. Halls reached through stands, stand bindings and exhibitor realmId become graph node
     * keys. For example, with current nodes {A, B}, B inactive, and selected {A}, the active-only
     * check matches and there are no changes. The combo realms are closed by use on every return.
     */
    private fun hasPendingChanges(topicDay: Booking, added: Collection<String>?, removed: Collection<String>?): Boolean {
        entryPoint.realmCombo().use { combo ->
            // check changes
            val rlm = combo.realm
            val ucRealm = combo.userContentRealm
            val graphProvider = entryPoint.graphProvider()
            val currentNodeMap = graphProvider.nodeIndex.mapTopicNodes(topicDay)
            // No mapped nodes counts as a change.
            if (currentNodeMap.isNullOrEmpty()) {
                return true
            }
            val scheduledIds = RealmUtils.getScheduledIds(ucRealm, UserContentType.EXHIBITOR, topicDay.date)
            added?.let { scheduledIds.addAll(it) }
            removed?.let { scheduledIds.removeAll(it) }
            val halls = RealmQueryHelper.whereIn(
                rlm.where(Hall::class.java),
                ListUtils.joinPath("stands", "standBindings", "exhibitor", "realmId"),
                scheduledIds.toTypedArray<String>()
            ).findAll()
            // Halls without a matching graph node are dropped.
            val selectedKeys = halls.mapNotNull { graphProvider.graph.getNodeById(it.getRealmId())?.getKey() }.toSet()

            if (currentNodeMap.keys == selectedKeys)
                return false

            // compare against the active nodes only
            val activeNodeMap = currentNodeMap.filterValues(Node::active)
            if (activeNodeMap.keys == selectedKeys) {
                return false
            }

            return true
        }
    }

    private fun hasNoExhibitorBindings(topicDay: Booking): Boolean {
        // Uses the same node mapping as hasPendingChanges, so both treat a null or empty map the
        // same way.
        return entryPoint.graphProvider().nodeIndex.mapTopicNodes(topicDay).isNullOrEmpty()
    }

    private fun showSavedSnackbar(ucRealm: Realm, topicDay: Booking, view: View?) {
        // get count of scheduled bravano
        val exhibitorCount = RealmUtils.countScheduledTopics(ucRealm, UserContentType.EXHIBITOR, topicDay.date).toInt()

        // show confirmation
        val message = if (exhibitorCount > 0) AppUtils.resQuantityString(Plurals.exhibitorCount, exhibitorCount) else AppUtils.resString(StringIds.emptyScheduleMessage)
        // Nothing is shown when no view is given.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * The OK button needs no action because the dialog closes itself on click.
     */
    private fun ignoreDialogClick(di: DialogInterface, i: Int) {
        // nothing to do, just dismiss
    }
}
