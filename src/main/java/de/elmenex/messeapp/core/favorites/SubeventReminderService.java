/*
 * An Android service that posts a reminder notification for one event date. onStartCommand reads
 * the "subeventId" extra and starts a new thread for it. That thread loads the EventDate through
 * EventDateRepository and posts a notification only if the date exists and getOrCreate reports it
 * as upcoming. All notification texts come from the SubeventTexts object fetched in onCreate, and
 * tapping the notification opens the main activity with the same id as an extra.
 */
package de.elmenex.messeapp.core.favorites;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes;
import de.elmenex.messeapp.core.CoreApplication;
import de.elmenex.messeapp.core.DrawableIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import event.EventDate;
import event.EventDateRepository;

public class SubeventReminderService extends Service {

    private static final String TAG = SubeventReminderService.class.getSimpleName();

    /**
     * On API 26 and later, this channel is created again before every notification. Creating a
     * channel with an existing id does not add a second channel.
     */
    private static final String CHANNEL_ID = "subevent_reminders";

    /**
     * Supplies one string for each text slot that showNotification fills, three for the collapsed
     * view and three for the BigTextStyle view.
     */
    public interface SubeventTexts {
        String title(EventDate subevent);

        String contentText(EventDate subevent);

        String subText(EventDate subevent);

        String bigContentTitle(EventDate subevent);

        String bigText(EventDate subevent);

        String summaryText(EventDate subevent);

    }

    /**
     * Set in onCreate, which the system runs before onStartCommand, so the texts are already
     * assigned when a worker thread calls showNotification.
     */
    private SubeventTexts texts;

    @Override public void onCreate() {
        Log.i(TAG, "service created");
        texts = AppHolder.getDatabase().getSubeventTexts();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        final String subeventId = intent.getStringExtra("subeventId");

        // Each start command gets its own thread, so the repository query and notification
        // building stay off the main thread.
        new Thread(() -> remindSubevent(subeventId)).start();

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to repeat this command.
        return START_NOT_STICKY;
    }

    @Nullable @Override public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification(EventDate subevent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID);

        notification.setSmallIcon(DrawableIds.notificationIcon);
        notification.setContentTitle(texts.title(subevent));
        notification.setContentText(texts.contentText(subevent));
        notification.setSubText(texts.subText(subevent));

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(texts.bigContentTitle(subevent));
        style.bigText(texts.bigText(subevent));
        style.setSummaryText(texts.summaryText(subevent));

        notification.setStyle(style);

        notification.setColor(AppUtils.resColor(ColorRes.notificationColor));

        final Intent intent = new Intent(this, ((CoreApplication) getApplication()).getMainActivityClass());
        intent.putExtra("subeventId", subevent.getEventDateId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the current time as the request code gives each notification a separate
        // PendingIntent, so the subeventId extra of an earlier reminder is not reused. The cast
        // from long to int only keeps the low 32 bits.
        notification.setContentIntent(PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_IMMUTABLE));

        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Notification notificationCompat = notification.build();
        // Auto-cancel removes the notification once the user taps it.
        notificationCompat.flags |= Notification.FLAG_AUTO_CANCEL;
        // A time-based id means a new reminder does not replace one that is already shown.
        manager.notify((int) System.currentTimeMillis(), notificationCompat);
    }

    /**
     * Returns null when no event date has this id or when it is not upcoming. The repository is
     * closed by try-with-resources on every path.
     */
    private EventDate loadSubevent(String subeventId) {
        try (final EventDateRepository subeventRepository = EventDateRepository.create().build()) {
            final EventDate subevent = subeventRepository.findByRealmId(subeventId);
            if ((subevent != null) && subeventRepository.getOrCreate(subevent).isUpcoming()) {
                return subevent;
            }
        }
        return null;
    }

    private void remindSubevent(String subeventId) {

        EventDate subevent = loadSubevent(subeventId);
        if (subevent != null) {
            showNotification(subevent);
        }
    }

}
