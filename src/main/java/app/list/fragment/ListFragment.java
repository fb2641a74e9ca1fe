/*
 * Concrete list fragment in the generated-subclass style of AndroidAnnotations, on top of the Hilt
 * base. onCreate reads the argument bundle into the base's fields and registers for view callbacks
 * before the base class runs. Once the view exists, onViewCreated triggers onViewChanged, which
 * binds the empty indicator, list container and refresh layout and then calls initViews(). UI
 * updates coming from other threads are passed to UiThreadExecutor. Instances are made by
 * ListFragmentBuilder, which stores options as fragment arguments.
 */
package app.list.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.scroll.ScrollCallback;

public final class ListFragment extends BaseHiltFragment implements HasViews, OnViewChangedListener {
    /**
     * Private notifier: registerOnViewChangedListener adds to whichever notifier is current, so
     * onCreate installs this one while init runs.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    public static ListFragmentBuilder builder() {
        return new ListFragmentBuilder();
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        onAfterInject();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init() lands on it, then
        // restores the previous one so other code is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate so the argument fields and onAfterInject() are set up by the
        // time the base class's onCreate uses them.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may build its own view; only when it returns null is the default list
        // layout inflated.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping view references lets the destroyed view hierarchy be collected while the
        // fragment itself lives on.
        rootView = null;
        emptyIndicator = null;
        listContainer = null;
        swipeRefreshLayout = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyIndicator = hasViews.internalFindViewById(ViewIds.empty_indicator);
        listContainer = hasViews.internalFindViewById(ViewIds.listContainer);
        swipeRefreshLayout = hasViews.internalFindViewById(ViewIds.recyclerListViewContainer);
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the registered listener, which is this fragment, so view binding
        // happens once the view exists.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void readArguments() {
        // Each key overwrites its field only when present, so missing keys leave the base class
        // defaults in place.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("listId")) {
                listId = args.getString("listId");
            }
            if (args.containsKey("pageTitle")) {
                title = args.getString("pageTitle");
            }
            if (args.containsKey("isListSelectable")) {
                showHeaders = args.getBoolean("isListSelectable");
            }
            if (args.containsKey("enterListSelectionModeOnStart")) {
                expandable = args.getBoolean("enterListSelectionModeOnStart");
            }
            if (args.containsKey("embeddedMode")) {
                embedded = args.getBoolean("embeddedMode");
            }
            if (args.containsKey("swipeToRefresh")) {
                pullToRefresh = args.getBoolean("swipeToRefresh");
            }
            if (args.containsKey("searchViewMode")) {
                // Serializable values are cast without a check; a value of another type under
                // these keys throws ClassCastException.
                searchMode = (MaterialSearchView.SearchViewMode) args.getSerializable("searchViewMode");
            }
            if (args.containsKey("searchViewId")) {
                searchViewId = args.getInt("searchViewId");
            }
            if (args.containsKey("changeStatusBarColorOnOpenSearch")) {
                statusBarTinted = args.getBoolean("changeStatusBarColorOnOpenSearch");
            }
            if (args.containsKey("emptyListLayoutResId")) {
                emptyLayoutRes = args.getInt("emptyListLayoutResId");
            }
            if (args.containsKey("initialFilter")) {
                initialQuery = args.getString("initialFilter");
            }
            if (args.containsKey("viewPagerPage")) {
                searchDisabled = args.getBoolean("viewPagerPage");
            }
            if (args.containsKey("onScrollListener")) {
                scrollListener = (ScrollCallback) args.getSerializable("onScrollListener");
            }
            if (args.containsKey("noOptionsMenu")) {
                noOptionsMenu = args.getBoolean("noOptionsMenu");
            }
            if (args.containsKey("participationStatus")) {
                participationStatus = (CalendarEntryParticipationStatus) args.getSerializable("participationStatus");
            }
        }
    }

    @Override
    protected void setupRecyclerView() {
        // Runs directly on the main thread and otherwise posts to the UI thread, since the list
        // view must be touched there.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setupRecyclerView();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    ListFragment.super.setupRecyclerView();
                }
            }, 0L);
        }
    }

    @Override
    protected void setEmptyIndicatorVisible(final boolean visible) {
        // Unlike setupRecyclerView, this always goes through UiThreadExecutor with zero delay,
        // even when called on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ListFragment.super.setEmptyIndicatorVisible(visible);
            }
        }, 0L);
    }

    @Override
    protected void updateProgressOverlay(final int status) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ListFragment.super.updateProgressOverlay(status);
            }
        }, 0L);
    }

    /**
     * Produces a ListFragment but returns it as ListFragmentBase; every option is stored in the
     * argument bundle and read back by readArguments().
     */
    public static class ListFragmentBuilder extends FragmentBuilder<ListFragmentBuilder, ListFragmentBase> {
        @Override
        public ListFragmentBase build() {
            ListFragment fragment = new ListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public ListFragmentBuilder withParticipationStatus(CalendarEntryParticipationStatus caps) {
            // Written under the same key that readArguments() reads and casts back to
            // CalendarEntryParticipationStatus.
            args.putSerializable("participationStatus", caps);
            return this;
        }
    }
}
