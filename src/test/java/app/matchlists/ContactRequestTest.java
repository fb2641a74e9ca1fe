package app.matchlists;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.match.backend.MatchRepository.MatchItemCategory;
import app.matches.MatchItemsListPageItem;
import app.networking.ContactStatus;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * J29: a contact request sent from the request screen and accepted by the other visitor shows the
 * contact in the match lists' connected list (name, company below it); the lists' share action exports the contacts CSV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ContactRequestTest {
    @Test
    public void acceptedRequestShowsInConnectedList() throws Exception {
        MatchServer ms = MatchSession.start();
        // a visitor with an active match profile (as the server knows it) logs in with the app
        String me = ms.addProfile("dora@example.org", "Dora", "Fink", "Fink GmbH");
        String other = ms.addProfile("emil@example.org", "Emil", "Berg", "Berg AG");
        MatchSession.logIn(ms, "dora@example.org");

        // the request screen as the networking section starts it, message typed, sent
        MatchConnectionRequestActivity_ request = Robolectric.buildActivity(MatchConnectionRequestActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchConnectionRequestActivity_.class)
                        .putExtra("targetPersonId", other)).setup().get();
        // the send button says what it does
        assertEquals("Send contact request", ((TextView) request.findViewById(R.id.button)).getText().toString());
        ((EditText) request.findViewById(R.id.editText)).setText("Hello Emil");
        request.findViewById(R.id.button).performClick();
        // the hint on the data shared with the contact: proceed
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "REQUESTED".equals(ms.connectionStatus(me, other)));
        await(request::isFinishing);

        ms.connectionAction(other, me, "accept");

        // the match lists page on its connected tab, as the navigation opens it: in the main activity
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getMatchListsPageItemBuilder()
                .withInitialTab(ContactStatus.CONNECTED).build().open();
        Intent started = shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, started).setup().get();
        AtomicReference<MatchListsFragment> lists = new AtomicReference<>();
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof MatchListsFragment && ((MatchListsFragment) f).findMatchListFor(MatchItemCategory.CONNECTED) != null) {
                    lists.set((MatchListsFragment) f);
                }
            }
            return lists.get() != null;
        });
        MatchItemsListPageItem connected = lists.get().findMatchListFor(MatchItemCategory.CONNECTED);
        await(() -> {
            Fragment list = lists.get().getChildFragmentManager().findFragmentByTag(connected.getFragmentTag());
            return list != null && list.getView() != null && listShows(list, "Emil Berg");
        });
        // the contact's cell: the name once, the company as its subtitle
        assertTrue(listShows(lists.get().getChildFragmentManager().findFragmentByTag(connected.getFragmentTag()), "Berg AG"));

        // the contacts CSV from the lists' share action
        assertTrue(lists.get().onOptionsItemSelected(new RoboMenuItem(ViewIds.action_share)));
        AtomicReference<Intent> chooser = new AtomicReference<>();
        await(() -> {
            for (Intent i = shadowOf(host).getNextStartedActivity(); i != null; i = shadowOf(host).getNextStartedActivity()) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                    chooser.set(i);
                }
            }
            return chooser.get() != null;
        });
        File csv = new File(host.getFilesDir(), "csvExport/contacts.csv");
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Emil;Berg;Berg AG;emil@example.org"));

        // a request to a visitor whose profile the server no longer knows fails: the user is told so
        MatchConnectionRequestActivity_ failing = Robolectric.buildActivity(MatchConnectionRequestActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchConnectionRequestActivity_.class)
                        .putExtra("targetPersonId", "deleted-profile")).setup().get();
        failing.findViewById(R.id.button).performClick();
        await(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return message != null && dialog.isShowing() && failing.getString(R.string.errorMessage).contentEquals(message.getText());
        });
    }

    /** Whether the list's recycler view, laid out on a page-sized area, shows the text in a cell. */
    private static boolean listShows(Fragment list, String text) {
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerListView);
        if (recycler == null) {
            return false;
        }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return shows(recycler, text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
