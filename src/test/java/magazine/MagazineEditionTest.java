package magazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data3.Edition;
import app.data3.EditionRepository;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.magazine.activity.EditionDetailActivity_;
import de.elmenex.stuttgart.StandInBrandingApplication;
import magazine.loader.EditionLoader;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J15: the magazine page (edition grid) loads its editions from the content server; a tap downloads an edition, the next opens it; its PDF opens in a viewer, an article opens in the reader, the read progress is kept, and the edition can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class MagazineEditionTest {
    @Test
    public void editionDownloadsOpensAndKeepsItsReadState() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        ContentServer cs = app.update.SampleContent.load();
        cs.useAsHttpsProxy();
        // the drawer's magazine entry (a provided item of the navigation) opens the edition grid, which loads the edition list (static content host)
        Intent grid = de.elmenex.messeapp.core.activities.SampleTopic.tapDrawerEntry("n-magazine");
        de.elmenex.messeapp.core.activities.CoreMainActivity_ home = Robolectric.buildActivity(de.elmenex.messeapp.core.activities.CoreMainActivity_.class, grid).setup().get();
        app.update.SampleContent.settle();
        android.view.View card = home.findViewById(ViewIds.most_recent_edition);
        await(() -> app.update.SampleContent.shows(card, "Fair Magazine 1/2026"));
        // its toolbar names the page by the navigation entry's title
        assertEquals("Magazine", ((androidx.appcompat.widget.Toolbar) home.findViewById(ViewIds.toolbar)).getTitle().toString());
        EditionLoader loader = AppHolder.getDatabase().getEditionLoader();
        Edition edition;
        try (EditionRepository editions = EditionRepository.builder().setRealm(home.getRealm()).setSecondaryRealm(home.getTopicRealm()).build()) {
            edition = editions.findEdition("ed1");
        }
        assertFalse(loader.isDownloaded(edition));

        // a tap on the card downloads the edition (the device has room: Robolectric's file system reports no free space)
        org.robolectric.shadows.ShadowStatFs.registerStats(home.getCacheDir(), 100_000, 100_000, 100_000);
        card.performClick();
        await(() -> loader.isDownloaded(edition) && card.findViewById(ViewIds.download_spinner).getVisibility() == android.view.View.GONE);
        assertTrue(new File(edition.getFilesPath(), "ed1.pdf").isFile());
        assertEquals(2, edition.getArticles().size());
        assertEquals(android.view.View.GONE, card.findViewById(ViewIds.download_overlay).getVisibility());

        // a second tap opens the edition's detail page
        card.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(EditionDetailActivity_.class.getName(), open.getComponent().getClassName());
        assertEquals("ed1", open.getStringExtra("editionId"));
        ActivityController<EditionDetailActivity_> first = Robolectric.buildActivity(EditionDetailActivity_.class, open).setup();
        app.update.SampleContent.settle();
        assertEquals("Fair Magazine 1/2026", ((android.widget.TextView) first.get().findViewById(ViewIds.title)).getText().toString());
        androidx.recyclerview.widget.RecyclerView articles = first.get().findViewById(ViewIds.recyclerListView);
        assertEquals(2, articles.getAdapter().getItemCount());

        // the cover opens the PDF in a viewer app through the FileProvider, once the user confirms leaving the app
        first.get().findViewById(ViewIds.pdf_image).performClick();
        app.update.SampleContent.idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.update.SampleContent.idle();
        Intent view = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("application/pdf", view.getType());

        // the article list's search finds an article by one of its words
        ((de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView) first.get().findViewById(ViewIds.searchViewId)).setQuery("battery", true);
        app.update.SampleContent.settle();
        assertEquals(1, articles.getAdapter().getItemCount());
        assertTrue(app.update.SampleContent.texts(articles), app.update.SampleContent.shows(articles, "Power tools"));

        // an article of the edition's list opens in the article reader, which shows its page from the edition's files
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.update.SampleContent.idle();
        Intent read = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(de.elmenex.messeapp.core.magazine.activity.ArticleActivity_.class.getName(), read.getComponent().getClassName());
        de.elmenex.messeapp.core.magazine.activity.ArticleActivity_ reader = Robolectric.buildActivity(de.elmenex.messeapp.core.magazine.activity.ArticleActivity_.class, read).setup().get();
        app.update.SampleContent.settle();
        android.webkit.WebView page = reader.findViewById(ViewIds.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://" + edition.getFilesPath() + "/"));

        first.pause().stop().destroy();

        // reading one of the two articles is kept: the edition counts as opened, its read progress is 50
        EditionDetailActivity_ again = Robolectric.buildActivity(EditionDetailActivity_.class, open).setup().get();
        app.update.SampleContent.settle();
        androidx.appcompat.widget.Toolbar toolbar = again.findViewById(ViewIds.toolbar);
        try (EditionRepository editions = EditionRepository.builder().setRealm(again.getRealm()).setSecondaryRealm(again.getTopicRealm()).build()) {
            assertTrue(editions.getOrCreate(editions.findEdition("ed1")).isArchived());
            assertEquals(50, editions.getOrCreate(editions.findEdition("ed1")).getPriority());
            // the toolbar, on top and full width, holds the menu; its toggle marks it unread again
            assertTrue(toolbar.getTop() == 0 && toolbar.getHeight() > 0 && toolbar.getWidth() == toolbar.getRootView().getWidth());
            assertTrue(toolbar.getMenu().performIdentifierAction(ViewIds.menu_toggle_read, 0));
            assertFalse(editions.getOrCreate(editions.findEdition("ed1")).isArchived());
            assertEquals(0, editions.getOrCreate(editions.findEdition("ed1")).getPriority());
        }

        // delete, confirmed in the dialog: the files are gone and the edition is no longer downloaded
        File files = new File(edition.getFilesPath());
        assertTrue(toolbar.getMenu().performIdentifierAction(ViewIds.menu_delete_edition, 0));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.update.SampleContent.idle();
        assertTrue(again.isFinishing());
        assertFalse(files.exists());
        assertFalse(loader.isDownloaded(edition));

        // two hours later, the content server out of reach: the edition grid stops its spinner and tells of the error
        de.elmenex.messeapp.core.tools.AppUtils.getPrefs().edit().putLong("magazine_lastEditionsDescriptionsUpdate", 0L).apply();
        Intent gridAgain = de.elmenex.messeapp.core.activities.SampleTopic.tapDrawerEntry("n-magazine");
        cs.stop();
        de.elmenex.messeapp.core.activities.CoreMainActivity_ offline = Robolectric.buildActivity(de.elmenex.messeapp.core.activities.CoreMainActivity_.class, gridAgain).setup().get();
        app.update.SampleContent.settle();
        android.view.View progress = offline.findViewById(ViewIds.progress_bar_layout);
        await(() -> progress.getVisibility() == android.view.View.GONE);
        assertEquals(de.elmenex.messeapp.core.tools.AppUtils.resString(de.elmenex.messeapp.core.StringIds.errorMessage), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
