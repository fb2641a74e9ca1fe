package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** J9: the hall list whose sandwich banner place has frequency 0 (one ad slot only) shows the sample halls around its single ad slot. */
@RunWith(RobolectricTestRunner.class)
public class HallListAdSlotTest {
    @Test
    public void hallListWithOneAdSlotShowsTheSampleHalls() throws Exception {
        // the sample sponsors, and the hall list's sandwich place: its ad slot after the first hall, no further slots
        String sponsors = new String(java.nio.file.Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("xml/sponsors.xml")), java.nio.charset.StandardCharsets.UTF_8)
                .replace("  </sponsorPlaces>", "    <sponsorPlace id=\"organization_hall_list_SponsorSandwichBanner\" pageId=\"halls\" werbeform=\"sandwich\">\n"
                        + "      <configuration><firstIndex>1</firstIndex><frequency>0</frequency></configuration>\n"
                        + "    </sponsorPlace>\n  </sponsorPlaces>");
        ContentServer cs = SampleContent.load(SampleContent.ownData("xml/sponsors.xml", sponsors));
        Intent open = SampleTopic.tapDrawerEntry("n-halls");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "Hall C2"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Hall 1"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Hall C2"));
        // the two halls and the one ad slot between them
        RecyclerView rows = activity.findViewById(ViewIds.recyclerListView);
        assertEquals(3, rows.getAdapter().getItemCount());
        cs.stop();
    }
}
