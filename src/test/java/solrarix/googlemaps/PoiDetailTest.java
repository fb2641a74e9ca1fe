package solrarix.googlemaps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a POI's detail page, shown in the hall map's bottom sheet when the map opens for the POI (as a POI link opens it), shows the POI's exhibitor. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailTest {
    @Test
    public void poiDetailPageShowsThePoi() throws Exception {
        SampleContent.load();

        SolraRixPageItem page = AppHolder.getDatabase().getPageManager().getZalteLorPageItemBuilder().withPoiId("P1").build();
        CoreMainActivity_ activity = SampleContent.show(page);
        SampleContent.settle();

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // P1 in the sample hall plan: a cafe by the exhibitor o1
        assertTrue(texts, SampleContent.shows(root, "Acme Tools GmbH"));
    }
}
