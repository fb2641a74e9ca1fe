package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.list.fragment.CalendarEntryListViewModel;
import app.list.fragment.ListFragmentBase;
import app.match.backend.MatchRepository.MatchItemCategory;
import app.matchlists.MatchListsFragment;
import app.matches.MatchItemsListPageItem;
import app.networking.ContactStatus;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus;
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditAction;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity_;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncBackend;
import standin.appsync.AppSyncStandIn;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J35: an appointment created with a confirmed contact picked as participant and a location reaches AppSync (the
 * form's note counter counts against the note's 500 characters); Back in the pickers only closes them; the list shows it when the
 * user comes back, its organizer's detail offers only Edit and Delete, edits and deletes it (and closes); on someone
 * else's appointment only Accept and Decline are offered, and they decline and accept it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class, qualifiers = "h2000dp")
public class CalendarEntryTest {
    @Test
    public void createdAppointmentIsAcceptedAndListedUnderFuture() throws Exception {
        // the sample fair's content (its stand for the location picker) and the match server behind the content server
        contentserver.ContentServer cs = SampleContent.load();
        MatchServer ms = MatchSession.startBehind(cs);
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        // the server lists Carl before Anna
        String carl = ms.addProfile("carl@example.org", "Carl", "Cors", "Ccorp");
        String anna = ms.addProfile("anna@example.org", "Anna", "Alt", "Bcorp");
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        backend.putUser(me, "Ben Bauer", null);
        backend.putUser(anna, "Anna Alt", null);
        backend.putUser(carl, "Carl Cors", null);
        MatchSession.logIn(ms, "ben@example.org");

        // Anna and Carl are Ben's confirmed contacts: the networking page's Contacts tab lists them
        ms.connectionAction(anna, me, "accept");
        ms.connectionAction(carl, me, "accept");
        ActivityController<HomeAsUpActivity_> home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup();
        AppHolder.getDatabase().getPageManager().getMatchListsPageItemBuilder()
                .withInitialTab(ContactStatus.CONNECTED).build().open();
        ActivityController<CoreMainActivity_> contacts = start(home, CoreMainActivity_.class, Shadows.shadowOf(home.get()).getNextStartedActivity());
        await(() -> contactsShow(contacts.get(), "Anna Alt") && contactsShow(contacts.get(), "Carl Cors"));
        back(contacts, home, null);

        // the appointments page's "+" opens the edit page for a new appointment
        AppHolder.getDatabase().getPageManager().getCalendarEntryPageBuilder().build().open();
        ActivityController<CoreMainActivity_> entries = start(home, CoreMainActivity_.class, Shadows.shadowOf(home.get()).getNextStartedActivity());
        await(() -> entries.get().findViewById(R.id.fab) != null && rows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED) != null);
        entries.get().findViewById(R.id.fab).performClick();
        ActivityController<EditCalendarEntryActivity_> editing = start(entries, EditCalendarEntryActivity_.class, Shadows.shadowOf(entries.get()).getNextStartedActivity());
        EditCalendarEntryActivity_ edit = editing.get();
        ShadowLooper.idleMainLooper();
        EditCalendarEntryViewModel vm = new ViewModelProvider(edit).get(EditCalendarEntryViewModel.class);

