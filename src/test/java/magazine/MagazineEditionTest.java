package magazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.data3.Edition;
import app.data3.EditionRepository;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.magazine.activity.EditionDetailActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import magazine.loader.EditionLoader;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** J15: the magazine's edition list loads from the content server, an edition downloads and opens, and its read state is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class MagazineEditionTest {
    @Test
    public void editionDownloadsOpensAndKeepsItsReadState() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        cs.useAsHttpsProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        de.elmenex.messeapp.core.TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();

        // the edition grid's load, then the download of its card (EditionsGridFragment, EditionCardBinder)
        EditionLoader loader = AppHolder.getDatabase().getEditionLoader();
        AtomicReference<Object> loaded = new AtomicReference<>();
        loader.loadEditions(new EditionLoader.EditionsListener() {
            @Override public void onSuccess() { loaded.set(Boolean.TRUE); }
            @Override public void onError(Throwable e) { loaded.set(e); }
        });
        await(() -> loaded.get() != null);
        assertEquals(Boolean.TRUE, loaded.get());
        Edition edition;
        try (EditionRepository editions = EditionRepository.builder().setRealm(home.getRealm()).setSecondaryRealm(home.getTopicRealm()).build()) {
            edition = editions.findEdition("ed1");
        }
        assertNotNull(edition);
        assertEquals("Fair Magazine 1/2026", edition.getTitle());
        assertFalse(loader.isDownloaded(edition));

        // the device has room for the download (Robolectric's file system reports no free space)
        org.robolectric.shadows.ShadowStatFs.registerStats(home.getCacheDir(), 100_000, 100_000, 100_000);
        AtomicReference<Object> installed = new AtomicReference<>();
        loader.download(edition, new EditionLoader.EditionDownloadListener() {
            @Override public void onInstalled(Edition e) { installed.set(e); }
            @Override public void onError(Edition e, Exception ex) { installed.set(ex); }
            @Override public void onCancelled(Edition e) { installed.set("cancelled"); }
            @Override public void onProgress(String id, long done, long total) { }
        });
        await(() -> installed.get() != null);
        assertTrue(String.valueOf(installed.get()), installed.get() instanceof Edition);
        assertTrue(loader.isDownloaded(edition));
        assertTrue(new File(edition.getFilesPath(), "ed1.pdf").isFile());
        assertEquals(2, edition.getArticles().size());

        // the edition's detail page opens; marking it read is kept across a new opening
        Intent open = new Intent(home, EditionDetailActivity_.class).putExtra("editionId", "ed1");
        ActivityController<EditionDetailActivity_> first = Robolectric.buildActivity(EditionDetailActivity_.class, open).setup();
        app.update.SampleContent.settle();
        assertEquals("Fair Magazine 1/2026", ((android.widget.TextView) first.get().findViewById(ViewIds.title)).getText().toString());
        androidx.recyclerview.widget.RecyclerView articles = first.get().findViewById(ViewIds.recyclerListView);
        assertEquals(2, articles.getAdapter().getItemCount());
        assertTrue(first.get().onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_toggle_read)));
        first.pause().stop().destroy();

        EditionDetailActivity_ again = Robolectric.buildActivity(EditionDetailActivity_.class, open).setup().get();
        try (EditionRepository editions = EditionRepository.builder().setRealm(again.getRealm()).setSecondaryRealm(again.getTopicRealm()).build()) {
            Edition reopened = editions.findEdition("ed1");
            assertTrue(editions.getOrCreate(reopened).isArchived());
            assertEquals(100, editions.getOrCreate(reopened).getPriority());
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
