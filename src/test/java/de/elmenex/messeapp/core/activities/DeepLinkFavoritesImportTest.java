/*
 * Serves favourites files from a local content server, runs the topic picker once so the link's
 * topic is known, then hands ExternalIntentActivity a VIEW link carrying a favourites URL and a
 * topic. The test polls until an alert reports the import, switches to that topic to read its user
 * content and checks the exhibitor favourite; the neutral button finishes the activity and starts
 * the dashboard. A second link pointing at a product favourites file must add to the first import
 * rather than replace it.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import io.realm.Realm;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J5: a VIEW intent with a favourites URL and a topic chosen in the picker makes ExternalIntentActivity
 * import the favourites listed at the URL (FavoritesImporter), report the count, and go on to the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkFavoritesImportTest {
    @Test
    public void favoritesUrlImportsTheListedFavorites() throws Exception {
        // Adds a product favourites file listing one id; the second link below points at it.
        ContentServer cs = SampleContent.start(SampleContent.ownData("files/favorite_products.json", "{\"products\": [\"p1\"]}"));
        // from the launcher: the picker loads its topics, among them expo2027, which the app config does not list; then the app is left
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        org.robolectric.android.controller.ActivityController<DynamicGarteToActivity_> picker = Robolectric.buildActivity(DynamicGarteToActivity_.class).setup();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(picker.get().findViewById(de.elmenex.messeapp.core.ViewIds.topic_switcher_content), "Sample Expo 2027"));
        // The picker is taken down, so the link arrives with the topic list loaded but no app
        // screen open.
        picker.pause().stop().destroy();

        Uri link = Uri.parse("https://app.example/open").buildUpon()
                .appendQueryParameter("favoritesUrl", cs.baseUrl() + "files/favorites.json")
                .appendQueryParameter("topic", "expo2027").build();
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        // The activity is named directly instead of being resolved from the manifest.
        view.setClass(RuntimeEnvironment.getApplication(), ExternalIntentActivity.class);
        ExternalIntentActivity external = Robolectric.buildActivity(ExternalIntentActivity.class, view).setup().get();

        AlertDialog result = null;
        // Up to 200 tries of 50 ms: sleeping lets the import progress on other threads and idling
        // runs what it posts to the main looper, including the result dialog.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
                result = (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull("import result shown", result);
        // the favourites are stored in the picked topic's user content
        AppHolder.getDatabase().getTopicManager().switchTopic(new de.elmenex.messeapp.core.Topic("expo2027"), false);
        try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
            assertEquals(Collections.singletonList("o1"), RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR));
        }

        // Dismissing the report finishes the activity and starts the dashboard, as checked next.
        result.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(external.isFinishing());
        Intent main = shadowOf(external).getNextStartedActivity();
        assertEquals(BrandingDashboardActivity_.class.getName(), main.getComponent().getClassName());

        // a second link's favourites are added to those imported before
        Uri second = link.buildUpon().clearQuery()
                .appendQueryParameter("favoritesUrl", cs.baseUrl() + "files/favorite_products.json")
                .appendQueryParameter("topic", "expo2027").build();
        // Only the dialog of this second activity is awaited, so its controller is not kept.
        Robolectric.buildActivity(ExternalIntentActivity.class, new Intent(Intent.ACTION_VIEW, second)
                .setClass(RuntimeEnvironment.getApplication(), ExternalIntentActivity.class)).setup();
        AlertDialog added = null;
        for (int i = 0; i < 200 && added == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The first dialog may still be the latest one, so a new dialog is told apart by
            // identity.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != result) {
                added = (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull("second import result shown", added);
        AppHolder.getDatabase().getTopicManager().switchTopic(new de.elmenex.messeapp.core.Topic("expo2027"), false);
        try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
            // The new product favourite is present and the exhibitor favourite from the first link
            // is still there.
            assertEquals(Collections.singletonList("p1"), RealmUtils.getFavoriteIds(userContent, UserContentType.PRODUCT));
            assertEquals(Collections.singletonList("o1"), RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR));
        }
        cs.stop();
    }
}
