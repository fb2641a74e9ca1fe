/*
 * A concrete item-picker fragment. During onCreate it reads its settings from the fragment
 * arguments. It inflates a default list layout when the superclass supplies no view. Once the view
 * exists, it binds the empty indicator, list container and swipe-refresh views. For the length of
 * onCreate it installs its own AndroidAnnotations OnViewChangedNotifier, so it registers itself
 * there; onViewCreated then fires onViewChanged, which binds the views and calls initViews. Three
 * view-updating hooks go through UiThreadExecutor so that callers on other threads reach the views
 * on the main thread. The nested builder packs the arguments that readArguments later unpacks.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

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
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import locale.LocaleType;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemPickerFragment
    extends ItemPickerFragmentBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Null before onCreateView and after onDestroyView, so internalFindViewById returns null in
     * those windows.
     */
    private View rootView;

    public static ItemPickerFragmentBuilder builder() {
        return new ItemPickerFragmentBuilder();
    }

    /**
     * Must run while viewChangedNotifier is the current notifier, as onCreate arranges. It
     * registers the listener, copies the arguments into fields, then calls onAfterInject, so that
     * hook already sees the argument values; savedInstanceState is unused.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        onAfterInject();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Each key is applied only if present, so a missing key leaves the field's prior value
        // rather than resetting it; with no Bundle at all, every field keeps its default.
        if (args!= null) {
            if (args.containsKey("pageItemId")) {
                listId = (args.getString("pageItemId"));
            }
            if (args.containsKey("pageTitle")) {
                title = (args.getString("pageTitle"));
            }
            if (args.containsKey("isListSelectable")) {
                // Keys and fields are paired by these strings: isListSelectable sets showHeaders,
                // and enterListSelectionModeOnStart sets expandable.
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
            if (args.containsKey("type")) {
                type = ((LocaleType) args.getSerializable("type"));
            }
            if (args.containsKey("selectedItemIds")) {
                selectedItemIds = (args.getStringArray("selectedItemIds"));
            }
            {
                // Unlike the keys above, multi-select is always applied: a missing setMultiSelect
                // key results in setMultiSelect(false).
                setMultiSelect((args.containsKey("setMultiSelect")?args.getBoolean("setMultiSelect"): false));
            }
        }
    }

    // Runs the superclass implementation on the UI thread.
    @Override
    protected void setupRecyclerView() {
        // On the main thread the superclass runs synchronously; from any other thread it is queued
        // with zero delay, and the caller returns without waiting.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setupRecyclerView();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    ItemPickerFragment.super.setupRecyclerView();
                }

            }
            , 0);
        }
    }

    @Override
    protected void setEmptyIndicatorVisible(final boolean visible) {
        // Always posted, even from the main thread, so the indicator changes only after the
        // current call returns.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ItemPickerFragment.super.setEmptyIndicatorVisible(visible);
            }

        }
        , 0);
    }

    @Override
    protected void updateProgressOverlay(final int visibility) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ItemPickerFragment.super.updateProgressOverlay(visibility);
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
        // The swap makes the static registration in initialize attach to this fragment's notifier.
        // The previous notifier is restored afterwards so later registrations elsewhere are
        // unaffected. Because initialize runs before super.onCreate, the argument fields are
        // already set there.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; the list_fragment layout is inflated, not
        // attached to the container, only when the superclass returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping view references lets the destroyed view tree be released; onViewChanged sets
        // them again when a new view is created.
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
     * Collects values in the builder's Bundle; build gives that Bundle to a new
     * ItemPickerFragment, and readArguments reads it back in onCreate.
     */
    public static class ItemPickerFragmentBuilder
        extends FragmentBuilder<ItemPickerFragmentBuilder, PickItemListFragment>
    {


        @Override
        public PickItemListFragment build() {
            PickItemListFragment fragment_ = new ItemPickerFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ItemPickerFragmentBuilder setSearchViewId(int searchViewId) {
            args.putInt("searchViewId", searchViewId);
            return this;
        }

        public ItemPickerFragmentBuilder setSelectedItemIds(String[] selectedItemIds) {
            args.putStringArray("selectedItemIds", selectedItemIds);
            return this;
        }

        public ItemPickerFragmentBuilder setMultiSelect(boolean multiSelect) {
            args.putBoolean("setMultiSelect", multiSelect);
            return this;
        }

        public ItemPickerFragmentBuilder setType(LocaleType type) {
            args.putSerializable("type", type);
            return this;
        }

    }

}
