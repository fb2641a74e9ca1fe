package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.update.SampleContent;

import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import topic.switcher.TopicEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// the lists lay out their rows with real text measuring
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
// the key store stand-in that the download client reads, installed as the platform installs it
@Config(application = StandInBrandingApplication.class)
public class TopicPickerTest {
    @Test
    public void launcherListsTheTopicsOfTheContentServer() throws Exception {
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // the manifest's providers start with the process on a device (androidx.startup starts WorkManager); Robolectric leaves them to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        SampleContent.roomForDownloads();

        DynamicGarteToActivity_ activity = Robolectric.buildActivity(DynamicGarteToActivity_.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.topic_switcher_content);
        // the picker's update loads the topic screen config in the background
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // fixed header, the config's header, the card of the sample topic, the big list of future topics, the small list of past ones, version label
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(1, AppHolder.getDatabase().getAppRealm().where(TopicEntry.class).equalTo("topicId", "fair2026").count());
        // the future list shows the second topic; the card's tap area is as big as the card
        SampleTopic.idleUntil(() -> SampleTopic.showsText(list, "Sample Expo 2027"));
        assertTrue(SampleTopic.showsText(list, "Sample Expo 2027"));
        assertTrue(list.findViewById(ViewIds.topic_switcher_card_click_view).getHeight() > 100);
        // the card shows the topic's key visual, downloaded with the picker's update
        SampleTopic.idleUntil(() -> ((ImageView) list.findViewById(ViewIds.topic_switcher_card_image)).getDrawable() != null);
        assertNotNull(((ImageView) list.findViewById(ViewIds.topic_switcher_card_image)).getDrawable());
        cs.stop();
    }
}
