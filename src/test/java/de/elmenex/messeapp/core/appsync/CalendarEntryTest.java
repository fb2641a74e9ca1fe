package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.list.fragment.CalendarEntryListViewModel;
import app.list.fragment.ListFragmentBase;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.business.domain.model.appsync.User;
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditAction;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity_;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_;
import de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment;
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
@Config(application = StandInBrandingApplication.class, qualifiers = "h2000dp")
public class CalendarEntryTest {
    @Test
    public void createdAppointmentIsAcceptedAndListedUnderFuture() throws Exception {
        // the sample fair's content (its stand for the location picker) and the match server behind the content server
        contentserver.ContentServer cs = SampleContent.load();
        MatchServer ms = MatchSession.startBehind(cs);
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        String anna = ms.addProfile("anna@example.org", "Anna", "Alt", "Bcorp");
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        backend.putUser(me, "Ben Bauer", null);
        backend.putUser(anna, "Anna Alt", null);
        MatchSession.logIn(ms, "ben@example.org");

        // the appointments page's "+" opens the edit page for a new appointment
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getCalendarEntryPageBuilder().build().open();
        CoreMainActivity_ entries = Robolectric.buildActivity(CoreMainActivity_.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> entries.findViewById(R.id.fab) != null);
        entries.findViewById(R.id.fab).performClick();
        Intent intent = Shadows.shadowOf(entries).getNextStartedActivity();
        EditCalendarEntryActivity_ edit = Robolectric.buildActivity(EditCalendarEntryActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditCalendarEntryViewModel vm = new ViewModelProvider(edit).get(EditCalendarEntryViewModel.class);

        // the title typed into the form's title row
        await(() -> shown(edit, R.id.inputTitle) != null);
        ((EditText) shown(edit, R.id.inputTitle)).setText("Product demo");
        assertEquals("Product demo", vm.getState().getValue().getCalendarEntry().getTitle());
        // tomorrow (what the date picker hands back)
        vm.onAction(new EditAction.UpdateDate(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));

        // the location picker lists the fair's stand; picked, it is the entry's location
        shown(edit, R.id.switchContainer).performClick();
        Intent pickLocation = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        PickLocationActivity_ locations = Robolectric.buildActivity(PickLocationActivity_.class, pickLocation).setup().get();
        await(() -> row(locations.findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), "Stand 1A10") != null);
        row(locations.findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView), "Stand 1A10").performClick();
        await(locations::isFinishing);
        Shadows.shadowOf(edit).receiveResult(pickLocation, android.app.Activity.RESULT_OK, Shadows.shadowOf(locations).getResultIntent());
        assertEquals("Stand 1A10", vm.getState().getValue().getCalendarEntry().getLocation().getName());

        // the participants picker opens with its list; Anna as participant (what it hands back)
        shown(edit, R.id.leftLayout).performClick();
        Intent pickUsers = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        PickUserActivity_ users = Robolectric.buildActivity(PickUserActivity_.class, pickUsers).setup().get();
        await(() -> users.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserPickerFragment && f.getView() != null));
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
        assertEquals("Stand 1A10", mine.getCalendarEntry().getLocation().getName());
        assertTrue(mine.getCalendarEntry().getParticipations().stream()
                .anyMatch(p -> p.getUser().getId().equals(anna) && p.getStatus().name().equals("ACCEPTED")));

        // the entry's row opens its detail page
        RecyclerView rows = findRows(main.getSupportFragmentManager().getFragments());
        await(() -> row(rows, "Product demo") != null);
        row(rows, "Product demo").performClick();
        CoreMainActivity_ detail = Robolectric.buildActivity(CoreMainActivity_.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> SampleContent.shows(detail.getWindow().getDecorView(), "Product demo"));

        // decline, accept again: Ben's participation changes in AppSync
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_decline);
        await(() -> "DECLINED".equals(backend.participationStatus(entry, me)));
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_accept);
        await(() -> "ACCEPTED".equals(backend.participationStatus(entry, me)));

        // edit: the edit screen opens with the entry, the new title is saved to AppSync and shown
        Shadows.shadowOf(detail).clickMenuItem(R.id.menuEdit);
        Intent editIntent = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        EditCalendarEntryActivity_ change = Robolectric.buildActivity(EditCalendarEntryActivity_.class, editIntent).setup().get();
        await(() -> change.findViewById(R.id.inputTitle) != null);
        ((EditText) change.findViewById(R.id.inputTitle)).setText("Product demo, hall 4");
        new ViewModelProvider(change).get(EditCalendarEntryViewModel.class).onAction(EditAction.Save.INSTANCE);
        await(change::isFinishing);
        assertEquals("Product demo, hall 4", backend.execute("query { calendarEntryParticipationByUserAndStatusSorted }",
                java.util.Map.of("userIdStatus", anna + "ACCEPTED")).getAsJsonObject("calendarEntryParticipationByUserAndStatusSorted")
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("calendarEntry").get("title").getAsString());
        Shadows.shadowOf(detail).receiveResult(editIntent, android.app.Activity.RESULT_OK, Shadows.shadowOf(change).getResultIntent());
        await(() -> SampleContent.shows(detail.getWindow().getDecorView(), "Product demo, hall 4"));

        // delete: the entry is gone from AppSync
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_delete);
        await(() -> backend.calendarEntryIds().isEmpty());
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
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SampleContent.shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView findRows(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ListFragmentBase && f.getView() != null) {
                return f.getView().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
            }
            RecyclerView inChild = findRows(f.getChildFragmentManager().getFragments());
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
