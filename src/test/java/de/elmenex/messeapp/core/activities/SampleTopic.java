package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.update.UpdateStatusSet;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import events.UpdateFinishedEvent;
import standin.keystore.AndroidKeyStoreProvider;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/** The sample topic loaded from the content server stand-in, and the main screen's drawer; shared by the content tests. */
final class SampleTopic {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    /** Chooses fair2026 and runs a full update from the content server stand-in. */
    static ContentServer update() throws Exception {
        AndroidKeyStoreProvider.install();
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        Robolectric.setupContentProvider(InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);
        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        assertTrue(AppHolder.getDatabase().getUpdateManager().startFullUpdate());
        for (int i = 0; i < 600 && finished.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        EventBus.getDefault().unregister(finished);
        assertNotNull("update finished", finished.result);
        assertTrue("update succeeded", finished.result.isSuccess());
        return cs;
    }

    /** Starts the main screen, taps the drawer entry whose tag is pageId and returns the intent it starts. */
    static Intent tapDrawerEntry(String pageId) {
        BaseDrawerActivity main = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<IDrawerItem> items = main.pageTreeAdapter.getDrawerItems();
        for (int i = 0; i < items.size(); i++) {
            if (pageId.equals(items.get(i).getTag())) {
                main.pageTreeAdapter.getOnDrawerItemClickListener().onItemClick(null, i, items.get(i));
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no drawer entry " + pageId);
    }

    /** Runs the main looper until the condition holds or about 10 s have passed. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // the frames (layout of the lists) come with the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
