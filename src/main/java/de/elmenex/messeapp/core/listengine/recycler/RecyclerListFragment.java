/*
 * Shows a list screen whose rows come from a SectionedListAdapter and whose data, click handling
 * and optional layout manager come from a controller looked up by listId. After the views are
 * injected, initViews creates the adapter or reuses it. The first onDataChanged builds the
 * RecyclerView, because listView is still null at that point. Search text from a
 * MaterialSearchView is debounced and passed to both the controller and the adapter. A
 * BannerManager binds sponsor places and unbinds extra rows as they scroll off. Lifecycle
 * callbacks pair up: onCreateView registers with the EventBus and onDestroyView unregisters;
 * onStart opens search and shows banners, and onStop hides them.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import app.globalsearch.ListPageFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.LayoutIds;

import app.scroll.MessageListener;
import app.scroll.Margins;
import app.scroll.ScrollCallback;
import app.model.Description;
import app.model.Label;
import app.model.Subtitle;
import app.model.Summary;
import app.model.Tooltip;
import app.action.PageItem;
import app.listengine.ListDataManager;
import sponsor.banner.BannerManager;
import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;
import text.TextUtils2;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment
public class RecyclerListFragment<T> extends Fragment implements MaterialSearchView.OnQueryTextListener,
		SwipeRefreshLayout.OnRefreshListener, ActionMode.Callback,
		SectionedListAdapter.DataChangeListener, MaterialSearchView.OnSearchExpandedListener
{
	/**
	 * Injected by resource name, so these are usable only from initViews onward; setupRecyclerView
	 * sets swipeRefreshLayout to null when pull-to-refresh is off.
	 */
	@ViewById(resName = "recyclerListViewContainer") protected SwipeRefreshLayout swipeRefreshLayout;
	@ViewById(resName = "listContainer") protected RelativeLayout listContainer;
	@ViewById(resName = "empty_indicator") protected ViewGroup emptyIndicator;
	/**
	 * Inflated in onCreateView; setupRecyclerView and updateProgressOverlay look up and remove
	 * child views through it.
	 */
	private ViewGroup rootView;
	/**
	 * Set in onAttach; the methods that need an Activity check instanceof before casting it.
	 */
	private Context context;

	/**
	 * Stays null until setupRecyclerView runs; onDataChanged and performSearch treat null as "list
	 * not built yet".
	 */
	private RecyclerListView listView;
	protected View emptyView;

	/**
	 * When left null, setupRecyclerView uses the controller if it implements LayoutManagerFactory,
	 * and otherwise a vertical LinearLayoutManager.
	 */
	protected LayoutManagerFactory layoutManagerFactory;

	/**
	 * Outlives the view; initViews reuses an existing adapter, so rotation or view recreation
	 * keeps the loaded data.
	 */
	protected SectionedListAdapter<T> adapter;

	private ItemTouchListener<T> itemTouchListener;

	/**
	 * Built in onCreateView; banner clicks are turned off in onCreateActionMode and back on in
	 * onDestroyActionMode.
	 */
	private BannerManager actionModeHelper;

	protected MaterialSearchView searchView;
	protected boolean searchEnabled;

	private ViewGroup progressContainer;
	private ProgressBar progressBar;

	/**
	 * Set in onSaveInstanceState; onDestroy then skips closing the data manager.
	 */
	protected boolean stateSaved;

	/**
	 * Key used to find the controller through the page manager on every getListController call.
	 */
	@FragmentArg protected String listId;
	@FragmentArg protected String title;
	@FragmentArg protected boolean showHeaders;
	@FragmentArg protected boolean expandable;
	@FragmentArg protected boolean embedded;
	@FragmentArg protected boolean pullToRefresh;


	/**
	 * Captured in onCreateView before any tinting, and written back by restoreStatusBar.
	 */
	@ColorInt
	private int originalStatusBarColor;

	@FragmentArg protected boolean statusBarTinted;
	@FragmentArg protected int searchViewId;
	@FragmentArg protected boolean searchDisabled;
	@FragmentArg protected String initialQuery;
	@FragmentArg protected ScrollCallback scrollListener;
	/**
	 * ALWAYS_OPEN opens search on every onStart, shows the hamburger icon and turns off status-bar
	 * tinting.
	 */
	@FragmentArg protected MaterialSearchView.SearchViewMode searchMode = MaterialSearchView.SearchViewMode.QUERY_OPEN;

	@FragmentArg protected int emptyLayoutRes = de.elmenex.messeapp.core.LayoutIds.emptyView;

	@FragmentArg protected boolean noOptionsMenu;

	/**
	 * Trimmed text of the last query change. It suppresses duplicate searches and is restored into
	 * the search view in onStart and onResume.
	 */
	private String lastQuery = "";

	/**
	 * True only until the first time onStart opens the search view, where it is passed to
	 * openSearch and then cleared.
	 */
	private boolean restoreQuery = true;

	/**
	 * Set when a page load is requested; while it is true, the scroll listener requests no further
	 * pages.
	 */
	boolean loadingMore = false;

	// Cleared by the adapter once a footer result ends paging.
	boolean loadMoreEnabled = true;

	/**
	 * Created on the thread that constructs the fragment; it holds the pending debounced search,
	 * which onQueryTextChange, onQueryTextSubmit and onStop cancel.
	 */
	private Handler searchHandler = new Handler();

	public RecyclerListFragment() {
	}

	/**
	 * Unchecked cast of the controller; a null controller gives null, which makes
	 * setupRecyclerView skip item-click wiring.
	 */
	protected ItemTouchListener.ItemClickCallback<T> getListConfig() {
		return (ItemTouchListener.ItemClickCallback<T>)getListController();
	}

	/**
	 * Callers dereference this result without a null check, so a controller must be registered for
	 * listId before onAfterInject runs.
	 */
	protected ListDataManager<T> getDataManager() {
		return (ListDataManager<T>)getListController();
	}

	/**
	 * Looked up again on each call; the result is null when nothing is registered for listId or
	 * the match is not a ListPageFragment.
	 */
	protected @Nullable ListPageFragment<?> getListController() {
		PageItem item = de.elmenex.messeapp.core.AppHolder.getDatabase().getPageManager().findListener(listId);
		if (item instanceof ListPageFragment) {
			return (ListPageFragment<?>) item;
		}
		return null;
	}

	public SectionedListAdapter<T> getAdapter() {
		return adapter;
	}

	/**
	 * A surviving adapter already holds data and will not report it again, so the list is built
	 * directly in that case.
	 */
	@AfterViews
	protected void initViews() {
		if (adapter == null) {
			createAdapter();
		} else {
			setupRecyclerView();
		}
	}

	/**
	 * The adapter reports its data through onDataChanged, which builds the RecyclerView on the
	 * first report.
	 */
	protected void createAdapter() {
		adapter = new SectionedListAdapter<T>(this, showHeaders, embedded, expandable, initialQuery);
		adapter.setDataListener(this);
		adapter.refresh();
	}

	/**
	 * Runs before the views exist. Search is enabled only if it is not disabled by argument and
	 * the data manager is searchable. The options menu also needs a non-embedded fragment and a
	 * positive searchViewId.
	 */
	@AfterInject
	protected void onAfterInject() {

		EventBus.getDefault().post(new Tooltip(getTag()));

		getDataManager().init();
		searchEnabled = !searchDisabled && getDataManager().isSearchable();
		setHasOptionsMenu(!embedded && searchEnabled && searchViewId > 0);

	}

	/**
	 * REUSE runs inline when already on the UI thread. Without an Activity context it returns and
	 * leaves listView null, so the next onDataChanged tries again.
	 */
	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void setupRecyclerView() {
		if (!(context instanceof Activity)) {
			return ;
		}
		Activity activity = (Activity)context;

		ItemTouchListener.ItemClickCallback<T> itemConfig = getListConfig();

		itemTouchListener = new ItemTouchListener<T>(activity, itemConfig, adapter);

		listView = (RecyclerListView)rootView.findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);

		RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration<T>(activity, 1);
		listView.addItemDecoration(itemDecoration);

		// The controller is cached into layoutManagerFactory here only if no factory was set
		// before.
		if (layoutManagerFactory == null && getListController() instanceof LayoutManagerFactory) {
			layoutManagerFactory = (LayoutManagerFactory) getListController();
		}
		RecyclerView.LayoutManager mLayoutManager = layoutManagerFactory == null ?
				new LinearLayoutManager(activity, RecyclerView.VERTICAL, false) :
				layoutManagerFactory.createLayoutManager(context);

		listView.setLayoutManager(mLayoutManager);
		listView.setAdapter(adapter);

		// there might have been a listener from a previous setup otherwise
		listView.clearOnScrollListeners();

		// The controller's toolbar margins become list padding, so the first and last rows are not
		// hidden under bars.
		Margins insets = getDataManager().getToolbarState();
		if (insets != null) {
			listView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
		}

		// LoadMoreScrollListener casts the layout manager to LinearLayoutManager, so it is
		// attached only when that cast holds.
		if (listView.getLayoutManager() instanceof LinearLayoutManager) {
			listView.addOnScrollListener(new LoadMoreScrollListener());
		}

		if (scrollListener != null) {
			listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView rv, int dx, int dy) {
					scrollListener.onScrolled(dx, dy);
				}
			});
		}

		if (!embedded && pullToRefresh) {
			swipeRefreshLayout.setOnRefreshListener(this);
		} else {
			// Without pull-to-refresh, the list is moved out of the SwipeRefreshLayout into
			// listContainer at index 0, keeping it below the container's other children; the
			// refresh layout is dropped.
			listContainer.removeView(swipeRefreshLayout);
			swipeRefreshLayout.removeView(listView);
			listContainer.addView(listView, 0);
			swipeRefreshLayout = null;
		}

		// With no controller callback, rows get neither touch handling nor a click listener.
		if (itemConfig != null) {
			listView.addOnItemTouchListener(itemTouchListener);
			adapter.setClickListener(itemConfig);
		}

		RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) rootView.findViewById(de.elmenex.messeapp.core.ViewIds.fastScroller);
		// The fast scroller is used only for sectioned data, and the built-in scrollbar is turned
		// off when it is; otherwise the scroller view is removed.
		if (adapter.hasSections()) {
			listView.setVerticalScrollBarEnabled(false);
			fastScroller.setRecyclerView(listView);
			fastScroller.setViewsToUse(de.elmenex.messeapp.core.LayoutIds.fastScroller, de.elmenex.messeapp.core.ViewIds.fastScrollerBubble, de.elmenex.messeapp.core.ViewIds.fastScrollerHandle);
		} else {
			rootView.removeView(fastScroller);
		}

		// The empty view is added under emptyIndicator; it is shown when the adapter reports no
		// items.
		emptyView = getLayoutInflater().inflate(emptyLayoutRes, emptyIndicator, false);
		emptyIndicator.addView(emptyView);
		setEmptyIndicatorVisible(!adapter.hasItems);
		// One-shot listener: it removes itself on the first pre-draw and posts a Summary event
		// tagged with this fragment. The null check covers a view that was torn down.
		listContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				if (listContainer == null) {
					return true;
				}
				listContainer.getViewTreeObserver().removeOnPreDrawListener(this);
				EventBus.getDefault().post(new Summary(getTag()));
				return true;
			}
		});

	}

	/**
	 * The caller's position goes through mapToAdapterPosition before scrolling, and listView must
	 * already be built.
	 */
	public void scrollToItem(int position, boolean topOfScreen, int extraScrollAmount) {
		int adapterPosition = adapter.mapToAdapterPosition(position, true);
		listView.scrollTo(adapterPosition, topOfScreen, extraScrollAmount);
	}

	/**
	 * Posted to the UI thread. When visible, the empty view is bound by the data manager using the
	 * adapter's tag.
	 */
	@UiThread
	protected void setEmptyIndicatorVisible(boolean emptyVisible) {
		if (emptyIndicator == null) {
			return;
		}

		if (emptyVisible) {
			emptyIndicator.setVisibility(View.VISIBLE);
			getDataManager().bindHeader(emptyView, adapter.getTag());
		} else {
			emptyIndicator.setVisibility(View.GONE);
		}

	}

	/**
	 * Any existing overlay is always removed first. Only opacity 0 inflates a new touch-blocking
	 * overlay; for example, 0 shows the spinner and 255 just removes it. Inflating with rootView
	 * as root attaches the overlay and returns rootView, which is why findViewById follows.
	 */
	@UiThread
	protected void updateProgressOverlay(int opacity) {
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		if (progressBar != null) {
			rootView.removeView(progressContainer);
			progressContainer = null;
			progressBar = null;
		}
		if (opacity == 0) {
			progressContainer = (ViewGroup)LayoutInflater.from(activity).inflate(LayoutIds.progressOverlay, rootView).findViewById(de.elmenex.messeapp.core.ViewIds.progressContainer);
			// disable click through
			progressContainer.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					return true;
				}
			});
			progressBar = (ProgressBar) progressContainer.findViewById(de.elmenex.messeapp.core.ViewIds.progressBar);
		}
	}

	@Override
	public void onSearchExpanded() {
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/**
	 * Banner clicks stay off until onDestroyActionMode turns them back on.
	 */
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		if (actionModeHelper != null) {
			actionModeHelper.setClickEnabled(false);
		}
		return false;
	}

	/**
	 * setupSearchView runs each time the menu is created, so the query listener is reattached
	 * whenever the menu is rebuilt.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (searchEnabled && searchView != null) {
			inflater.inflate(de.elmenex.messeapp.core.MenuRes2.search, menu);
			setupSearchView();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup)inflater.inflate(LayoutIds.recyclerList, container, false);

		CyriVexProvider provider = de.elmenex.messeapp.core.AppHolder.getDatabase().getCyriVexProvider();
		// context is cast to Activity here without a check.
		actionModeHelper = BannerManager.createEmptyBinding().setBannerHandler(provider).setActivity((Activity) context).build();

		// The search view belongs to the host activity's layout, not to this fragment's view.
		if (searchViewId > 0) {
			searchView = (MaterialSearchView) getActivity().findViewById(searchViewId);
		}

		// Paired with unregister in onDestroyView, so Label events arrive only while the view
		// exists.
		EventBus.getDefault().register(this);

		// onDestroyView clears the adapter's listener, so a reused adapter has to be reattached
		// here.
		if (adapter != null) {
			adapter.setDataListener(this);
		}

		// Embedded lists show no banners: the tab-bar sponsor is bound into the cyriVex view and
		// the top place is shown.
		if (actionModeHelper != null && !embedded) {
			BannerPlace listSponsor = getDataManager().getSponsorTabBar();
			if (listSponsor != null) {
				actionModeHelper.bindView(rootView.findViewById(de.elmenex.messeapp.core.ViewIds.cyriVex), listSponsor);
			}
			BannerPlace listFooter = getDataManager().getTopTabBar();
			if (listFooter != null) {
				actionModeHelper.showPlace(listFooter);
			}
		}

		originalStatusBarColor = getActivity().getWindow().getStatusBarColor();

		return rootView;
	}

	/**
	 * The first report builds the list. Later reports redraw all rows and post a Summary event
	 * once after the next draw.
	 */
	@Override
	public void onDataChanged() {
		if (listView == null) {
			setupRecyclerView();
		} else {
			adapter.notifyDataSetChanged();
			listContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if (listContainer == null) {
						return true;
					}
					listContainer.getViewTreeObserver().removeOnPreDrawListener(this);
					EventBus.getDefault().post(new Summary(getTag()));
					return true;
				}
			});
		}
	}

	/**
	 * With no controller, it returns before both the close and the status bar restore. Failures
	 * while closing are logged, not rethrown.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		if (getListController() == null) {
			return ;
		}

		if (!stateSaved) {
			try {
				getDataManager().close();
			} catch (Throwable t) {
				Log.w("RecyclerView", "cannot close list data manager", t);
			}
		}
		restoreStatusBar();
		if (searchEnabled) {
			lastQuery = "";
			if (searchView != null) {
				searchView.setOnQueryTextListener(null);
			}
		}
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		if (actionModeHelper != null) {
			actionModeHelper.setClickEnabled(true);
		}
	}

	/**
	 * Undoes the registrations made in onCreateView; the adapter itself is kept for reuse.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		if (adapter != null) {
			adapter.clearDataListener();
		}
		if (actionModeHelper != null) {
			actionModeHelper.destroy();
		}
	}

	/**
	 * Runs on the main thread. Only a Label whose value equals this fragment's tag triggers a
	 * refresh; a null value is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onListDataChangedEvent(Label event) {
		if (event.value == null) {
			return ;
		}
		if (event.value.equals(getTag())) {
			if (adapter != null) {
				adapter.refresh();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (searchEnabled && item.getItemId() == de.elmenex.messeapp.core.ViewIds.searchAction) {
			searchView.showSearch(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Skipped when search is disabled, because then no search field can hold focus here.
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (!(context instanceof Activity)) {
			return;
		}

		if (!searchDisabled) {
			hideKeyboard();
		}
	}

	private void hideKeyboard() {
		Activity activity = (Activity) this.context;
		View view = activity.getCurrentFocus();
		// only hide when a view is focused
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			//hide the keyboard
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	/**
	 * The trimmed text is compared with lastQuery, so "abc " after "abc" does nothing. Each change
	 * cancels the pending search and waits 500 ms; typing "a", "ab", "abc" quickly therefore
	 * searches only "abc". The untrimmed text is what gets searched.
	 */
	@Override
	public boolean onQueryTextChange(final String query) {
		String trimmedQuery = query.trim();
		if (trimmedQuery.equals(lastQuery)) {
			return false;
		}
		lastQuery = trimmedQuery;

		searchHandler.removeCallbacksAndMessages(null);
		// wait until typing pauses before searching
		searchHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				performSearch(query);
			}
		}, 500);

		return false;
	}

	/**
	 * Cancels any pending debounced search and runs it at once; returning true consumes the
	 * submit. lastQuery is not updated here.
	 */
	@Override
	public boolean onQueryTextSubmit(final String query) {
		searchHandler.removeCallbacksAndMessages(null);
		performSearch(query);
		return true;
	}

	/**
	 * Ignored until the list is built. The controller sees the query first, then the adapter
	 * reloads through a one-off listener. That listener scrolls to the top, redraws, and hands
	 * notifications back to this fragment.
	 */
	private void performSearch(final String query) {
		if (listView == null) {
			return;
		}

		if (adapter == null)
			return;

		MessageListener listener = getListController();
		if (listener != null) {
			listener.onMessage(query);
		}

		adapter.initTag(query, new SectionedListAdapter.DataChangeListener() {
			@Override
			public void onDataChanged() {
				listView.scrollToPosition(0);
				adapter.notifyDataSetChanged();
				adapter.setDataListener(RecyclerListFragment.this);
			}

		});
	}

	@Override
	public void onRefresh() {
	}

	/**
	 * Puts the remembered query back into the search view after resume.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (!(context instanceof Activity)) {
			return;
		}
		updateTitle();
		if (searchEnabled && searchView != null) {
			searchView.setQuery(lastQuery, false, false);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		stateSaved = true;
	}

	/**
	 * Skipped when embedded or untitled; the support action bar is used for AppCompatActivity, and
	 * the framework action bar otherwise.
	 */
	private void updateTitle() {
		if (embedded || title == null) {
			return ;
		}
		Activity activity = (Activity)this.context;
		if (activity instanceof AppCompatActivity) {
			AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
			if (appCompatActivity.getSupportActionBar() != null) {
				appCompatActivity.getSupportActionBar().setTitle(title);
			}
		} else {
			if (activity.getActionBar() != null) {
				activity.getActionBar().setTitle(title);
			}
		}
	}

	/**
	 * Banners are shown and rows redrawn to pick them up. Search reopens when the mode is
	 * ALWAYS_OPEN or a query was remembered.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (actionModeHelper != null) {
			actionModeHelper.showAllPlaces();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}

		if (searchEnabled && searchView != null) {
			if (searchMode == MaterialSearchView.SearchViewMode.ALWAYS_OPEN || !TextUtils.isEmpty(lastQuery)) {
				searchView.openSearch(false, restoreQuery);
				searchView.setQuery(lastQuery, false);
				restoreQuery = false;
			}
			searchView.setSearchEnabled(true);
		}
	}

	/**
	 * Cancels banner timers, drops any pending search and hides search, so another screen does not
	 * inherit it.
	 */
	@Override
	public void onStop() {
		super.onStop();

		if (actionModeHelper != null) {
			actionModeHelper.cancelTimer();
			actionModeHelper.clearViews();
		}

		searchHandler.removeCallbacksAndMessages(null);
		if (searchEnabled && searchView != null) {
			searchView.hideSearch(false, true);
			searchView.setSearchEnabled(false);
		}
	}

	/**
	 * initialQuery is applied once and then set to null, so a rebuilt menu does not reopen search
	 * with it.
	 */
	private void setupSearchView() {

		if (!TextUtils2.isEmpty(initialQuery)) {
			searchView.setQuery(initialQuery, false);
			searchView.openSearch(false, false);
			initialQuery = null;
		}
		searchView.setHint(TextUtils2.getString(context, StringIds.searchHint));
		Drawable close_icon_drawable = ResourcesCompat.getDrawable(context.getResources(), ResourceIdsMany.closeIcon, context.getTheme());
		searchView.setCloseIcon(close_icon_drawable);
		searchView.setIconified(false);
		searchView.setSearchViewMode(searchMode);
		if (searchMode == MaterialSearchView.SearchViewMode.ALWAYS_OPEN) {
			searchView.showSearchIcon(MaterialSearchView.NavIcon.HAMBURGER, this);
		}
		searchView.setOnQueryTextListener(this);
		searchView.setOnSearchViewListener(new SearchViewListener());
	}

	/**
	 * Tints the status bar black when search opens and restores it when search closes, posting
	 * Subtitle and Description events tagged with this fragment.
	 */
	private class SearchViewListener implements MaterialSearchView.SearchViewListener {

		public SearchViewListener() {
		}

		@Override
		public void onSearchViewClosed() {
			Log.d("RecyclerView", "search view closed");
			restoreStatusBar();
			EventBus.getDefault().post(new Description(getTag()));
		}

		@Override
		public void onSearchViewShown() {
			Log.d("RecyclerView", "search view opened");
			if (statusBarTinted && searchMode != MaterialSearchView.SearchViewMode.ALWAYS_OPEN && getActivity() != null) {
				getActivity().getWindow().setStatusBarColor(Color.BLACK);
			}
			EventBus.getDefault().post(new Subtitle(getTag()));
		}
	}

	/**
	 * Uses the same condition as the tinting, so a color is restored only where one could have
	 * been changed.
	 */
	private void restoreStatusBar() {
		if (statusBarTinted && searchMode != MaterialSearchView.SearchViewMode.ALWAYS_OPEN && getActivity() != null) {
			getActivity().getWindow().setStatusBarColor(originalStatusBarColor);
		}
	}

	/** Leaves selection mode and clears the selected rows. */
	public void clearSelection() {
		adapter.cancelSelection();
	}

	BannerManager getActionModeHelper() {
		return actionModeHelper;
	}

	/**
	 * Lets the controller or a subclass provide a non-default layout manager for the list.
	 */
	public interface LayoutManagerFactory {
		RecyclerView.LayoutManager createLayoutManager(Context context);
	}

	/**
	 * Keeps the last visible range between scrolls to find rows that just left the screen, and
	 * requests more data near the end.
	 */
	private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
		/**
		 * Starting at MAX_VALUE and 0 means the first scroll usually unbinds nothing.
		 */
		private int firstVisible = Integer.MAX_VALUE;
		private int lastVisible = 0;

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			// Without a banner manager this also skips the load-more check.
			if (actionModeHelper == null) {
				return;
			}

			LinearLayoutManager mLayoutManager = (LinearLayoutManager) listView.getLayoutManager();
			int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
			int lastVisible = mLayoutManager.findLastVisibleItemPosition();

			// For example, a first visible position moving from 3 to 5 unbinds 3 and 4, and a last
			// visible position moving from 12 to 10 unbinds 12 and 11.
			for (int i = this.firstVisible; i < firstVisible; i++) {
				updateVisibleItem(mLayoutManager, i);
			}
			for (int i = this.lastVisible; i > lastVisible; i--) {
				updateVisibleItem(mLayoutManager, i);
			}

			this.firstVisible = firstVisible;
			this.lastVisible = lastVisible;


			// Fires when the last visible position reaches the final item; with 20 items, position
			// 19 triggers registerEngine once until loadingMore is cleared.
			if (loadMoreEnabled && !loadingMore && adapter.sections.hasMore && lastVisible >= (adapter.items.size() - 1)) {
				loadingMore = true;
				adapter.registerEngine();
			}
		}

		/**
		 * findViewByPosition returns null for rows no longer laid out, so only extra rows whose
		 * view still exists are unbound.
		 */
		private void updateVisibleItem(LinearLayoutManager mLayoutManager, int index) {
			View view = mLayoutManager.findViewByPosition(index);
			if (adapter.isExtraPosition(index) && view != null) {
				actionModeHelper.unbindView(view);
			}
		}
	}
}
