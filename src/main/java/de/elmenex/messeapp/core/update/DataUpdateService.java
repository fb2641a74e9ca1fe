/*
 * Runs a data update on a background handler thread and, when asked, posts a notification for news
 * items that appeared during that update. onStartCommand stores the intent flags and queues a
 * message; UpdateHandler then snapshots the current news item ids if a notification is wanted, and
 * asks UpdateManager to start a news-only or full update. Completion arrives as an
 * UpdateFinishedEvent on the main thread over EventBus; the handler compares news items against
 * the snapshot and the archived news entries, notifies, and stops the service. The Realm fields
 * are injected during onCreate and closed in onDestroy.
 */
package de.elmenex.messeapp.core.update;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.content.UserContentType;
import app.model2.Event;
import app.update.UpdateManager;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import events.UpdateFinishedEvent;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import news.NewsItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

public class DataUpdateService extends InjectableService {
    private static final String TAG = DataUpdateService.class.getSimpleName();

    @Inject
    public Realm realm;

    @Inject
    public Realm secondaryRealm;

    @Inject
    public UpdateManager updateManager;

    /**
     * These flags are set from the intent extras in onStartCommand on the main thread, then read
     * later on the handler thread and in onUpdateFinishedEvent; a second start command overwrites
     * them, even if the earlier message has not been handled yet.
     */
    private boolean silentMode;
    private boolean showNotification;
    private boolean newsUpdate;
    private UpdateHandler handler;
    /**
     * Item ids of the news items present before the update, filled by loadExistingIds only when
     * showNotification is set; notifyNewItems depends on it having been loaded.
     */
    private Set<String> existingIds;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "service created");

        // Start up the thread running the service.
        HandlerThread thread = new HandlerThread("ServiceStartArguments", THREAD_PRIORITY_BACKGROUND);
        thread.start();
        // The handler is bound to the background looper, so handleMessage, and with it
        // loadExistingIds and the update start, runs off the main thread.
        handler = new UpdateHandler(thread.getLooper());

        // Subscribe to EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "service destroyed");

        // Unsubscribe from EventBus
        EventBus.getDefault().unregister(this);

        // Close Realms
        realm.close();
        secondaryRealm.close();

        // Stop the background looper thread
        handler.getLooper().quit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing extras default to false, so a plain start intent runs a full update with no
        // notification and no silent mode.
        showNotification = intent.getBooleanExtra("showNotification", false);
        newsUpdate = intent.getBooleanExtra("newsUpdate", false);
        silentMode = intent.getBooleanExtra("silentMode", false);

        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        handler.sendMessage(msg);

        // Not sticky, so the system does not recreate the service after killing it unless new
        // start intents are pending.
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFinishedEvent(UpdateFinishedEvent e) {
        // The service stops after every finished update, successful or not; a failed result only
        // skips the notification.
        if (e.getResult().isSuccess() && showNotification) {
            notifyNewItems();
        }

        stopSelf();
    }

    private void notifyNewItems() {
        // Titles of archived NEWS_ITEM events in the secondary realm are used as realmIds of news
        // items to leave out of the notification.
        String[] usedIds = Observable.fromIterable(secondaryRealm.where(Event.class).equalTo("archived", true).equalTo("category", UserContentType.NEWS_ITEM.name()).findAll())
                .map(Event::getTitle)
                .toList()
                .blockingGet()
                .toArray(new String[0]);

        // Of the remaining news items, only those whose item id was absent from the pre-update
        // snapshot count as new; e.g. snapshot {a,b}, items after update {a,b,c}, none archived,
        // gives [c].
        List<NewsItem> newItems = Observable.fromIterable(realm.where(NewsItem.class).not().in("realmId", usedIds).findAll())
                .filter(n -> isNewItem(n))
                .toList()
                .blockingGet();

        if (!newItems.isEmpty()) {
            showUpdateNotification(newItems);
        }
    }

    /**
     * Query all current news item ids from the database and store them in a set
     */
    private void loadExistingIds() {
        // Opens a separate Realm closed by try-with-resources; only the plain id strings are kept,
        // so nothing refers to that Realm after it closes.
        try (Realm r = AppHolder.getDatabase().getRealm()) {
            RealmResults<NewsItem> items = r.where(NewsItem.class).findAll();
            existingIds = new HashSet<>(Observable.fromIterable(items).map(DataUpdateService::getRealmId).toList().blockingGet());
        }
    }

    private boolean isNewItem(NewsItem item) throws Exception {
        return !existingIds.contains(item.getItemId());
    }

    private static String getRealmId(NewsItem item) throws Exception {
        return item.getItemId();
    }

    private void showUpdateNotification(Collection<NewsItem> items) {
        // get the notification title
        String resTitle = AppUtils.resString(StringIds.newsNotificationTitle);

        // get the notification text
        String text;
        // One new item shows its own title as the text; more items show the count through the
        // format string, e.g. 3 items fill the placeholder with 3.
        if (items.size() == 1) {
            text = items.iterator().next().getTitle();
        } else {
            text = String.format(AppUtils.resString(StringIds.newsNotificationCountText), items.size());
        }

        // id of the topic opened from the notification
        final String destId = AppHolder.getDatabase().getTopicManager().resolveSelectedTopic().getTopicId();

        // publish the notification
        AppHolder.getDatabase().getGcmManager().sendNotification(resTitle, text, destId, null, null, false, "DefaultAppNotificationChannel");
    }

    // Handler that receives messages from the thread
    private class UpdateHandler extends Handler {
        private UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // query current item ids for notification
            if (showNotification) {
                // The snapshot has to be taken before the update starts, otherwise items added by
                // the update would already be in existingIds and never count as new.
                loadExistingIds();
            }

            if (newsUpdate) {
                // A false return from the update manager stops the service at once; otherwise
                // stopping is left to onUpdateFinishedEvent.
                if (!updateManager.startNewsUpdate(silentMode)) {
                    stopSelf();
                }
            } else {
                Log.i(TAG, "update all");
                if (!updateManager.startFullUpdateAfterCleanup(silentMode)) {
                    stopSelf();
                }
            }
        }
    }
}
