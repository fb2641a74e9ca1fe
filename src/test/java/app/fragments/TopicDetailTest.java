package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.PageItem;
import app.update.SampleContent;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.PicassoProvider;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.messeapp.core.activities.TopicConfigActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J14: the topic picker's card of the sample fair opens the fair's info page (TopicDetailFragment), which reports the fair's id to the screen-view tracking. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {
    @Test
    public void topicCardOpensTheFairsInfoPage() throws Exception {
        SampleContent.start();
        // the manifest's Picasso provider, which a device starts with the process
        Robolectric.setupContentProvider(PicassoProvider.class);
        DynamicGarteToActivity_ picker = Robolectric.buildActivity(DynamicGarteToActivity_.class).setup().get();
        RecyclerView list = picker.findViewById(ViewIds.topic_switcher_content);
        for (int i = 0; i < 100 && list.findViewById(ViewIds.topic_switcher_card_click_view) == null; i++) {
            SampleContent.settle();
        }
        list.findViewById(ViewIds.topic_switcher_card_click_view).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        PageItem opened = AppHolder.getDatabase().getPageManager().findListener(intent.getStringExtra("PageItem.targetPageId"));

        TopicConfigActivity_ page = Robolectric.buildActivity(TopicConfigActivity_.class, intent).setup().get();
        SampleContent.settle();
        View view = page.findViewById(ViewIds.topic_detail_launch_button).getRootView();
        CollapsingToolbarLayout bar = view.findViewById(ViewIds.collapsing_toolbar);
        assertEquals("Sample Fair 2026", String.valueOf(bar.getTitle()));
        // the fair's name in the collapsing bar on top, which holds the screen-wide header image and the page's toolbar
        assertTrue(bar.getHeight() > 0);
        assertEquals(view.getWidth(), view.findViewById(ViewIds.topic_detail_header_image).getWidth());
        assertSame(bar, view.findViewById(ViewIds.topic_detail_toolbar).getParent());
        assertEquals("one toolbar", 1, toolbars(view));
        assertTrue(SampleContent.texts(view), SampleContent.shows(view, "This fair opens in this app."));
        assertTrue(SampleContent.texts(view), SampleContent.shows(view, "Open fair"));
        assertTrue(shadowOf((WebView) view.findViewById(ViewIds.topic_detail_web_view)).getLastLoadedUrl().endsWith("fairinfo.html"));
        // the page that the card opened reports the fair's topic config id to the screen-view tracking
        assertEquals("fair2026", opened.trackingId());
    }

    private static int toolbars(View view) {
        int count = view instanceof androidx.appcompat.widget.Toolbar && view.isShown() ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) count += toolbars(((android.view.ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
