/*
 * Pairs a routing bottom sheet with an embedded hall overview page. Once views are bound,
 * setupViews shows the routing day in the sheet and picks the overview's topic day from the user's
 * booking on the returned date. It links the two through updateDate. onBackPressed collapses an
 * expanded sheet before anything else.
 */
package app.routing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.PageItemEmbedder;
import de.elmenex.messeapp.core.view.bottomsheet.RoutingBottomSheet;

import java.util.Date;

import app.fragments.BaseFragment;
import app.solrarix.HallFragment;
import app.solrarix.SolrarixActivity;
import app.model2.Booking;
import kotlin.Unit;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "fragment_routing_route")
public class RoutingFragment extends BaseFragment {
    private HallFragment overviewPage;
    private PageItemEmbedder pageEmbedder;

    @FragmentArg Date initialDate = null;

    @ViewById(resName = "sheet_route_info") RoutingBottomSheet routingSheet;

    @IdRes
    private int viewId;

    /**
     * Returns Unit to fit the Kotlin function type that showRoutingDay takes as its callback. Each
     * date the sheet reports becomes the overview page's selected date.
     */
    private Unit updateDate(final Date date) {
        overviewPage.setSelectedDate(date);
        return Unit.INSTANCE;
    }

    @Override
    public boolean onBackPressed() {
        // When the sheet is expanded, the press only collapses it and false is returned; in every
        // other state true is returned.
        if (routingSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            routingSheet.collapseSheet();
            return false;
        }
        return true;
    }

    @AfterViews
    void setupViews() {
        final Date date = routingSheet.showRoutingDay(getViewLifecycleOwner(), AppHolder.getDatabase().getUserContentRealm(), getChildFragmentManager(), initialDate, this::updateDate, viewId);
        pageEmbedder = new PageItemEmbedder(getViewLifecycleOwner(), getChildFragmentManager());

        // The first booking whose date equals the sheet's date supplies the topic-day id. With no
        // booking, the id passed to the builder is null.
        Booking booking = AppHolder.getDatabase().getUserContentRealm().where(Booking.class).equalTo("date", date).findFirst();
        final String hallPageId = booking == null ? null : booking.getRealmId();
        SolrarixActivity hall = AppHolder.getDatabase().getPageManager().getSolrarixBuilder().setHallName("overview").setSelectedTopicDayId(hallPageId).build();

        overviewPage = (HallFragment) pageEmbedder.embedPage(hall, ViewIds.overview_container);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before setupViews, so the sheet always receives a freshly
        // generated id.
        viewId = View.generateViewId();
    }

    /**
     * Injection hook; the Hilt base of the generated fragment supplies the injection.
     */
    protected void inject() {
    }
}
