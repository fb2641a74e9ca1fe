package de.elmenex.messeapp.core.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.match.backend.BackendHelper;
import app.match.backend.LoginResult;
import app.profile.editor.EditUserProfileFieldUI;
import app.profile.editor.ProfileEvent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J27: the profile editor of a logged-in user rejects an empty required name and saves a full one to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class EditProfileSaveTest {
    @Test
    public void emptyNameIsAnErrorAndAFullOneIsSaved() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);
        String id = logIn(ms, "carla@example.org");

        // as ProfilePageItem opens it: the activity shows the editor page itself
        EditUserProfileActivity_ activity = Robolectric.buildActivity(EditUserProfileActivity_.class).setup().get();
        ShadowLooper.idleMainLooper();
        EditUserProfileViewModel vm = new ViewModelProvider(activity).get(EditUserProfileViewModel.class);

        vm.handleEvent(new ProfileEvent.BasicDataUpdated("", "Meier", null, null, null, null));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);
        await(() -> vm.getStateLiveData().getValue().getShowInvalidInput());
        assertTrue(invalid(vm, "RequiredField"));
        assertEquals("", nameOnServer(ms, id));

        vm.handleEvent(new ProfileEvent.BasicDataUpdated("Carla", "Meier", null, null, null, null));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);
        await(() -> "Carla".equals(nameOnServer(ms, id)));
        assertEquals("Meier", ms.profile(id).path("lastName").asText());
    }

    private static String nameOnServer(MatchServer ms, String id) {
        return ms.profile(id).path("firstName").asText("");
    }

    private static boolean invalid(EditUserProfileViewModel vm, String fieldName) {
        for (List<EditUserProfileFieldUI> fields : vm.getStateLiveData().getValue().getFieldStatus().values()) {
            for (EditUserProfileFieldUI f : fields) {
                if (f.getField().getClass().getSimpleName().equals(fieldName) && f.isInvalid()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logged in as the activation screens do it: privacy docs, registration, token. */
    static String logIn(MatchServer ms, String email) throws Exception {
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);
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

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the main clock too (the save waits with delay)
        }
        assertTrue(done.getAsBoolean());
    }
}
