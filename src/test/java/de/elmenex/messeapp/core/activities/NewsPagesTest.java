package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        android.widget.TextView title = screen.findViewById(de.elmenex.messeapp.core.ViewIds.news_title);
        assertTrue("the title is " + title.getHeight() + " px high", title.getHeight() > 0);

        // a tap on the item's cell opens its detail page
        View page = SampleTopic.openTappedCell(screen, "Doors open at 9");
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "The fair opens daily at 9:00."));
        assertTrue(SampleTopic.showsText(page, "Doors open at 9"));
        assertTrue(SampleTopic.showsText(page, "The fair opens daily at 9:00."));
        cs.stop();
    }
}
