package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.section.StartPageFragment;
import app.update.SampleContent;
import com.squareup.picasso.PicassoProvider;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.stuttgart.BrandingDashboardActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J2-J4: from the launcher the picker's list of coming topics opens the second topic's page; its
 * launch opens the main screen, which loads the never loaded topic on the loading screen first and
 * then shows the start page and the drawer of the topic's navigation.
 */
// the lists lay out their rows with real text measuring
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void pickedTopicLoadsFirstThenShowsTheStartPage() throws Exception {
        ContentServer cs = SampleContent.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        DynamicGarteToActivity_ picker = Robolectric.buildActivity(DynamicGarteToActivity_.class).setup().get();
        RecyclerView list = picker.findViewById(ViewIds.topic_switcher_content);
        SampleTopic.idleUntil(() -> list.findViewById(ViewIds.big_list_click_view) != null);
        list.findViewById(ViewIds.big_list_click_view).performClick();
        TopicConfigActivity_ page = Robolectric.buildActivity(TopicConfigActivity_.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        SampleContent.settle();
        page.findViewById(ViewIds.topic_detail_launch_button).performClick();
        Intent launch = shadowOf(page).getNextStartedActivity();
        assertEquals("expo2027", AppHolder.getDatabase().getTopicManager().getSelectedTopic().getTopicId());

        BrandingDashboardActivity_[] main = new BrandingDashboardActivity_[1];
        assertTrue(SampleContent.update(() -> main[0] = Robolectric.buildActivity(BrandingDashboardActivity_.class, launch).setup().get()).isSuccess());
        ShadowActivity.IntentForResult loading = shadowOf(main[0]).getNextStartedActivityForResult();
        assertNotNull("the loading screen shows the update", loading);
        assertEquals(LoadingScreenActivity_.class.getName(), loading.intent.getComponent().getClassName());
        shadowOf(main[0]).receiveResult(loading.intent, Activity.RESULT_OK, null);
        SampleContent.settle();

        // the start page with its sections (banner, event dates, exhibitors), the inbox bell in the toolbar, the drawer of the navigation
        assertTrue(main[0].getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof StartPageFragment);
        RecyclerView sections = main[0].findViewById(ViewIds.recycler);
        assertEquals(3, sections.getAdapter().getItemCount());
        // each section a row as high as its content: the event card and the exhibitor list are laid out below the banner
        assertTrue(SampleContent.texts(sections), SampleContent.shows(sections, "Tool workshop") && SampleContent.shows(sections, "Acme Tools GmbH"));
        // the exhibitor section is headed by its title, not by its context key
        assertTrue(SampleContent.texts(sections), SampleContent.shows(sections, "Exhibitors") && !SampleContent.shows(sections, "sectionSponsor"));
        // the top banner (sponsor place home_top_CyriVex) shows its sponsor across the page
        android.widget.ImageView banner = main[0].findViewById(ViewIds.banner);
        SampleTopic.idleUntil(() -> banner.getDrawable() != null && banner.getHeight() > 0);
        assertNotNull(banner.getDrawable());
        assertEquals(sections.getWidth(), banner.getWidth());
        assertTrue(banner.getHeight() > 0);
        assertNotNull("the inbox bell", main[0].findToolbar().findViewById(ViewIds.notificationBadge));
        StringBuilder tags = new StringBuilder();
        for (com.mikepenz.materialdrawer.model.interfaces.IDrawerItem item : main[0].pageTreeAdapter.getDrawerItems()) tags.append(item.getTag()).append(' ');
        assertTrue(tags.toString(), tags.toString().contains("n-exhibitors"));
        // the page rebuilds its blocks twice, so the second event card is bound into the row of the first: it still lists its event
        app.channels.SectionedPage startPage = ((StartPageFragment) main[0].getSupportFragmentManager().findFragmentById(ViewIds.content_frame)).getPage();
        startPage.recreateAllBlocks();
        SampleContent.settle();
        startPage.recreateAllBlocks();
        SampleContent.settle();
        assertTrue(SampleContent.texts(sections), SampleContent.shows(sections, "Tool workshop"));
        cs.stop();
    }
}
