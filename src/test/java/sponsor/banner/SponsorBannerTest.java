/*
 * Stores sponsor places and sponsors in Realm, each sponsor's graphic a one-colour PNG in the
 * files folder, then drives a banner manager the way a tab page sets up its banners. The splash
 * place makes the manager start the splash activity, which the test builds from the recorded
 * intent and checks for the red graphic, its size and its closing after the duration in the
 * intent. The tab bar place, bound to a plain image view, must switch between its two sponsors. A
 * second manager shows a sandwich place with two sponsors; after one is deleted and an update
 * event is posted, the row shows the remaining one. Colours tell which sponsor is shown, since
 * each graphic has a single colour.
 */
package sponsor.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.entity.EntityProperty;
import app.sponsor.Sponsor;
import app.sponsor.SponsorPlace;
import cyrivex.CyriVexProvider;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.module.android.bannerengine.SplashActivity;
import files.LocalFile;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** J18: a page's sponsor places show the splash banner (which closes after its display time) and rotate the tab bar banners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = de.elmenex.stuttgart.StandInBrandingApplication.class)
public class SponsorBannerTest {
    @Test
    public void splashShowsAndClosesAndTabBarRotates() throws Exception {
        // The second argument is the authority under which the startup provider is registered.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        HomeAsUpActivity_ activity = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();

        // sponsor data as the sponsor update stores it: a splash place with one sponsor, a tab bar place with two
        // that switch every second; their graphics downloaded into the files folder
        png("red.png", Color.RED);
        png("blue.png", Color.BLUE);
        // All transactions below run on the activity's Realm on the main thread, where the banner
        // code reads them too.
        Realm realm = activity.getRealm();
        realm.executeTransaction(r -> {
            // The splash place is given no switch interval, so its configuration stays empty.
            sponsor(r, "s1", place(r, "tabs_favorites_SponsorSplashscreen", null), "red.png");
            // A switch interval of "1" (second) lets the strip change sponsor within the rotation
            // wait further down.
            SponsorPlace tabBar = place(r, "tabs_favorites_SponsorTabBar", "1");
            sponsor(r, "s2", tabBar, "red.png");
            sponsor(r, "s3", tabBar, "blue.png");
        });

        // the banner set-up of a tab page (ViewPagerFragment.setupCyriVex) and its onStart
        CyriVexProvider provider = AppHolder.getDatabase().getCyriVexProvider();
        BannerPlace splash = provider.createSplashBannerPlace("tabs_favorites_SponsorSplashscreen");
        BannerPlace tabBar = provider.createTimedBannerPlace("tabs_favorites_SponsorTabBar", "SponsorTabBar", true);
        ImageView strip = new ImageView(activity);
        BannerManager manager = BannerManager.createEmptyBinding().setActivity(activity).setBannerHandler(provider).build();
        // Showing the splash place starts the splash activity; binding only ties the strip to the
        // tab bar place until showAllPlaces runs.
        manager.showPlace(splash);
        manager.bindView(strip, tabBar);
        manager.showAllPlaces();

        // the splash banner is started, shows the sponsor's graphic and closes after its display time
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splashActivity = splashController.get();
        ImageView bannerImage = splashActivity.findViewById(BannerResourceIds.viewIdSecond);
        assertEquals(Color.RED, color(bannerImage));
        // the sponsor fills the splash's place: its full width and most of its height
        ShadowLooper.idleMainLooper();
        View place = (View) bannerImage.getParent();
        assertEquals(place.getWidth(), bannerImage.getWidth());
        assertTrue(bannerImage.getHeight() > place.getHeight() / 2);
        // Advances the clock 100 ms past the duration carried in the intent; without that extra
        // the default 0 gives only 100 ms.
        ShadowLooper.idleMainLooper(intent.getLongExtra("SplashBannerDuration", 0) + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splashActivity.isFinishing());
        // Ends the splash's lifecycle so it does not stay around for the rest of the test.
        splashController.pause().stop().destroy();

        // the tab bar strip rotates between its two sponsors
        await(() -> strip.getDrawable() != null);
        int first = color(strip);
        // Which sponsor shows first is not fixed, so the test records it and waits for a different
        // colour.
        await(() -> color(strip) != first);
        int second = color(strip);
        assertTrue((first == Color.RED && second == Color.BLUE) || (first == Color.BLUE && second == Color.RED));
        // Releases the first manager before a second one is built for the list row.
        manager.destroy();

        // a list's sandwich banner place (static) with two sponsors shows one of them; a sponsor update that leaves
        // one sponsor shows that one
        realm.executeTransaction(r -> {
            SponsorPlace rows = place(r, "list_SponsorSandwichBanner", null);
            sponsor(r, "s4", rows, "red.png");
            sponsor(r, "s5", rows, "blue.png");
        });
        ImageView row = new ImageView(activity);
        BannerManager list = BannerManager.createEmptyBinding().setActivity(activity).setBannerHandler(provider).build();
        // A sandwich place without a switch interval, so only one of its two sponsors is shown.
        list.bindView(row, provider.createSandwichBannerPlace("list_SponsorSandwichBanner"));
        list.showAllPlaces();
        assertNotNull(row.getDrawable());
        realm.executeTransaction(r -> r.where(Sponsor.class).equalTo("realmId", "s5").findFirst().deleteFromRealm());
        // The update event goes out on the default EventBus, after the deletion has been
        // committed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new events.SponsorUpdateEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.getVisibility());
        // Only s4, with the red graphic, is left on the place.
        assertEquals(Color.RED, color(row));
        list.destroy();
    }

    /**
     * A non-null interval becomes one setting keyed "<place id>/switchInterval"; null leaves an
     * empty configuration; the managed copy is returned so sponsors can refer to it.
     */
    private static SponsorPlace place(Realm r, String id, String switchInterval) {
        SponsorPlace place = new SponsorPlace(id);
        RealmList<EntityProperty> settings = new RealmList<>();
        if (switchInterval != null) {
            EntityProperty interval = new EntityProperty("switchInterval", switchInterval);
            interval.setKey(id + "/switchInterval");
            settings.add(interval);
        }
        place.setConfiguration(settings);
        return r.copyToRealmOrUpdate(place);
    }

    /**
     * The graphic's realm id and local file name are both the file name, so it points at the PNG
     * written by png().
     */
    private static void sponsor(Realm r, String id, SponsorPlace place, String file) {
        LocalFile graphic = new LocalFile();
        graphic.setRealmId(file);
        graphic.setLocalFilename(file);
        graphic.setSourceUrl("http://content/files/" + file);
        graphic.setContentType("image/png");
        Sponsor sponsor = new Sponsor();
        sponsor.setId(id);
        sponsor.setPlace(place);
        sponsor.setGraphic(graphic);
        sponsor.setTarget("none");
        r.copyToRealmOrUpdate(sponsor);
    }

    /**
     * A 4×4 bitmap filled with one colour, so any pixel, including the one color() reads,
     * identifies the graphic.
     */
    private static void png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(new File(java.net.URI.create(de.elmenex.messeapp.core.tools.AppUtils.getFilesUri())), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Reads the top-left pixel; the drawable must be a BitmapDrawable, or the cast throws.
     */
    private static int color(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Up to 100 rounds of a 50 ms sleep and running the due main-looper tasks, about 5 s in all;
     * the last assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
