package sponsor.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.action.PageItem;
import app.channels.OrganizationDetailPageItem;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.SampleTopic;
import de.elmenex.module.android.bannerengine.gallery.SponsorGalleryView;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** J18: the sample's two sponsors on the exhibitor list's tab bar place rotate in its banner strip; the navigation page shows its sponsor gallery; a tap on either opens the sponsor's exhibitor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInBrandingApplication.class)
public class SponsorPlacesTest {
    @Test
    public void exhibitorListRotatesItsBannerAndNavigationPageShowsItsGallery() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        SampleContent.load();

        // the exhibitor list from the drawer: its banner strip shows one sponsor, then (switch interval 10 s) the other
        Intent list = SampleTopic.tapDrawerEntry("n-exhibitors");
        CoreMainActivity_ exhibitors = Robolectric.buildActivity(CoreMainActivity_.class, list).setup().get();
        ImageView strip = exhibitors.findViewById(ViewIds.cyriVex);
        await(() -> strip.getDrawable() != null && strip.isShown());
        int first = color(strip);
        await(() -> color(strip) != first);
        assertNotEquals(first, color(strip));
        assertTrue(strip.getHeight() > 0);
        // a tap on the shown sponsor opens its exhibitor's page
        assertTapOpensExhibitor(strip);

        // the navigation page shows the sponsors of its gallery place
        CoreMainActivity_ menu = SampleContent.show(AppHolder.getDatabase().getAppComponent().findListener("n-main"));
        SponsorGalleryView gallery = menu.findViewById(ViewIds.sponsorGallery);
        await(() -> gallery.isShown() && gallery.getChildCount() > 0);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        assertTrue(gallery.getHeight() > 0);
        assertTapOpensExhibitor(gallery.getChildAt(0));
    }

    /** a tap on the sponsor starts the page of exhibitor o1 or o2, the sponsors' targets */
    private static void assertTapOpensExhibitor(View sponsor) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        sponsor.performClick();
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opens a page", page);
        PageItem target = AppHolder.getDatabase().getPageManager().findListener(page.getStringExtra("PageItem.targetPageId"));
        assertTrue(String.valueOf(target), target instanceof OrganizationDetailPageItem);
        assertTrue(java.util.Arrays.asList("o1", "o2").contains(((OrganizationDetailPageItem) target).getEntityId()));
    }

    private static int color(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
