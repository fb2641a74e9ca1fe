package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.action.PageItem;
import app.catalog.Category;
import app.catalog.CategoryEntityType;
import app.channels.OrganizationDetailPageItem;
import app.data.model.MatchEntity;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J5: a VIEW intent with an action type and parameter is handed by ExternalIntentActivity to the
 * main activity, whose action handler (ActionBuilder -> CoreActionHandler, LinkType
 * "organizationlink") opens the exhibitor's detail page in its page activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActionTest {
    @Test
    public void organizationLinkOpensTheExhibitorPage() throws Exception {
        ContentServer cs = SampleContent.start();
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> r.createObject(MatchEntity.class, "o1").setName("Acme Tools GmbH"));
        }

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?actionType=organizationlink&actionParam=o1"));
        // the platform delivers the link to the activity whose VIEW filter takes it
        android.content.pm.ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(ExternalIntentActivity.class.getName(), receiver.activityInfo.name);
        assertTrue(receiver.activityInfo.exported);
        view.setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name);
        ExternalIntentActivity external = Robolectric.buildActivity(ExternalIntentActivity.class, view).setup().get();
        assertTrue(external.isFinishing());
        Intent main = shadowOf(external).getNextStartedActivity();
        assertEquals(BrandingDashboardActivity_.class.getName(), main.getComponent().getClassName());
        assertEquals("organizationlink", main.getStringExtra("Extra.ActionType"));

        BrandingDashboardActivity_ dashboard = Robolectric.buildActivity(BrandingDashboardActivity_.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the sample topic was never loaded: the main screen loads it first (loading screen), the action opens its page
        assertEquals(LoadingScreenActivity_.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CoreMainActivity_.class.getName(), page.getComponent().getClassName());
        PageItem target = AppHolder.getDatabase().getPageManager().findListener(page.getStringExtra("PageItem.targetPageId"));
        assertTrue(String.valueOf(target), target instanceof OrganizationDetailPageItem);
        assertEquals("o1", ((OrganizationDetailPageItem) target).getEntityId());

        // an exhibitor category link opens the category's exhibitor list, titled with the category's name
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> {
                Category pumps = r.createObject(Category.class, "k1-realm");
                pumps.setEntityType(CategoryEntityType.EXHIBITOR);
                pumps.setExternalId("k1");
                pumps.setName("Pumps");
                pumps.setOrderKey("1");
            });
        }
        ActionBuilder.ActionResult opened = AppHolder.getDatabase().getActionBuilder().createKind(null, null, "organizationcategorylink", "k1");
        assertEquals(ActionBuilder.ActionStatus.HANDLED_SUCCESS, opened.getStatus());
        Intent list = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("Pumps", AppHolder.getDatabase().getPageManager().findListener(list.getStringExtra("PageItem.targetPageId")).getTitle());
        cs.stop();
    }
}
