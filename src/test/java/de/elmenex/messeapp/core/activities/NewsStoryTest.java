package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** J13: a story in the news list opens the stories page, which shows the story's exhibitor and its link. */
@RunWith(RobolectricTestRunner.class)
public class NewsStoryTest {
    @Test
    public void storyOpensFromTheNewsList() throws Exception {
        ContentServer cs = SampleContent.load();
        // Robolectric creates no manifest providers; the story's image loads through Picasso
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-news")).setup().get();
        View screen = list.getWindow().getDecorView();
        RecyclerView cells = screen.findViewById(ViewIds.recyclerListView);
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Doors open at 9"));
        // the story is the oldest item, last in the list: scrolled down to
        SampleTopic.idleUntil(() -> {
            if (SampleTopic.showsText(screen, "Stand tour")) return true;
            cells.scrollBy(0, 100);
            return false;
        });
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (SampleTopic.showsText(cells.getChildAt(i), "Stand tour")) cells.getChildAt(i).performClick();
        }
        Intent stories = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opens the stories page", stories);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(stories.getComponent().getClassName());
        // a story closes after its 4 s timer; paused frames keep Robolectric from playing that timer out at once
        ShadowChoreographer.setPaused(true);
        View page = Robolectric.buildActivity(target, stories).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(page, "Visit Acme"));
        assertTrue(SampleContent.texts(page), SampleContent.shows(page, "Acme Tools GmbH"));
        assertTrue(SampleContent.shows(page, "Visit Acme"));
        cs.stop();
    }
}
