/*
 * Search list fragment with view lookup and argument binding. onCreate swaps in its own
 * view-change notifier, reads the arguments bundle into inherited fields, runs onAfterInject, then
 * restores the previous notifier. onViewCreated fires that notifier, whose listener looks up the
 * empty indicator, list container and swipe refresh layout and calls initViews; onDestroyView
 * clears them. Three view-updating overrides run their superclass work on the UI thread.
 * newInstance returns a builder that puts the arguments on a new instance.
 */
package app.ui.fragment;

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

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchListFragment extends HiltInjectedFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier that receives this fragment's listener registration during onCreate
     * and fires it from onViewCreated.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    protected void setupRecyclerView() {
        // On the main thread the setup runs at once; from another thread it is posted, so it
        // finishes after this call returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            SearchListFragment.super.setupRecyclerView();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    SearchListFragment.super.setupRecyclerView();
                }
            }, 0L);
        }
    }

    @Override
    protected void setEmptyIndicatorVisible(final boolean b) {
        // Posted even when already on the main thread, so the change lands after the current
        // main-thread work has finished.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SearchListFragment.super.setEmptyIndicatorVisible(b);
            }
        }, 0L);
    }

    @Override
    protected void updateProgressOverlay(final int resId) {
        // Posted like setEmptyIndicatorVisible, so the overlay update runs on the main thread
        // after the caller returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SearchListFragment.super.updateProgressOverlay(resId);
            }
        }, 0L);
    }

    /**
     * The returned builder's build() yields a SearchListFragment carrying the collected arguments.
     */
    public static SearchListFragmentBuilder newInstance() {
        return new SearchListFragmentBuilder();
    }

    private void initFromBundle(Bundle arguments) {
        // Static registration goes to whichever notifier is current, which onCreate has just set
        // to this fragment's own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        this.onAfterInject();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups made then
        // return null.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle b) {
        // The swap must happen before initFromBundle so the static registration reaches this
        // fragment's notifier; restoring afterwards keeps later registrations off it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Arguments are read before super.onCreate, so the fields they fill are already set when
        // the superclass's onCreate runs.
        this.initFromBundle(b);
        super.onCreate(b);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply the view; fragment_search_list is inflated only when it
        // returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(LayoutIds.fragment_search_list, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references drops the destroyed view hierarchy; onViewChanged sets them
        // again for the next view.
        this.rootView = null;
        this.emptyIndicator = null;
        this.listContainer = null;
        this.swipeRefreshLayout = null;
    }

    private void readArguments() {
        Bundle args = this.getArguments();
        // Each field is set only when its key is present, so a missing key or a null bundle leaves
        // the field at its current value.
        if (args != null) {
            if (args.containsKey("pageItemId")) {
                this.listId = args.getString("pageItemId");
            }

            if (args.containsKey("pageTitle")) {
                this.title = args.getString("pageTitle");
            }

            // Key names differ from the fields they fill: isListSelectable sets showHeaders, and
            // enterListSelectionModeOnStart sets expandable.
            if (args.containsKey("isListSelectable")) {
                this.showHeaders = args.getBoolean("isListSelectable");
            }

            if (args.containsKey("enterListSelectionModeOnStart")) {
                this.expandable = args.getBoolean("enterListSelectionModeOnStart");
            }

            if (args.containsKey("embeddedMode")) {
                this.embedded = args.getBoolean("embeddedMode");
            }

            if (args.containsKey("swipeToRefresh")) {
                this.pullToRefresh = args.getBoolean("swipeToRefresh");
            }

            if (args.containsKey("searchViewMode")) {
                // The cast is checked at run time, so a value of another type under this key
                // throws ClassCastException.
                this.searchMode = (MaterialSearchView.SearchViewMode) args.getSerializable("searchViewMode");
            }

            if (args.containsKey("searchViewId")) {
                this.searchViewId = args.getInt("searchViewId");
            }

            if (args.containsKey("changeStatusBarColorOnOpenSearch")) {
                this.statusBarTinted = args.getBoolean("changeStatusBarColorOnOpenSearch");
            }

            if (args.containsKey("emptyListLayoutResId")) {
                this.emptyLayoutRes = args.getInt("emptyListLayoutResId");
            }

            if (args.containsKey("initialFilter")) {
                // initialFilter fills initialQuery.
                this.initialQuery = args.getString("initialFilter");
            }

            if (args.containsKey("isViewPagerPage")) {
                // isViewPagerPage sets searchDisabled.
                this.searchDisabled = args.getBoolean("isViewPagerPage");
            }

            if (args.containsKey("onScrollListener")) {
                // The scroll callback arrives through the bundle, so it must have been stored
                // there as a Serializable.
                this.scrollListener = (ScrollCallback) args.getSerializable("onScrollListener");
            }

            if (args.containsKey("noOptionsMenu")) {
                this.noOptionsMenu = args.getBoolean("noOptionsMenu");
            }
        }

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through internalFindViewById and so read rootView; an id not in the layout
        // leaves its field null before initViews runs.
        this.emptyIndicator = (ViewGroup) hasViews.internalFindViewById(ViewIds.empty_indicator);
        this.listContainer = (RelativeLayout) hasViews.internalFindViewById(ViewIds.list_container);
        this.swipeRefreshLayout = (SwipeRefreshLayout) hasViews.internalFindViewById(ViewIds.swipe_refresh_layout);
        this.initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when rootView is already set from onCreateView, so the
        // lookups in onViewChanged find the views.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    public static class SearchListFragmentBuilder extends FragmentBuilder<SearchListFragmentBuilder, InjectableFragment> {

        @Override
        public InjectableFragment build() {
            // The arguments set here are read back by readArguments in onCreate.
            InjectableFragment fragment_ = new SearchListFragment();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
