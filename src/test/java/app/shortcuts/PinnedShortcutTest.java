package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import app.update.SampleContent;
import android.content.Intent;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import topic.switcher.TopicEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: a pinned shortcut of a topic chosen in the picker (not in the app config) stays enabled and its tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PinnedShortcutTest {
    @Test
    public void pinnedShortcutOfAPickedTopicOpensItsPage() throws Exception {
        SampleContent.start();
        // the picker loads the content server's topics; the second one is chosen and loaded
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Robolectric.buildActivity(DynamicGarteToActivity_.class).setup();
        for (int i = 0; i < 200 && AppHolder.getDatabase().getAppRealm().where(TopicEntry.class).equalTo("topicId", "expo2027").count() == 0; i++) {
            Thread.sleep(50);
            SampleContent.idle();
        }
        AppHolder.getDatabase().getTopicManager().switchTopic(new Topic("expo2027"), true);
        SampleContent.fullUpdate();
        Robolectric.buildActivity(CoreMainActivity_.class).setup();
        SampleContent.idle();
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        shortcuts.requestPinShortcut(shortcuts.getDynamicShortcuts().get(0), null);

        // the shortcuts are published again (main screen start); the pinned one of the topic stays enabled
        Robolectric.buildActivity(CoreMainActivity_.class).setup();
        SampleContent.idle();
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("expo2027", pinned.getIntent().getStringExtra("Extra.TopicId"));
        // (the shadow never changes isEnabled(); a disabled shortcut goes into its disabled list)
        assertTrue(((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowShortcutManager.class, "disabledPinnedShortcuts")).isEmpty());

        // its tap opens the main screen with the shortcut's page
        BrandingDashboardActivity_ main = Robolectric.buildActivity(BrandingDashboardActivity_.class, pinned.getIntent()).setup().get();
        SampleContent.idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        while (page != null && page.getStringExtra("PageItem.targetPageId") == null) page = shadowOf(main).getNextStartedActivity();
        assertEquals("n-exhibitors", page.getStringExtra("PageItem.targetPageId"));
    }
}
