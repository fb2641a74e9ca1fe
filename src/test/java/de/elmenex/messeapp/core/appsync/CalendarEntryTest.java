package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.list.fragment.CalendarEntryListViewModel;
import app.list.fragment.ListFragmentBase;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.business.domain.model.appsync.Location;
import de.elmenex.messeapp.core.business.domain.model.appsync.User;
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditAction;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity_;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncBackend;
import standin.appsync.AppSyncStandIn;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J35: an appointment created with a participant and a location reaches AppSync; once accepted it is listed under future. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class CalendarEntryTest {
    @Test
    public void createdAppointmentIsAcceptedAndListedUnderFuture() throws Exception {
        MatchServer ms = MatchSession.start();
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        String anna = ms.addProfile("anna@example.org", "Anna", "Alt", "Bcorp");
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        backend.putUser(me, "Ben Bauer", null);
        backend.putUser(anna, "Anna Alt", null);
        MatchSession.logIn(ms, "ben@example.org");

        // the edit page for a new appointment
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getEditCalendarEntryPageItemBuilder().build().open();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        EditCalendarEntryActivity_ edit = Robolectric.buildActivity(EditCalendarEntryActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditCalendarEntryViewModel vm = new ViewModelProvider(edit).get(EditCalendarEntryViewModel.class);

        // title, tomorrow, a location and Anna as participant (what the pickers hand back), then save
        vm.onAction(new EditAction.UpdateTitle("Product demo"));
        vm.onAction(new EditAction.UpdateDate(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
        vm.onAction(new EditAction.UpdateLocation(new Location("Hall 4, stand B12", de.elmenex.messeapp.core.tools.LinkType.NONE, null)));
        vm.onAction(new EditAction.AddParticipations(List.of(new User(anna, "Anna Alt", null))));
        vm.onAction(EditAction.Save.INSTANCE);
        await(() -> backend.calendarEntryIds().size() == 1);
        await(edit::isFinishing);
        String entry = backend.calendarEntryIds().get(0);
        assertEquals("REQUESTED", backend.participationStatus(entry, anna));

        // Anna accepts in her app
        backend.setParticipationStatus(entry, anna, "ACCEPTED");

        // the appointments page lists it under future, with Anna's acceptance
        AppHolder.getDatabase().getPageManager().getCalendarEntryPageBuilder().build().open();
        Intent listIntent = Shadows.shadowOf(home).getNextStartedActivity();
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class, listIntent).setup().get();
        CalendarEntryListViewModel[] list = new CalendarEntryListViewModel[1];
        await(() -> (list[0] = findList(main.getSupportFragmentManager().getFragments())) != null
                && futureEntry(list[0]) != null);
        UserCalendarEntryParticipation mine = futureEntry(list[0]);
        assertEquals("Product demo", mine.getCalendarEntry().getTitle());
        assertEquals("Hall 4, stand B12", mine.getCalendarEntry().getLocation().getName());
        assertTrue(mine.getCalendarEntry().getParticipations().stream()
                .anyMatch(p -> p.getUser().getId().equals(anna) && p.getStatus().name().equals("ACCEPTED")));
    }

    private static UserCalendarEntryParticipation futureEntry(CalendarEntryListViewModel vm) {
        if (vm.getState().getValue() == null) return null;
        for (UserCalendarEntryParticipation p : vm.getState().getValue().getCalendarEntryParticipations()) {
            if (p.getCalendarEntry().getStart().after(new Date())) return p;
        }
        return null;
    }

    private static CalendarEntryListViewModel findList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ListFragmentBase && f.getView() != null) {
                return new ViewModelProvider(f).get(CalendarEntryListViewModel.class);
            }
            CalendarEntryListViewModel inChild = findList(f.getChildFragmentManager().getFragments());
            if (inChild != null) return inChild;
        }
        return null;
    }
}
