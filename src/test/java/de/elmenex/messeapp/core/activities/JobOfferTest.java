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
import org.robolectric.annotation.Config;

/** J9/J11: the job offer list opened from the main menu shows the offers, each in a row with its icon and favourite option, also when one names an unknown person function; a tap opens an offer's detail page with its title, job details (location, publish date, remote, e-mail, website), description, company, persons, image and categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JobOfferTest {
    @Test
    public void jobOfferListOpensTheOffersDetail() throws Exception {
        // the sample offers, and first an offer of the test's own whose contact has a function the content has not
        String offers = new String(java.nio.file.Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("json/jobOffers.json")), java.nio.charset.StandardCharsets.UTF_8)
                .replace("\"joboffers\": [", "\"joboffers\": [{\"id\": \"j7\", \"title\": \"Pump fitter\", \"location\": \"Malmo\", \"organization\": \"o2\", "
                        + "\"persons\": [{\"idref\": \"pe2\", \"functionidref\": \"recruiter\"}]},")
                // and j1 with a location, publish date, remote flag, e-mail, website and image of the test's own
                .replace("\"location\": \"Stuttgart\"", "\"location\": \"Hamburg\", \"showFrom\": \"2026-03-02T08:00:00\", \"email\": \"jobs@acme-hr.example\", \"website\": \"https://careers.acme.example\", "
                        + "\"media\": [{\"u\": \"${base}files/banner2.png\", \"version\": 1, \"thumbnailUrl\": \"${base}files/banner2.png\", \"type\": \"image/png\"}]")
                .replace("\"homeOffice\": false, \"organization\": \"o1\"", "\"homeOffice\": true, \"organization\": \"o1\"");
        // Robolectric creates no manifest providers; the page's image loads through Picasso
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        ContentServer cs = app.update.SampleContent.load(app.update.SampleContent.ownData("json/jobOffers.json", offers));
        Intent open = SampleTopic.tapDrawerEntry("n-jobs");
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = list.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Sales engineer power tools"));
        assertTrue(SampleTopic.showsText(screen, "Sales engineer power tools"));
        assertTrue(app.update.SampleContent.texts(screen), SampleTopic.showsText(screen, "Pump fitter"));
        // each cell is one row: the offer's icon and its favourite option beside title and company, not stacked below them
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
        int cells = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(de.elmenex.messeapp.core.ViewIds.topic_title);
            View icon = rows.getChildAt(i).findViewById(de.elmenex.messeapp.core.ViewIds.topic_icon);
            View option = rows.getChildAt(i).findViewById(de.elmenex.messeapp.core.ViewIds.list_item_options);
            if (title == null) continue;
            int[] t = new int[2], c = new int[2], o = new int[2];
            title.getLocationInWindow(t);
            icon.getLocationInWindow(c);
            option.getLocationInWindow(o);
            assertTrue(icon.isShown() && option.isShown() && c[1] < t[1] + title.getHeight() && o[1] < t[1] + title.getHeight()
                    && c[0] + icon.getWidth() <= t[0] && o[0] >= t[0] + title.getWidth());
            cells++;
        }
        assertTrue(cells >= 3);

        View page = SampleTopic.openTappedCell(screen, "Sales engineer power tools");
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "Hamburg") && galleryImage(page) instanceof android.graphics.drawable.BitmapDrawable);
        // its detail rows, its company and its image
        for (String row : new String[] {"Hamburg", "Mar 2, 2026", "Yes", "jobs@acme-hr.example", "https://careers.acme.example", "Acme Tools GmbH"}) {
            assertTrue(row + " in " + app.update.SampleContent.texts(page), app.update.SampleContent.shows(page, row));
        }
        assertTrue(page.findViewById(de.elmenex.messeapp.core.ViewIds.galleryImage).isShown() && galleryImage(page) instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(SampleTopic.showsText(page, "Sales engineer power tools"));
        // j1's description, its category jc1 and its person pe1 (the name once, the function below it)
        assertTrue(SampleTopic.showsText(page, "You advise customers on our cordless drills."));
        assertTrue(SampleTopic.showsText(page, "Engineering"));
        assertTrue(app.update.SampleContent.texts(page), app.update.SampleContent.texts(page).contains("Anna Berg][Head of product]"));
        cs.stop();
    }

    /** the loaded image of the page's gallery section, or null */
    private static android.graphics.drawable.Drawable galleryImage(View page) {
        View image = page.findViewById(de.elmenex.messeapp.core.ViewIds.galleryImage);
        return image == null ? null : ((android.widget.ImageView) image).getDrawable();
    }
}
