/*
 * Walks a logged-in user through the interests editor in a nav host activity. The user ticks the
 * single root interest, continues to that interest's match categories shown as chips, picks one
 * and finishes. The activity must close with RESULT_OK, and the chosen category must reach both
 * the local profile store and the match server profile. The activity field is shared with shown(),
 * which finds the current destination of the nav host on each call. Layout checks confirm the
 * buttons and sections are stacked in order and on screen.
 */
package de.elmenex.messeapp.core.fragments.onboarding;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.action.PageManager;
import app.match.backend.BackendHelper;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.activities.NavHostActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J28: a logged-in user edits the interests (root interest, then one of its match categories); the choice is stored in the profile and on the match server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class EditInterestsTest {
    /**
     * Set by the test before shown() is first called; shown() reads it on every call.
     */
    private NavHostActivity_ activity;

    @Test
    public void pickedInterestIsSavedToTheProfile() throws Exception {
        ContentServer cs = SampleContent.load(); // match categories m1 > m11, m12
        MatchServer ms = MatchSession.startBehind(cs);
        // The returned profile id is used at the end to read the user's profile on the match
        // server.
        String id = MatchSession.logIn(ms, "dora@example.org");

        // as InterestsPageItem opens it: the nav host activity on the interests graph
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        ((PageManager) AppHolder.getDatabase().getPageManager()).getInterestsPageItemBuilderProvider().get().build().open();
        // Opening the page item records a started activity on the plain activity's shadow; the nav
        // host is built from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(NavHostActivity_.class, intent).setup().get();
        SampleContent.settle();

        // root interests: tick "Sourcing", continue
        assertTrue(shown() instanceof EditRootInterestsFragment);
        // The first destination lists exactly one root interest.
        RecyclerView roots = shown().requireView().findViewById(ViewIds.recyclerView);
        assertEquals(1, roots.getAdapter().getItemCount());
        assertTrue(SampleContent.shows(roots, "Sourcing"));
        // Clicking the only row ticks it, which enables the continue button.
        roots.getChildAt(0).performClick();
        // Continue: a button under the list
        View next = shown().requireView().findViewById(ViewIds.title);
        // Settling before the check gives the button and list their laid-out positions.
        SampleContent.settle();
        // The button must be enabled after the tick and must sit at or below the list's bottom.
        assertTrue(next.isEnabled() && next instanceof Button && next.getTop() >= roots.getBottom());
        next.performClick();
        SampleContent.settle();

        // its match categories as chips: pick "Suppliers", done
        assertTrue(shown() instanceof EditInterestsFragment);
        // The pager's first child is a RecyclerView; the first child of its first row holds the
        // chips, one TextView each.
        ViewGroup chips = (ViewGroup) ((ViewGroup) ((RecyclerView) ((ViewGroup) shown().requireView()
                .findViewById(ViewIds.roundPager)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Two chips, one per match category under the ticked root.
        assertEquals(2, chips.getChildCount());
        // top to bottom: the subtitle, the tabs (one per root interest), the chips' pager, then the Done button, all on the screen
        View screen = shown().requireView(), sub = screen.findViewById(ViewIds.subText), tabs = screen.findViewById(ViewIds.roundTabs),
                pager = screen.findViewById(ViewIds.roundPager), done = screen.findViewById(ViewIds.textLabel);
        // Each section's bottom must not pass the next one's top, and the done button must end
        // inside the screen's height.
        assertTrue(sub.getBottom() <= tabs.getTop() && tabs.getBottom() <= pager.getTop() && pager.getBottom() <= done.getTop()
                && done.getBottom() <= screen.getHeight() && done instanceof Button);
        assertTrue("the tab names its root interest", SampleContent.shows(tabs, "Sourcing"));
        // Only the chip reading "Suppliers" is clicked; the other stays unpicked.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            if (chip.getText().toString().equals("Suppliers")) chip.performClick();
        }
        // The view with id textLabel is the done button.
        shown().requireView().findViewById(ViewIds.textLabel).performClick();
        // Finishing the activity is the sign that saving is done.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The local profile holds exactly m11, the picked category, and not the root interest.
        assertEquals(java.util.Collections.singleton("m11"), BackendHelper.INSTANCE.getProfileStore().readProfile().getInterests());
        // The server side is awaited because it is updated separately; it is checked by the
        // profile JSON's interests text containing m11.
        await(() -> ms.profile(id).path("interests").toString().contains("m11"));
    }

    /**
     * The activity's primary navigation fragment is the nav host; the primary navigation fragment
     * of that host's child manager is the current destination.
     */
    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
