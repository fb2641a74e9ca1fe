package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import topic.switcher.TopicEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicPickerTest {
    @Test
    public void launcherListsTheTopicsOfTheContentServer() throws Exception {
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // the manifest's providers start with the process on a device (androidx.startup starts WorkManager); Robolectric leaves them to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);

        DynamicGarteToActivity_ activity = Robolectric.buildActivity(DynamicGarteToActivity_.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.topic_switcher_content);
        // the picker's update loads the topic screen config in the background
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // fixed header, the config's header and the card of the sample topic, version label
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(1, AppHolder.getDatabase().getRealm().where(TopicEntry.class).equalTo("topicId", "fair2026").count());
        cs.stop();
    }
}
