package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9/J11: the job offer list opened from the main menu shows the sample offer; a tap opens its detail page with its title. */
@RunWith(RobolectricTestRunner.class)
public class JobOfferTest {
    @Test
    public void jobOfferListOpensTheOffersDetail() throws Exception {
        ContentServer cs = SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-jobs");
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = list.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Sales engineer power tools"));
        assertTrue(SampleTopic.showsText(screen, "Sales engineer power tools"));

        RecyclerView cells = screen.findViewById(ViewIds.recyclerListView);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (SampleTopic.showsText(cells.getChildAt(i), "Sales engineer power tools")) cells.getChildAt(i).performClick();
        }
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opens the detail page", detail);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(detail.getComponent().getClassName());
        View page = Robolectric.buildActivity(target, detail).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "Stuttgart"));
        assertTrue(SampleTopic.showsText(page, "Sales engineer power tools"));
        cs.stop();
    }
}
