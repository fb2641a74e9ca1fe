package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the news list opened from the main menu shows the sample news; a tapped item's detail page shows its title and text. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {
    @Test
    public void newsListOpensAnItemsDetail() throws Exception {
        ContentServer cs = SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-news");
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = list.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Doors open at 9"));
        assertTrue(SampleTopic.showsText(screen, "Doors open at 9"));

        // a tap on the item's cell opens its detail page
        RecyclerView cells = screen.findViewById(ViewIds.recyclerListView);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (SampleTopic.showsText(cells.getChildAt(i), "Doors open at 9")) cells.getChildAt(i).performClick();
        }
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opens the detail page", detail);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(detail.getComponent().getClassName());
        View page = Robolectric.buildActivity(target, detail).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "The fair opens daily at 9:00."));
        assertTrue(SampleTopic.showsText(page, "Doors open at 9"));
        assertTrue(SampleTopic.showsText(page, "The fair opens daily at 9:00."));
        cs.stop();
    }
}
