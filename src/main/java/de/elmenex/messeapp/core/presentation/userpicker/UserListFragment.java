/*
 * Concrete user-list fragment wired by AndroidAnnotations. Before super.onCreate, onCreate
 * installs a private notifier, registers on it, copies arguments into fields and calls
 * onAfterInject. onCreateView keeps the root view and onViewCreated fires the notifier, so
 * onViewChanged binds three view fields and then calls initViews. Three list callbacks are moved
 * onto the main thread, and the nested builder fills an argument bundle that build attaches to a
 * new instance.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scroll.ScrollCallback;

import de.elmenex.messeapp.core.business.domain.model.appsync.User;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bundle.BundleHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserListFragment extends UserListFragmentBase implements HasViews, OnViewChangedListener {

    /**
     * Root view from onCreateView. internalFindViewById searches only inside it, and onDestroyView
     * clears it.
     */
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static UserListFragmentBuilder builder() {
        return new UserListFragmentBuilder();
    }

    /**
     * Runs inside onCreate while this fragment's notifier is current, so the registration attaches
     * to it. Arguments are read before onAfterInject, so that hook sees them.
     */
    private void injectOnCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        this.onAfterInject();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // Without arguments every field keeps its default. Otherwise only keys that are present
        // are copied, so a builder that never called setLimit leaves limit untouched.
        if (args_!= null) {
            if (args_.containsKey("pageItemId")) {
                listId = args_.getString("pageItemId");
            }
            if (args_.containsKey("pageTitle")) {
                title = args_.getString("pageTitle");
            }
            // Each key fills the field assigned here, not a like-named one: isListSelectable sets
            // showHeaders, and isViewPagerPage later sets searchDisabled.
            if (args_.containsKey("isListSelectable")) {
                showHeaders = args_.getBoolean("isListSelectable");
            }
            if (args_.containsKey("enterListSelectionModeOnStart")) {
                expandable = args_.getBoolean("enterListSelectionModeOnStart");
            }
            if (args_.containsKey("embeddedMode")) {
                embedded = args_.getBoolean("embeddedMode");
            }
            if (args_.containsKey("swipeToRefresh")) {
                pullToRefresh = args_.getBoolean("swipeToRefresh");
            }
            if (args_.containsKey("searchViewMode")) {
                searchMode = ((MaterialSearchView.SearchViewMode) args_.getSerializable("searchViewMode"));
            }
            if (args_.containsKey("searchViewId")) {
                searchViewId = args_.getInt("searchViewId");
            }
            if (args_.containsKey("changeStatusBarColorOnOpenSearch")) {
                statusBarTinted = args_.getBoolean("changeStatusBarColorOnOpenSearch");
            }
            if (args_.containsKey("emptyListLayoutResId")) {
                emptyLayoutRes = args_.getInt("emptyListLayoutResId");
            }
            if (args_.containsKey("initialFilter")) {
                initialQuery = args_.getString("initialFilter");
            }
            if (args_.containsKey("isViewPagerPage")) {
                searchDisabled = args_.getBoolean("isViewPagerPage");
            }
            if (args_.containsKey("onScrollListener")) {
                scrollListener = ((ScrollCallback) args_.getSerializable("onScrollListener"));
            }
            if (args_.containsKey("noOptionsMenu")) {
                noOptionsMenu = args_.getBoolean("noOptionsMenu");
            }
            if (args_.containsKey("selectedUsers")) {
                // BundleHelper reads the entry as a User[] rather than a plain Parcelable[],
                // matching setSelectedUsers' putParcelableArray.
                selectedUsers = BundleHelper.getParcelableArray(args_, "selectedUsers", User[].class);
            }
            if (args_.containsKey("limit")) {
                // setLimit stores the value with putSerializable, so it comes back as an Integer;
                // setLimit(25) yields limit 25.
                limit = ((Integer) args_.getSerializable("limit"));
            }
        }
    }

    @Override
    protected void setupRecyclerView() {
        // On the main thread the setup runs at once. From any other thread it is posted to the
        // main thread with no delay, so the caller returns before it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setupRecyclerView();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    UserListFragment.super.setupRecyclerView();
                }
            }, 0L);
        }
    }

    @Override
    protected void setEmptyIndicatorVisible(final boolean visible) {
        // Always posted, even from the main thread, so the change lands after the current message.
        // visible is final so the runnable can capture it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UserListFragment.super.setEmptyIndicatorVisible(visible);
            }
        }, 0L);
    }

    @Override
    protected void updateProgressOverlay(final int state) {
        // Posted the same way, so a call made on the main thread still takes effect later, with
        // state captured as given.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UserListFragment.super.updateProgressOverlay(state);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists, that is before onCreateView or after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed only around injectOnCreate and super.onCreate. The previous notifier is
        // restored so registrations elsewhere do not reach this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating LayoutIds.fragmentList when the superclass supplies no view.
        // attachToRoot is false because the fragment manager adds the view to container.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragmentList, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view tree is not retained; onViewChanged
        // binds them again when a new view is created.
        rootView = null;
        emptyIndicator = null;
        listContainer = null;
        swipeRefreshLayout = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyIndicator = ((ViewGroup) hasViews.internalFindViewById(ViewIds.empty_indicator));
        listContainer = ((RelativeLayout) hasViews.internalFindViewById(ViewIds.listContainer));
        swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(ViewIds.recyclerListViewContainer));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only once the view exists, which runs onViewChanged and binds the view fields.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class UserListFragmentBuilder extends FragmentBuilder<UserListFragmentBuilder, UserPickerFragment> {


        @Override
        public UserPickerFragment build() {
            // Returns the subclass instance typed as UserPickerFragment, with the accumulated
            // arguments set on it.
            UserListFragment fragment_ = new UserListFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public UserListFragmentBuilder setLimit(Integer limit) {
            args.putSerializable("limit", limit);
            return this;
        }

        public UserListFragmentBuilder setSearchViewId(int searchViewId) {
            args.putInt("searchViewId", searchViewId);
            return this;
        }

        public UserListFragmentBuilder setSelectedUsers(User[] selectedUsers) {
            args.putParcelableArray("selectedUsers", selectedUsers);
            return this;
        }
    }
}
