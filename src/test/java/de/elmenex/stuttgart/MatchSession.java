package de.elmenex.stuttgart;

import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import app.match.backend.BackendHelper;
import app.match.backend.LoginResult;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import matchserver.MatchServer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test help: the app on its default topic against the match server stand-in, and a visitor logged in as the activation screens do it. */
public final class MatchSession {
    private MatchSession() {
    }

    /** starts the match server stand-in and points the app at it ("dev" environment); sets up the manifest's androidx.startup provider (WorkManager), which Robolectric doesn't create */
    public static MatchServer start() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);
        return ms;
    }

    /** starts the match server stand-in behind the content server's proxy ("/rest/" goes to the match server), for tests that also load the sample content */
    public static MatchServer startBehind(contentserver.ContentServer cs) throws Exception {
        MatchServer ms = MatchServer.start(0);
        ms.install(cs.httpServer());
        return ms;
    }

    /** the app device registered as the app start does it */
    public static void registerDevice() throws InterruptedException {
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);
    }

    /** logged in as the activation screens do it: privacy documents, registration, token; answers the profile's id */
    public static String logIn(MatchServer ms, String email) throws Exception {
        registerDevice();
        AtomicReference<Object> result = new AtomicReference<>();
        BackendHelper.INSTANCE.fetchDataPrivacyDocCallback(doc -> { result.set(doc); return null; });
        await(() -> result.get() != null);
        result.set(null);
        BackendHelper.INSTANCE.registerMatchProfile(email, null, data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        result.set(null);
        BackendHelper.INSTANCE.connectMatchProfile(ms.activationToken(email), data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        assertTrue(BackendHelper.INSTANCE.checkLoggedIn());
        return BackendHelper.INSTANCE.getProfileStore().readProfile().getId();
    }

    /** waits up to 10 s for done; the main looper's clock moves on with the time waited (delays posted on the main thread run) */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
