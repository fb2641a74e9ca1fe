package app.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.sponsor.Sponsor;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import io.realm.Realm;
import sponsor.SponsorParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J4: a sponsor places block that holds another element beside its places is read past it by the
 * update's sponsor import, and the sponsors are stored. The import runs in a transaction on a thread
 * of its own here, so that the test can stop waiting for it after a minute.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorPlacesUpdateTest {
    @Test
    public void sponsorPlacesBesideAnotherElementAreRead() throws Exception {
        File xml = File.createTempFile("sponsors", ".xml");
        Files.write(xml.toPath(), new String(Files.readAllBytes(new File(ContentServer.defaultDataDir(), "xml/sponsors.xml").toPath()), StandardCharsets.UTF_8)
                .replace("</sponsorPlaces>", "  <remark/>\n  </sponsorPlaces>").getBytes(StandardCharsets.UTF_8));
        boolean[] imported = {false};
        Thread update = new Thread(() -> {
            try (Realm realm = AppHolder.getDatabase().getRealm()) {
                realm.executeTransaction(r -> imported[0] = SponsorParser.importFromFile(xml.getPath(), r));
            }
        });
        update.setDaemon(true);
        update.start();
        update.join(60_000);
        assertTrue("the import finished", imported[0]);

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertNotNull(realm.where(Sponsor.class).equalTo("realmId", "b1").findFirst());
        }
    }
}
