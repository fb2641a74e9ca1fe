package app.channels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a trademark's detail page, as the page manager builds it for the trademark list's tap, shows the trademark's link and description. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkDetailTest {
    @Test
    public void trademarkDetailPageShowsTheTrademark() throws Exception {
        SampleContent.load();

        TrademarkDetailPage page = AppHolder.getDatabase().getPageManager().getTrademarkDetailPageBuilder().setTrademarkId("t1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // t1 in the sample trademarks: its link's text
        assertTrue(texts, SampleContent.shows(root, "AcmeDrill range"));
        // and its description
        assertTrue(texts, SampleContent.shows(root, "Cordless drills by Acme."));
    }
}
