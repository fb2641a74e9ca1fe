package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: the news list opened from the main menu shows the sample news; a tapped item's detail page shows its title and text; an RSS item's page shows its link in a web view that fills the page. */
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

        // an item of the RSS source's list (its cells load their images through Picasso's manifest provider) opens its link in the page's web view
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        View feed = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-rss")).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(feed, "Hall 2 opens a day early"));
        View rss = SampleTopic.openTappedCell(feed, "Hall 2 opens a day early");
        SampleTopic.idleUntil(() -> rss.findViewById(de.elmenex.messeapp.core.ViewIds.web_view) != null);
        assertEquals("https://news.example/hall2", shadowOf(SampleTopic.pageWebView(rss)).getLastLoadedUrl());
        cs.stop();
    }
}