        // the title typed into the form's title row
        await(() -> shown(edit, R.id.inputTitle) != null);
        ((EditText) shown(edit, R.id.inputTitle)).setText("Product demo");
        assertEquals("Product demo", vm.getState().getValue().getCalendarEntry().getTitle());
        ((EditText) shown(edit, R.id.editText)).setText("Bring samples");
        assertEquals("13 / 500", ((TextView) shown(edit, R.id.hint)).getText().toString());
        // from 23:45, so it ends past midnight; moved to tomorrow (what the date picker hands back), it still ends after it starts
        Calendar late = Calendar.getInstance();
        late.setTime(vm.getState().getValue().getCalendarEntry().getStart());
        late.set(Calendar.HOUR_OF_DAY, 23);
        late.set(Calendar.MINUTE, 45);
        vm.onAction(new EditAction.UpdateStartTime(late.getTime()));
        vm.onAction(new EditAction.UpdateDate(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
        assertTrue("ends after it starts", vm.getState().getValue().getCalendarEntry().getEnd()
                .after(vm.getState().getValue().getCalendarEntry().getStart()));

        // Back in the location picker returns to the form and saves nothing
        shown(edit, R.id.switchContainer).performClick();
        Intent pickLocation = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        ActivityController<PickLocationActivity_> locations = start(editing, PickLocationActivity_.class, pickLocation);
        await(() -> row(locations.get().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), "Stand 1A10") != null);
        locations.get().onBackPressed();
        assertTrue("Back closes the location picker", locations.get().isFinishing());
        back(locations, editing, pickLocation);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("nothing saved", backend.calendarEntryIds().isEmpty());
        assertFalse(edit.isFinishing());

        // the location picker lists the fair's stand; picked, it is the entry's location
        shown(edit, R.id.switchContainer).performClick();
        Intent pickLocation2 = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        ActivityController<PickLocationActivity_> locations2 = start(editing, PickLocationActivity_.class, pickLocation2);
        await(() -> row(locations2.get().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), "Stand 1A10") != null);
        row(locations2.get().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), "Stand 1A10").performClick();
        await(locations2.get()::isFinishing);
        back(locations2, editing, pickLocation2);
        assertEquals("Stand 1A10", vm.getState().getValue().getCalendarEntry().getLocation().getName());

        // the participants picker lists Ben's confirmed contacts by name, in the order of their last names; Anna picked, Back returns her to the form, saving nothing
        shown(edit, R.id.leftLayout).performClick();
        Intent pickUsers = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        ActivityController<PickUserActivity_> users = start(editing, PickUserActivity_.class, pickUsers);
        RecyclerView people = users.get().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
        await(() -> row(people, "Anna Alt") != null && row(people, "Carl Cors") != null);
        assertTrue("by last name: Alt above Cors", row(people, "Anna Alt").getTop() < row(people, "Carl Cors").getTop());
        row(people, "Anna Alt").performClick();
        ShadowLooper.idleMainLooper();
        users.get().onBackPressed();
        assertTrue("Back closes the participants picker", users.get().isFinishing());
        back(users, editing, pickUsers);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("nothing saved", backend.calendarEntryIds().isEmpty());
        assertFalse(edit.isFinishing());
        assertEquals(List.of(anna), vm.getState().getValue().getCalendarEntry().getParticipations().stream()
                .map(p -> p.getUser().getId()).collect(java.util.stream.Collectors.toList()));

        vm.onAction(EditAction.Save.INSTANCE);
        await(() -> backend.calendarEntryIds().size() == 1);
        await(edit::isFinishing);
        String entry = backend.calendarEntryIds().get(0);
        assertEquals("REQUESTED", backend.participationStatus(entry, anna));
        // Anna accepts in her app
        backend.setParticipationStatus(entry, anna, "ACCEPTED");

        // back on the appointments page: the new entry is listed, with Anna's acceptance
        back(editing, entries, null);
        CalendarEntryListViewModel[] list = new CalendarEntryListViewModel[1];
        await(() -> (list[0] = findList(entries.get().getSupportFragmentManager().getFragments())) != null
                && futureEntry(list[0]) != null);
        await(() -> row(rows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED), "Product demo") != null);
        UserCalendarEntryParticipation mine = futureEntry(list[0]);
        assertEquals("Product demo", mine.getCalendarEntry().getTitle());
        assertEquals("Stand 1A10", mine.getCalendarEntry().getLocation().getName());
        assertTrue(mine.getCalendarEntry().getParticipations().stream()
                .anyMatch(p -> p.getUser().getId().equals(anna) && p.getStatus().name().equals("ACCEPTED")));

        // the entry's row opens its detail page; Ben organises it: Edit and Delete are offered, Accept and Decline not
        row(rows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED), "Product demo").performClick();
        ActivityController<CoreMainActivity_> details = start(entries, CoreMainActivity_.class, Shadows.shadowOf(entries.get()).getNextStartedActivity());
        CoreMainActivity_ detail = details.get();
        await(() -> SampleContent.shows(detail.getWindow().getDecorView(), "Product demo"));
        assertTrue(offered(detail, R.id.menuEdit) && offered(detail, R.id.action_delete));
        assertFalse("Accept is the invitees'", offered(detail, R.id.action_accept));
        assertFalse("Decline is the invitees'", offered(detail, R.id.action_decline));

        // edit: the edit screen opens with the entry, the new title is saved to AppSync and shown
        Shadows.shadowOf(detail).clickMenuItem(R.id.menuEdit);
        Intent editIntent = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<EditCalendarEntryActivity_> changing = start(details, EditCalendarEntryActivity_.class, editIntent);
        EditCalendarEntryActivity_ change = changing.get();
        await(() -> change.findViewById(R.id.inputTitle) != null);
        ((EditText) change.findViewById(R.id.inputTitle)).setText("Product demo, hall 4");
        new ViewModelProvider(change).get(EditCalendarEntryViewModel.class).onAction(EditAction.Save.INSTANCE);
        await(change::isFinishing);
        assertEquals("Product demo, hall 4", backend.execute("query { calendarEntryParticipationByUserAndStatusSorted }",
                Map.of("userIdStatus", anna + "ACCEPTED")).getAsJsonObject("calendarEntryParticipationByUserAndStatusSorted")
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("calendarEntry").get("title").getAsString());
        back(changing, details, editIntent);
        await(() -> SampleContent.shows(detail.getWindow().getDecorView(), "Product demo, hall 4"));

        // meanwhile Anna invites Ben to her appointment
        backend.execute("mutation { createCalendarEntryWithParticipants }", Map.of("input", Map.of(
                "title", "Stand tour", "isVirtual", false, "userId", anna, "otherParticipantIds", List.of(me),
                "start", AppSyncBackend.Companion.iso(Instant.now().plus(2, ChronoUnit.DAYS)),
                "end", AppSyncBackend.Companion.iso(Instant.now().plus(2, ChronoUnit.DAYS).plus(1, ChronoUnit.HOURS)),
                "topicName", "fair2026", "userPoolName", "pool")));
        String tour = backend.calendarEntryIds().stream().filter(id -> !id.equals(entry)).findFirst().get();

        // delete: the entry is gone from AppSync, the detail page closes, the list no longer shows it
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_delete);
        await(() -> !backend.calendarEntryIds().contains(entry));
        await(detail::isFinishing);
        back(details, entries, null);
        await(() -> listShows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED, "You have no appointments."));
        assertTrue(row(rows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED), "Product demo") == null);

        // Anna's invitation is listed under requested; its detail offers Accept and Decline, not Edit or Delete
        ((TabLayout) entries.get().findViewById(R.id.calendarEntryTabLayout)).getTabAt(1).select();
        await(() -> row(rows(entries.get(), CalendarEntryParticipationStatus.REQUESTED), "Stand tour") != null);
        row(rows(entries.get(), CalendarEntryParticipationStatus.REQUESTED), "Stand tour").performClick();
        ActivityController<CoreMainActivity_> invitation = start(entries, CoreMainActivity_.class, Shadows.shadowOf(entries.get()).getNextStartedActivity());
        await(() -> SampleContent.shows(invitation.get().getWindow().getDecorView(), "Stand tour"));
        assertTrue(offered(invitation.get(), R.id.action_accept) && offered(invitation.get(), R.id.action_decline));
        assertFalse("Edit is the organizer's", offered(invitation.get(), R.id.menuEdit));
        assertFalse("Delete is the organizer's", offered(invitation.get(), R.id.action_delete));

        // declined, then accepted, and back: the accepted tab lists it, the requested one no longer
        Shadows.shadowOf(invitation.get()).clickMenuItem(R.id.action_decline);
        await(() -> "DECLINED".equals(backend.participationStatus(tour, me)));
        Shadows.shadowOf(invitation.get()).clickMenuItem(R.id.action_accept);
        await(() -> "ACCEPTED".equals(backend.participationStatus(tour, me))
                && SampleContent.shows(invitation.get().getWindow().getDecorView(), "Accepted"));
        invitation.get().onBackPressed();
        back(invitation, entries, null);
        ((TabLayout) entries.get().findViewById(R.id.calendarEntryTabLayout)).getTabAt(0).select();
        await(() -> row(rows(entries.get(), CalendarEntryParticipationStatus.ACCEPTED), "Stand tour") != null);
        assertTrue(row(rows(entries.get(), CalendarEntryParticipationStatus.REQUESTED), "Stand tour") == null);
    }

    /** B started from A as Android does it: A paused, B created and shown, then A stopped with its state saved */
    private static <T extends Activity> ActivityController<T> start(ActivityController<?> from, Class<T> type, Intent intent) {
        from.pause();
        ActivityController<T> to = Robolectric.buildActivity(type, intent).setup();
        from.stop().saveInstanceState(new Bundle());
        return to;
    }

    /** back from B to A: B paused, A restarted (with B's result for a request of A's), resumed, B destroyed */
    private static void back(ActivityController<?> top, ActivityController<?> below, Intent request) {
        top.pause();
        below.restart();
        if (request != null) {
            Shadows.shadowOf(below.get()).receiveResult(request, Shadows.shadowOf(top.get()).getResultCode(),
                    Shadows.shadowOf(top.get()).getResultIntent());
        }
        below.resume();
        top.stop().destroy();
    }

    /** whether the menu item is in the page's options menu and shown */
    private static boolean offered(Activity activity, int id) {
        Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        return menu.findItem(id) != null && menu.findItem(id).isVisible();
    }

    /** whether the networking page's Contacts tab shows the text in a row */
    private static boolean contactsShow(CoreMainActivity_ activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchListsFragment) {
                MatchItemsListPageItem connected = ((MatchListsFragment) f).findMatchListFor(MatchItemCategory.CONNECTED);
                Fragment list = connected == null ? null : f.getChildFragmentManager().findFragmentByTag(connected.getFragmentTag());
                if (list != null && list.getView() != null
                        && row(list.getView().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), text) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** the view with the id, once the activity's window is laid out */
    private static View shown(android.app.Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return activity.findViewById(id);
    }

    private static View row(RecyclerView rows, String text) {
        if (rows == null) return null;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SampleContent.shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    /** whether the appointments page's list of that status shows the text (its empty text included) */
    private static boolean listShows(CoreMainActivity_ activity, CalendarEntryParticipationStatus status, String text) {
        ListFragmentBase list = findListFragment(activity.getSupportFragmentManager().getFragments(), status);
        if (list == null) return false;
        shown(activity, android.R.id.content);
        return SampleContent.shows(list.getView(), text);
    }

    /** the rows of the appointments page's list of that status */
    private static RecyclerView rows(CoreMainActivity_ activity, CalendarEntryParticipationStatus status) {
        ListFragmentBase list = findListFragment(activity.getSupportFragmentManager().getFragments(), status);
        return list == null ? null : list.getView().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
    }

    private static ListFragmentBase findListFragment(List<Fragment> fragments, CalendarEntryParticipationStatus status) {
        for (Fragment f : fragments) {
            if (f instanceof ListFragmentBase && f.getView() != null && ((ListFragmentBase) f).getParticipationStatus() == status) {
                return (ListFragmentBase) f;
            }
            ListFragmentBase inChild = findListFragment(f.getChildFragmentManager().getFragments(), status);
            if (inChild != null) return inChild;
        }
        return null;
    }

    private static UserCalendarEntryParticipation futureEntry(CalendarEntryListViewModel vm) {
        if (vm.getState().getValue() == null) return null;
        for (UserCalendarEntryParticipation p : vm.getState().getValue().getCalendarEntryParticipations()) {
            if (p.getCalendarEntry().getStart().after(new Date())) return p;
        }
        return null;
    }

    private static CalendarEntryListViewModel findList(List<Fragment> fragments) {
        ListFragmentBase list = findListFragment(fragments, CalendarEntryParticipationStatus.ACCEPTED);
        return list == null ? null : new ViewModelProvider(list).get(CalendarEntryListViewModel.class);
    }
}
