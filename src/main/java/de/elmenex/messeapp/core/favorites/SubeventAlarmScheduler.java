package de.elmenex.messeapp.core.favorites;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.content.RealmUtils;
import app.content.UserContentType;
import de.elmenex.messeapp.core.AppHolder;
import event.EventDate;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Reminder alarms for the user's favourite event dates. Each alarm starts SubeventReminderService
 * with the date's id; the service notifies only if the date is still a favourite by then.
 */
public final class SubeventAlarmScheduler {

    private static final String TAG = SubeventAlarmScheduler.class.getSimpleName();

    /** How long before the start of an event date its reminder goes off. */
    private static final long REMINDER_LEAD_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private final Context context;

    public SubeventAlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Sets one alarm for every favourite event date that has not started yet. The request code is
     * taken from the date's id, so processing again replaces the earlier alarm of the same date.
     */
    public void processAlarmsOngoing() {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try (Realm realm = AppHolder.getDatabase().getRealm(); Realm userContentRealm = AppHolder.getDatabase().getUserContentRealm()) {
            final String[] favoriteIds = RealmUtils.getFavoriteIdsArray(userContentRealm, UserContentType.EVENT_DATE);
            if (favoriteIds.length == 0) {
                return;
            }
            final RealmResults<EventDate> subevents = realm.where(EventDate.class)
                    .in("realmId", favoriteIds)
                    .greaterThan("startDateTime", new Date())
                    .findAll();
            for (final EventDate subevent : subevents) {
                scheduleReminder(alarmManager, subevent);
            }
            Log.i(TAG, subevents.size() + " reminder alarms set");
        }
    }

    private void scheduleReminder(AlarmManager alarmManager, EventDate subevent) {
        final String subeventId = subevent.getEventDateId();
        final Intent intent = new Intent(context, SubeventReminderService.class);
        intent.putExtra("subeventId", subeventId);
        final PendingIntent operation = PendingIntent.getService(context, subeventId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A start less than the lead time ahead gives a trigger time in the past, and the alarm
        // goes off at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, subevent.getStartDateTime().getTime() - REMINDER_LEAD_MILLIS, operation);
    }
}
