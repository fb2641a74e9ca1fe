/*
 * Opens the item picker with the intent the contract builds for a country request with no
 * preselection. It waits for the full list, filters it through the search view and taps a row. The
 * result is read back through the same contract, so both directions of its intent mapping are
 * covered.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.update.SampleContent;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import de.elmenex.stuttgart.StandInBrandingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J27: the profile's country picker lists the countries, its search narrows them, and a tapped country is the picked result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class CountryPickerTest {
    @Test
    public void searchedCountryIsPicked() throws Exception {
        // Robolectric installs no content providers, so the androidx startup provider is set up by
        // hand under its manifest authority before the activity starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        // as the contact page's country launcher opens it
        PickItemContract contract = new PickItemContract();
        PickItemActivity_ activity = Robolectric.buildActivity(PickItemActivity_.class,
                contract.createIntent(RuntimeEnvironment.getApplication(), new PickItemRequest.CountryRequest(List.of()))).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.recyclerListView);
        // More than 100 rows means the country list has loaded, not just an empty adapter.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 100);

        ((MaterialSearchView) activity.findViewById(ViewIds.pickItemSearchHint)).setQuery("Germany", false);
        // The filter must shrink the list below five rows, and the matching row must be laid out.
        await(() -> list.getAdapter().getItemCount() < 5 && row(list, "Germany") != null);
        row(list, "Germany").performClick();

        ShadowActivity shadow = shadowOf(activity);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Expects parseResult to turn the result intent into the country code DE.
        assertEquals("DE", contract.parseResult(shadow.getResultCode(), shadow.getResultIntent()));
    }

    /**
     * Measures the list and lays it out at 480x800 so its adapter binds rows, then returns the
     * first child that shows the title, or null. Only rows inside that area are children, so a
     * title further down is not found.
     */
    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SampleContent.shows(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
