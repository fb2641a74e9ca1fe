/*
 * Checks that a full content update stores event dates whose child tags sit on lines of their own,
 * and that it skips a date without an id. The test appends a third event with two such dates to
 * the sample events file. It then runs the update against a server serving that copy and counts
 * the stored dates.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import event.EventDate;
import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: the events XML's dates written over several lines, their child tags on lines of their own, are stored by the full update; a date without an id among them is left out. */
@RunWith(RobolectricTestRunner.class)
public class EventDatesUpdateTest {
    @Test
    public void eventDatesWithTheirChildTagsOnLinesOfTheirOwnAreStored() throws Exception {
        // The new event goes just before the closing events tag, so it joins the sample's events.
        // Of its two dates, only the second carries an id.
        String events = new String(Files.readAllBytes(new File(ContentServer.defaultDataDir(), "xml/events.xml").toPath()), StandardCharsets.UTF_8)
                .replace("</events>",
                "  <event id=\"e3\" name=\"Evening talk\" orderKey=\"003\" location=\"Hall 1\" start=\"2026-12-16\" end=\"2026-12-16\">\n"
                + "    <dates>\n"
                + "      <date name=\"Evening talk\" date=\"2026-12-16\" start=\"17:00\" end=\"18:00\" startdatetime=\"2026-12-16 17:00\" enddatetime=\"2026-12-16 18:00\">\n"
                + "        <teasertext>A date without an id.</teasertext>\n"
                + "      </date>\n"
                + "      <date id=\"d3\" name=\"Evening talk\" date=\"2026-12-16\" start=\"18:00\" end=\"19:00\" startdatetime=\"2026-12-16 18:00\" enddatetime=\"2026-12-16 19:00\">\n"
                + "        <teasertext>Talks until seven.</teasertext>\n"
                + "      </date>\n"
                + "    </dates>\n"
                + "  </event>\n</events>");
        // ownData writes the changed text over a temporary copy of the sample data. load serves
        // that copy, then asserts that the topic needs its update and that the full update
        // succeeds.
        SampleContent.load(SampleContent.ownData("xml/events.xml", events));

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertNotNull(realm.where(EventDate.class).equalTo("realmId", "d3").findFirst());
            // The total of three counts d3 together with the sample file's own dates, so a stored
            // row for the id-less date would make this fail.
            assertEquals(3, realm.where(EventDate.class).count());
        }
    }
}
