/*
 * Drives the profile editor through its view model rather than its views. An empty first name
 * followed by Save must flag a required field and leave the server untouched, and a filled name
 * must reach the server's stored profile. The field check scans every page's field status for an
 * invalid field whose class has the given simple name.
 */
package de.elmenex.messeapp.core.presentation.profile;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.profile.editor.EditUserProfileFieldUI;
import app.profile.editor.ProfileEvent;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.List;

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
        MatchServer ms = MatchSession.start();
        String id = MatchSession.logIn(ms, "carla@example.org");

        // as ProfilePageItem opens it: the activity shows the editor page itself
        EditUserProfileActivity_ activity = Robolectric.buildActivity(EditUserProfileActivity_.class).setup().get();
        // Runs the work the activity posted during setup, so its pages are laid out before the
        // pager height is checked.
        ShadowLooper.idleMainLooper();
        // A provider on the activity hands back any view model of this class already stored for
        // that activity, so events sent here reach the editor's own instance.
        EditUserProfileViewModel vm = new ViewModelProvider(activity).get(EditUserProfileViewModel.class);
        // the editor's pages fill the screen below the toolbar
        assertTrue(activity.findViewById(de.elmenex.messeapp.core.R.id.pager).getHeight() > 0);

        vm.handleEvent(new ProfileEvent.BasicDataUpdated("", "Meier", null, null, null, null));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);
        await(() -> vm.getStateLiveData().getValue().getShowInvalidInput());
        assertTrue(invalid(vm, "RequiredField"));
        // The server still has no first name, because nameOnServer turns a missing or null field
        // into an empty string.
        assertEquals("", nameOnServer(ms, id));

        vm.handleEvent(new ProfileEvent.BasicDataUpdated("Carla", "Meier", null, null, null, null));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);
        await(() -> "Carla".equals(nameOnServer(ms, id)));
        // The last name sent with both saves is stored as well.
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
}
