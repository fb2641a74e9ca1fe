package app.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.action.PageItem;
import app.data.model.MatchEntity;
import app.exhibition.Hall;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.exhibition.StandBindingType;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import events.UpdateFinishedEvent;
import io.realm.Realm;
import standin.keystore.AndroidKeyStoreProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Test help: the sample topic's content loaded by a full update from the content server stand-in, pages shown as the app shows them. */
public final class SampleContent {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    /** runs the full update of the sample topic fair2026, as ExhibitorUpdateTest does */
    public static ContentServer load() throws Exception {
        return load(ContentServer.defaultDataDir());
    }

    /** as load(), the content server serving the data of dataDir */
    public static ContentServer load(java.io.File dataDir) throws Exception {
        ContentServer cs = start(dataDir);
        // the picker's start flow asks first (which records the device language), then loads the topic
        assertTrue("the unloaded topic needs its update", AppHolder.getDatabase().getUpdateManager().needsBlockingUpdate());
        assertTrue("update succeeded", fullUpdate().isSuccess());
        return cs;
    }

    /** content of a test's own: a copy of the sample data in a temporary folder, with files (pairs of path under the data folder and text) written over it */
    public static java.io.File ownData(String... pathsAndTexts) throws java.io.IOException {
        java.nio.file.Path sample = ContentServer.defaultDataDir().toPath(), data = java.nio.file.Files.createTempDirectory("content");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(sample)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = data.resolve(sample.relativize(f).toString());
                if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to);
                else java.nio.file.Files.copy(f, to);
            }
        }
        for (int i = 0; i < pathsAndTexts.length; i += 2) {
            java.nio.file.Files.write(data.resolve(pathsAndTexts[i]), pathsAndTexts[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return data.toFile();
    }

    /** the content server stand-in started and the app pointed at it ("dev" environment), the sample topic chosen as the topic picker does */
    public static ContentServer start() throws Exception {
        return start(ContentServer.defaultDataDir());
    }

    /** as start(), the content server serving the sample data from dataDir */
    public static ContentServer start(java.io.File dataDir) throws Exception {
        AndroidKeyStoreProvider.install();
        Robolectric.setupContentProvider(InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        ContentServer cs = ContentServer.start(0, dataDir);
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        roomForDownloads();
        return cs;
    }

    /** the device has room for the downloads (Robolectric's file system reports no free space, and FileDownloader wants 20 MB) */
    public static void roomForDownloads() {
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);
    }

    /** a full update started as the app starts it; answers its result once it has finished */
    public static UpdateStatusSet fullUpdate() throws Exception {
        return update(() -> assertTrue(AppHolder.getDatabase().getUpdateManager().startFullUpdate()));
    }

    /** starts an update and waits for its finished event */
    public static UpdateStatusSet update(Runnable start) throws Exception {
        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        start.run();
        for (int i = 0; i < 600 && finished.result == null; i++) {
            idle();
            Thread.sleep(100);
        }
        EventBus.getDefault().unregister(finished);
        assertNotNull("update finished", finished.result);
        return finished.result;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** opens the page as PageItem.open does: the main activity started for the page's id shows it */
    public static CoreMainActivity_ show(PageItem page) throws Exception {
        page.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoreMainActivity_.class)
                .putExtra("PageItem.targetPageId", page.getPageId());
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, intent).setup().get();
        settle();
        return activity;
    }

    /** lets the main thread's queued work and the next frames run (the clock advances 600 ms) */
    public static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            // the frames (layout passes) come with the clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(50);
        }
    }

    /** Stores an exhibitor on a stand of a hall (the hall's subtitle, its solrarix id, is hallId) in the content realm. */
    public static void exhibitorOnStand(String exhibitorId, String name, String hallId, String standId) {
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> {
                MatchEntity exhibitor = new MatchEntity();
                exhibitor.realmId = exhibitorId;
                exhibitor.setName(name);
                Hall hall = new Hall();
                hall.realmId = hallId.toLowerCase();
                hall.setTitle("Hall " + hallId);
                hall.setSubtitle(hallId);
                Stand stand = new Stand();
                stand.realmId = standId;
                stand.title = "Stand " + standId;
                stand.hall = hall;
                StandBinding binding = new StandBinding();
                binding.setRealmId(exhibitorId + "/" + standId);
                binding.setType(StandBindingType.MAIN);
                binding.stand = stand;
                binding.exhibitor = exhibitor;
                r.insertOrUpdate(binding);
            });
        }
    }

    /** whether a shown text view holds the text */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** all shown texts, for failure messages */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view instanceof TextView && view.isShown()) b.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
        }
    }

    private SampleContent() {
    }
}
