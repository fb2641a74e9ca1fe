package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: a full data update of the sample topic fills the content realm from the content server. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorUpdateTest {
    @Test
    public void fullUpdateStoresTheSampleExhibitors() throws Exception {
        SampleContent.load();

        try (ExhibitorRepository exhibitors = ExhibitorRepository.builder().build()) {
            MatchEntity acme = exhibitors.findByRealmId("o1");
            assertNotNull(acme);
            assertEquals("Acme Tools GmbH", acme.getName());
            assertNotNull(exhibitors.findByRealmId("o2"));
        }
    }
}
