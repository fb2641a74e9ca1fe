package de.elmenex.stuttgart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"), not part of the test run: starts the app under Robolectric,
 * its host here, from the manifest's application (with the host's keystore and AppSync stand-ins,
 * as StandInBrandingApplication installs them) and launcher activity, with the content server
 * stand-in on this machine, prints the texts that the launcher screen shows and saves a screenshot
 * to target/launcher.png.  mvn -B test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(0, ContentServer.defaultDataDir());
        server.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // the manifest's content providers, which Android creates with the process and Robolectric leaves to its caller
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        app.update.SampleContent.roomForDownloads();

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // the launcher's content loads in the background: wait until the texts it shows stop changing
        int texts = -1, stable = 0;
        for (int i = 0; i < 400 && stable < 40; i++) {
            Thread.sleep(50);
            // the clock runs as on a device (Picasso hands on its loaded images after a delay)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            int now = countTexts(root);
            stable = now == texts ? stable + 1 : 0;
            texts = now;
        }
        System.out.println("Launcher screen " + launcher.getName() + ":");
        printTexts(root);

        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        File file = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    private static int countTexts(View view) {
        int count = view instanceof TextView && ((TextView) view).getText().length() > 0 ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += countTexts(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
