/*
 * Builds the message list fragment from a bundle of arguments and wires its views once they exist.
 * The nested builder stores each setting in the arguments bundle. In onCreate the arguments are
 * copied into the inherited fields and onAfterInject runs, both before the superclass's onCreate.
 * After the view exists, onViewCreated fires the notifier, which calls onViewChanged to look up
 * three views and then call initViews; onDestroyView drops those references again. Three
 * overridden methods hand their superclass call to the main thread, and setupRecyclerView does so
 * only when it is called from another thread.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.scroll.ScrollCallback;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;
import app.list.GeneratedListFragment;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

/**
 * Generated subclass of MessageListFragment: reads its fragment arguments, binds its views by id,
 * runs the after-inject and after-views steps and moves the UI-thread methods to the main thread.
 */
public final class MessageListFragment_ extends MessageListFragment
    implements HasViews, OnViewChangedListener {
  /**
   * This fragment registers with the notifier during onCreate. The notifier is fired from
   * onViewCreated, so onViewChanged runs only once a content view exists.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Holds the view returned by super.onCreateView. internalFindViewById searches only inside it
   * and returns null while it is null, which is before onCreateView and after onDestroyView.
   */
  private View contentView_;

  /**
   * Argument keys: each key is written by one builder setter and read back in
   * injectFragmentArguments_.
   */
  public static final String LIST_ID_ARG = "listId";

  public static final String TITLE_ARG = "title";

  public static final String SHOW_HEADERS_ARG = "showHeaders";

  public static final String EXPANDABLE_ARG = "expandable";

  public static final String EMBEDDED_ARG = "embedded";

  public static final String PULL_TO_REFRESH_ARG = "pullToRefresh";

  public static final String STATUS_BAR_TINTED_ARG = "statusBarTinted";

  public static final String SEARCH_VIEW_ID_ARG = "searchViewId";

  public static final String SEARCH_DISABLED_ARG = "searchDisabled";

  public static final String INITIAL_QUERY_ARG = "initialQuery";

  public static final String SCROLL_LISTENER_ARG = "scrollListener";

  public static final String SEARCH_MODE_ARG = "searchMode";

  public static final String EMPTY_LAYOUT_RES_ARG = "emptyLayoutRes";

  public static final String VIEW_PAGER_PAGE_ARG = "viewPagerPage";

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this fragment's notifier the current one while onCreate runs, so the
    // registration in init_ attaches to it. The previous notifier is restored after super.onCreate
    // returns.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so the argument fields are filled and onAfterInject has
    // run before the superclass's onCreate code executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Arguments are injected before onAfterInject, so onAfterInject already sees the values passed
    // through the builder.
    injectFragmentArguments_();
    onAfterInject();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The notifier fires after super.onViewCreated, so the view fields are bound and initViews
    // runs only after the superclass has handled the new view.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view references are cleared after super.onDestroyView, so the fragment keeps no views of
    // the destroyed hierarchy until the next onCreateView and onViewChanged.
    contentView_ = null;
    swipeRefreshLayout = null;
    listContainer = null;
    emptyIndicator = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <V extends View> V internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    // This is an unchecked cast: a found view of another type than the caller expects fails with
    // ClassCastException where the caller assigns it.
    return ((V) contentView_.findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Any of these lookups returns null if the layout lacks that id. initViews runs only after all
    // three fields have been assigned.
    this.swipeRefreshLayout = hasViews.internalFindViewById(ViewIds.recyclerListViewContainer);
    this.listContainer = hasViews.internalFindViewById(ViewIds.listContainer);
    this.emptyIndicator = hasViews.internalFindViewById(ViewIds.empty_indicator);
    initViews();
  }

  private void injectFragmentArguments_() {
    // Without arguments every field keeps its current value. Each key is read only if it is
    // present, so a missing key leaves its field unchanged; for example, a bundle holding only
    // "title" changes title and nothing else.
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey(LIST_ID_ARG)) {
        this.listId = args_.getString(LIST_ID_ARG);
      }
      if (args_.containsKey(TITLE_ARG)) {
        this.title = args_.getString(TITLE_ARG);
      }
      if (args_.containsKey(SHOW_HEADERS_ARG)) {
        this.showHeaders = args_.getBoolean(SHOW_HEADERS_ARG);
      }
      if (args_.containsKey(EXPANDABLE_ARG)) {
        this.expandable = args_.getBoolean(EXPANDABLE_ARG);
      }
      if (args_.containsKey(EMBEDDED_ARG)) {
        this.embedded = args_.getBoolean(EMBEDDED_ARG);
      }
      if (args_.containsKey(PULL_TO_REFRESH_ARG)) {
        this.pullToRefresh = args_.getBoolean(PULL_TO_REFRESH_ARG);
      }
      if (args_.containsKey(STATUS_BAR_TINTED_ARG)) {
        this.statusBarTinted = args_.getBoolean(STATUS_BAR_TINTED_ARG);
      }
      if (args_.containsKey(SEARCH_VIEW_ID_ARG)) {
        this.searchViewId = args_.getInt(SEARCH_VIEW_ID_ARG);
      }
      if (args_.containsKey(SEARCH_DISABLED_ARG)) {
        this.searchDisabled = args_.getBoolean(SEARCH_DISABLED_ARG);
      }
      if (args_.containsKey(INITIAL_QUERY_ARG)) {
        this.initialQuery = args_.getString(INITIAL_QUERY_ARG);
      }
      if (args_.containsKey(SCROLL_LISTENER_ARG)) {
        // The serializable value is cast without a check, so a stored object of another type
        // throws ClassCastException here.
        this.scrollListener = (ScrollCallback) args_.getSerializable(SCROLL_LISTENER_ARG);
      }
      if (args_.containsKey(SEARCH_MODE_ARG)) {
        this.searchMode =
            (MaterialSearchView.SearchViewMode) args_.getSerializable(SEARCH_MODE_ARG);
      }
      if (args_.containsKey(EMPTY_LAYOUT_RES_ARG)) {
        this.emptyLayoutRes = args_.getInt(EMPTY_LAYOUT_RES_ARG);
      }
      if (args_.containsKey(VIEW_PAGER_PAGE_ARG)) {
        this.searchDisabled = args_.getBoolean(VIEW_PAGER_PAGE_ARG);
      }
    }
  }

  @Override
  protected void setupRecyclerView() {
    // On the main thread the superclass method runs at once, within this call. From any other
    // thread it is posted to the main thread with no delay, and this call returns before it runs.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      MessageListFragment_.super.setupRecyclerView();
      return;
    }
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        MessageListFragment_.super.setupRecyclerView();
      }
    }, 0L);
  }

  @Override
  protected void setEmptyIndicatorVisible(final boolean emptyVisible) {
    // The call is always posted, even from the main thread, so the superclass method runs later
    // and never within this call.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        MessageListFragment_.super.setEmptyIndicatorVisible(emptyVisible);
      }
    }, 0L);
  }

  @Override
  protected void updateProgressOverlay(final int opacity) {
    // Like setEmptyIndicatorVisible, the call is always posted to the main thread and runs after
    // this method returns.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        MessageListFragment_.super.updateProgressOverlay(opacity);
      }
    }, 0L);
  }

  /**
   * Builds the list fragment; each setter stores one fragment argument under the key its field
   * reads.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, MessageListFragment_> {
    @Override
    public MessageListFragment_ build() {
      // The new fragment receives the bundle filled by the setters. Keys that were never set stay
      // absent, so their fields keep their defaults.
      MessageListFragment_ fragment_ = new MessageListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * Each setter writes its parameter under the key that injectFragmentArguments_ reads into the
     * field of the same name. Calling a setter twice keeps the last value.
     */
    public FragmentBuilder_ setPageItemId(String listId) {
      args.putString(LIST_ID_ARG, listId);
      return this;
    }

    public FragmentBuilder_ setPageTitle(String title) {
      args.putString(TITLE_ARG, title);
      return this;
    }

    public FragmentBuilder_ setListSelectable(boolean showHeaders) {
      args.putBoolean(SHOW_HEADERS_ARG, showHeaders);
      return this;
    }

    public FragmentBuilder_ setEnterListSelectionModeOnStart(boolean expandable) {
      args.putBoolean(EXPANDABLE_ARG, expandable);
      return this;
    }

    public FragmentBuilder_ setSearchViewId(int searchViewId) {
      args.putInt(SEARCH_VIEW_ID_ARG, searchViewId);
      return this;
    }

    public FragmentBuilder_ setEmbeddedMode(boolean embedded) {
      args.putBoolean(EMBEDDED_ARG, embedded);
      return this;
    }

    public FragmentBuilder_ setSwipeToRefresh(boolean pullToRefresh) {
      args.putBoolean(PULL_TO_REFRESH_ARG, pullToRefresh);
      return this;
    }

    public FragmentBuilder_ setSearchViewMode(MaterialSearchView.SearchViewMode searchMode) {
      args.putSerializable(SEARCH_MODE_ARG, searchMode);
      return this;
    }

    public FragmentBuilder_ setChangeStatusBarColorOnOpenSearch(boolean statusBarTinted) {
      args.putBoolean(STATUS_BAR_TINTED_ARG, statusBarTinted);
      return this;
    }

    public FragmentBuilder_ setInitialFilter(String initialQuery) {
      args.putString(INITIAL_QUERY_ARG, initialQuery);
      return this;
    }

    public FragmentBuilder_ setEmptyListLayoutResId(int emptyLayoutRes) {
      args.putInt(EMPTY_LAYOUT_RES_ARG, emptyLayoutRes);
      return this;
    }

    public FragmentBuilder_ setNoOptionsMenu(boolean searchDisabled) {
      args.putBoolean(SEARCH_DISABLED_ARG, searchDisabled);
      return this;
    }

    public FragmentBuilder_ setOnScrollListener(ScrollCallback scrollListener) {
      args.putSerializable(SCROLL_LISTENER_ARG, scrollListener);
      return this;
    }

    public FragmentBuilder_ setViewPagerPage(boolean viewPagerPage) {
      args.putBoolean(VIEW_PAGER_PAGE_ARG, viewPagerPage);
      return this;
    }
  }
}
