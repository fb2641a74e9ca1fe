/*
 * Starts a match server session, registers the app device, opens the consent page through the page
 * manager and then drives the page's view model. The page manager starts a separate host activity,
 * so the test builds that activity from the recorded intent and polls its fragments until the
 * consent fragment appears. It waits for the content state, checks the one fetched document, sends
 * accept-all and polls the server until the device's consent is stored.
 */
package consent.ui;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.consent3.ConsentAction;
import app.consent3.LoadState;
import app.consent3.UserConsentState;
import app.match.backend.BackendHelper;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.feature.userconsent.UserConsentViewModel;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import userconsent.ui.UserConsentFullFragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J32: the consent page fetches the consent documents from the match server and accepting them all stores the consents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class UserConsentTest {
    @Test
    public void consentDocumentsAreFetchedAndAccepted() throws Exception {
        MatchServer ms = MatchSession.start();
        // the app device as the app start registers it
        MatchSession.registerDevice();

        // the consent page as the page manager opens it (in HomeAsUpActivity_)
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getUserConsentPageFactory().build().open();
        // Under Robolectric, opening the page only records the started intent, so the host
        // activity has to be built from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class, started).setup().get();
        // A holder is needed because the lambda passed to await can capture only effectively final
        // locals.
        AtomicReference<Fragment> page = new AtomicReference<>();
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserConsentFullFragment) {
                    page.set(f);
                }
            }
            return page.get() != null;
        });
        UserConsentViewModel vm = new ViewModelProvider(page.get()).get(UserConsentViewModel.class);
        // The state is read again on every poll, and the view state is checked first, so the item
        // assertions never see a loading state.
        await(() -> vm.getState().getValue().getViewState() == LoadState.CONTENT);
        UserConsentState state = vm.getState().getValue();
        assertEquals(1, state.getItems().size());
        assertEquals("Tracking", state.getItems().get(0).getTitle());

        vm.handleEvent(ConsentAction.AcceptAllClicked.INSTANCE);
        // Accepting reaches the server asynchronously, so the key is polled for before the whole
        // map is compared, which must then hold only that consent.
        await(() -> ms.consents(deviceId()).containsKey("tracking"));
        assertEquals(Map.of("tracking", true), ms.consents(deviceId()));
    }

    /** The app device id: the subject of the device token. */
    private static String deviceId() {
        // The device id is the subject of the JWT the match API holds after registration; the
        // server keys consents by that id.
        return new com.auth0.android.jwt.JWT(BackendHelper.INSTANCE.getMatchApi().getAppDeviceData().getJwt()).getSubject();
    }
}
