package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;


import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import io.realm.Realm;
import news.NewsItem;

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

        // the item's link gains a login (a later update), and the page is built again (a rotation): its web view
        // loads the new link and answers the site's login request with the link's user and password
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> {
                for (NewsItem item : r.where(NewsItem.class).findAll()) {
                    if ("https://news.example/hall2".equals(item.getLink())) item.setLink("https://reader:secret@news.example/hall2");
                }
            });
        }
        Activity shown = AppHolder.getDatabase().getActivityTracker().getActivity();
        shown.recreate();
        SampleTopic.idleUntil(() -> AppHolder.getDatabase().getActivityTracker().getActivity() != shown
                && AppHolder.getDatabase().getActivityTracker().getActivity().findViewById(de.elmenex.messeapp.core.ViewIds.web_view) != null);
        WebView web = AppHolder.getDatabase().getActivityTracker().getActivity().findViewById(de.elmenex.messeapp.core.ViewIds.web_view);
        assertEquals("https://reader:secret@news.example/hall2", shadowOf(web).getLastLoadedUrl());
        String[] login = new String[2];
        shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                login[0] = username;
                login[1] = password;
            }
        }, "news.example", "news");
        assertEquals("reader", login[0]);
        assertEquals("secret", login[1]);
        cs.stop();
    }
}
