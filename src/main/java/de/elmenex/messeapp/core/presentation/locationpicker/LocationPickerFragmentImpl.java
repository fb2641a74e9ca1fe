/*
 * A concrete location-picker fragment. During onCreate it copies the fragment arguments, including
 * a preselected Location and a filter index, into fields. It inflates a default list layout when
 * the superclass supplies no view, then binds the empty indicator, list container and
 * swipe-refresh views after the view is created. For the length of onCreate it installs its own
 * OnViewChangedNotifier, so the registration in initialize lands there; onViewCreated later fires
 * onViewChanged through it. View-updating hooks are routed through UiThreadExecutor so that
 * off-main-thread callers still touch the views on the main thread.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scroll.ScrollCallback;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.business.domain.model.appsync.Location;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationPickerFragmentImpl
    extends LocationPickerFragmentBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Set by onCreateView and cleared in onDestroyView; internalFindViewById returns null whenever
     * it is null.
     */
    private View rootView;

    public static LocationPickerFragmentBuilder builder() {
        return new LocationPickerFragmentBuilder();
    }

    /**
     * Runs inside the notifier swap in onCreate. It registers this listener, fills the fields from
     * the arguments, then calls onAfterInject, so that hook can rely on them.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        onAfterInject();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Each key is applied only if present, so an absent key keeps the field's existing value;
        // with no Bundle, nothing changes.
        if (args!= null) {
            if (args.containsKey("pageItemId")) {
                listId = (args.getString("pageItemId"));
            }
            if (args.containsKey("pageTitle")) {
                title = (args.getString("pageTitle"));
            }
            if (args.containsKey("isListSelectable")) {
                // Strings and fields are paired as written: isListSelectable sets showHeaders,
                // enterListSelectionModeOnStart sets expandable, and isViewPagerPage sets
                // searchDisabled.
                showHeaders = (args.getBoolean("isListSelectable"));
            }
            if (args.containsKey("enterListSelectionModeOnStart")) {
                expandable = (args.getBoolean("enterListSelectionModeOnStart"));
            }
            if (args.containsKey("embeddedMode")) {
                embedded = (args.getBoolean("embeddedMode"));
            }
            if (args.containsKey("swipeToRefresh")) {
                pullToRefresh = (args.getBoolean("swipeToRefresh"));
            }
            if (args.containsKey("searchViewMode")) {
                searchMode = ((MaterialSearchView.SearchViewMode) args.getSerializable("searchViewMode"));
            }
            if (args.containsKey("searchViewId")) {
                searchViewId = (args.getInt("searchViewId"));
            }
            if (args.containsKey("changeStatusBarColorOnOpenSearch")) {
                statusBarTinted = (args.getBoolean("changeStatusBarColorOnOpenSearch"));
            }
            if (args.containsKey("emptyListLayoutResId")) {
                emptyLayoutRes = (args.getInt("emptyListLayoutResId"));
            }
            if (args.containsKey("initialFilter")) {
                initialQuery = (args.getString("initialFilter"));
            }
            if (args.containsKey("isViewPagerPage")) {
                searchDisabled = (args.getBoolean("isViewPagerPage"));
            }
            if (args.containsKey("onScrollListener")) {
                scrollListener = ((ScrollCallback) args.getSerializable("onScrollListener"));
            }
            if (args.containsKey("noOptionsMenu")) {
                noOptionsMenu = (args.getBoolean("noOptionsMenu"));
            }
            if (args.containsKey("selectedLocation")) {
                // Read as a Parcelable and cast to Location, matching what setSelectedLocation
                // stores.
                initialLocation = ((Location) args.getParcelable("selectedLocation"));
            }
            if (args.containsKey("limit")) {
                // Read with getSerializable and cast to Integer, so the value under limit must be
                // an Integer; it becomes initialFilterIndex.
                initialFilterIndex = ((Integer) args.getSerializable("limit"));
            }
        }
    }

    // Runs the superclass implementation on the UI thread.
    @Override
    protected void setupRecyclerView() {
        // Runs the superclass directly when already on the main thread; otherwise it is queued
        // with zero delay, and this call returns before setup happens.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setupRecyclerView();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    LocationPickerFragmentImpl.super.setupRecyclerView();
                }

            }
            , 0);
        }
    }

    @Override
    protected void setEmptyIndicatorVisible(final boolean visible) {
        // Posted unconditionally, even from the main thread, so the visibility change takes effect
        // only after the current call returns.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LocationPickerFragmentImpl.super.setEmptyIndicatorVisible(visible);
            }

        }
        , 0);
    }

    @Override
    protected void updateProgressOverlay(final int visibility) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LocationPickerFragmentImpl.super.updateProgressOverlay(visibility);
            }

        }
        , 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView .findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With this fragment's notifier current, initialize registers here. The previous notifier
        // is restored after super.onCreate, so registrations by other components go to their own
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view wins; list_fragment is inflated without attaching to the container
        // only when the superclass returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing view fields lets the old view tree be released; onViewChanged repopulates them
        // for the next view.
        super.onDestroyView();
        rootView = null;
        emptyIndicator = null;
        listContainer = null;
        swipeRefreshLayout = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyIndicator = ((ViewGroup)hasViews.internalFindViewById(ViewIds.empty_indicator));
        listContainer = ((RelativeLayout) hasViews.internalFindViewById(ViewIds.listContainer));
        swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(ViewIds.recyclerListViewContainer));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Stores values in its Bundle; build attaches that Bundle to a new LocationPickerFragmentImpl,
     * whose readArguments reads the same keys back.
     */
    public static class LocationPickerFragmentBuilder
        extends FragmentBuilder<LocationPickerFragmentBuilder, LocationPickerFragment>
    {


        @Override
        public LocationPickerFragment build() {
            LocationPickerFragment fragment_ = new LocationPickerFragmentImpl();
            fragment_.setArguments(args);
            return fragment_;
        }

        public LocationPickerFragmentBuilder setSearchViewId(int searchViewId) {
            args.putInt("searchViewId", searchViewId);
            return this;
        }

        public LocationPickerFragmentBuilder setSelectedLocation(Location selectedLocation) {
            args.putParcelable("selectedLocation", selectedLocation);
            return this;
        }

    }

}
