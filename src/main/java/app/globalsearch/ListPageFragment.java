/*
 * Base for list pages that host a generated list fragment. Setters and subclass hooks fill the
 * configuration fields, buildArguments packs them into a bundle, and createFragment turns that
 * bundle into the fragment kept in listFragment. The page supplies default list behaviour: row
 * layouts, header binding, and banner places built from sanitized keys. It also runs the selection
 * action mode. onPrepareActionMode resolves the selected ids to events to decide which favorite,
 * visited and schedule items to show. onActionItemClicked applies the chosen change through the
 * subclass's list controller, then refreshes the adapter and clears the selection. The action-mode
 * methods and setBackgroundColor read listFragment, so createFragment must have run first.
 */
package app.globalsearch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import app.fragments.MenuActionCallback;

import sponsor.banner.BannerPlace;

import app.ui.binding.ImageTextsBinding;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.listengine.recycler.ItemTouchListener;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import de.elmenex.messeapp.core.tools.AppUtils;

import kotlin.NotImplementedError;

import app.model.Tooltip;

import io.realm.RealmObject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.list.GeneratedListFragment;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;

import app.scroll.ActionPair;
import app.scroll.ListLayoutHolder;
import app.scroll.Margins;
import app.scroll.MessageListener;
import app.scroll.ScrollCallback;

import app.listengine.ListDataManager;

import app.model2.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import app.action.AppComponent;
import app.action.PageItem;

import app.exhibitor.query.RealmListQuery;

import io.reactivex.Observable;

import repository.EntityRepository;
import data.Repository;

import cyrivex.CyriVexProvider;

import text.TextUtils2;

public abstract class ListPageFragment<T> extends PageItem implements ListDataManager<T>, ItemTouchListener.ItemClickCallback<T>, MessageListener, MenuActionCallback {

    /**
     * Shared by every instance of the class; generateFragmentTag reads it and then increments it,
     * so the tags come out as listFragment_0, listFragment_1 and so on.
     */
    private static int listCounter;

    /**
     * Starts as QUERY_OPEN from the constructor; updateSearchView may change it before
     * buildArguments copies it into the arguments.
     */
    protected MaterialSearchView.SearchViewMode searchMode;
    protected CyriVexProvider repository;
    protected AppComponent navigator;
    protected RecyclerListFragment<T> listFragment;
    protected int emptyLayoutRes = LayoutIds.emptyListLayout;
    protected boolean loadOnStart;
    /**
     * buildArguments passes showTitle as the enter-selection-mode-on-start flag, pageSize as the
     * list-selectable flag and keepScroll as the swipe-to-refresh flag.
     */
    protected boolean showTitle;
    protected boolean pageSize;
    protected boolean keepScroll;
    /**
     * Returned as is by isRefreshable; defaults to true until a subclass calls setRefreshable.
     */
    protected boolean refreshable = true;
    /**
     * These three keys go through sanitizeKey before they name a banner place; a null key yields
     * no banner.
     */
    protected String pageKey;
    protected String sponsorTabKey;
    protected String topTabKey;
    protected String searchQuery;
    /**
     * Handed to the list fragment as its scroll listener.
     */
    protected ScrollCallback listFilter;

    protected ListPageFragment(AppComponent navigator, CyriVexProvider repository) {
        super();
        this.navigator = navigator;
        this.repository = repository;
        this.searchMode = MaterialSearchView.SearchViewMode.QUERY_OPEN;
        EventBus.getDefault().register(this);
    }

    /**
     * Takes effect only if set before buildArguments runs, where it becomes the initial filter;
     * hasSearchText also reads it.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /** The page navigator under the name the Kotlin list pages read (pageManager). */
    protected AppComponent getPageManager() {
        return navigator;
    }

    /**
     * buildArguments passes this flag as the no-options-menu setting.
     */
    protected void setLoadOnStart(boolean loadOnStart) {
        this.loadOnStart = loadOnStart;
    }

    void setListFilter(ScrollCallback listFilter) {
        this.listFilter = listFilter;
    }

    void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    void setTopTabKey(String topTabKey) {
        this.topTabKey = topTabKey;
    }

    void setSponsorTabKey(String sponsorTabKey) {
        this.sponsorTabKey = sponsorTabKey;
    }

    @Override
    public int getItemViewType(final ViewTypeRegistry registry, T item) {
        return 0;
    }

    @Override
    @Nullable
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends T> clazz) {
        return ListLayoutHolder.create();
    }

    @Override
    public int getEmptyResource() {
        return 0;
    }

    /** No item background by default (SectionedListAdapter leaves the row as it is). */
    @Override
    public int getItemBackground(Class<? extends T> clazz) {
        return 0;
    }

    /** Pages open with a query search view, so their lists are searchable. */
    @Override
    public boolean isSearchable() {
        return true;
    }

    /** A page with its own section header layout (getEmptyResource) binds its headers in onSectionClick. */
    @Override
    public void bindItemView(View holder, String text, int position) {
        onSectionClick(holder, text, position);
    }

    @DrawableRes
    public int getEmptyImageRes() {
        return 0;
    }

    @Override
    public Margins getFooterState() {
        return null;
    }

    @Override
    public Margins getToolbarState() {
        return null;
    }

    @Override
    public BannerPlace getPageTabBar() {
        final String key = sanitizeKey(pageKey);
        if (key == null) {
            return null;
        }
        return this.repository.createSandwichBannerPlace(key);
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (isViewPagerPage()) {
            return null;
        }

        final String key = sanitizeKey(sponsorTabKey);
        if (key == null) {
            return null;
        }
        return this.repository.createBannerPlace(key, "SponsorTabBar");
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (isViewPagerPage()) {
            return null;
        }

        final String key = sanitizeKey(topTabKey);
        if (key == null) {
            return null;
        }

        return this.repository.createSplashBannerPlace(key);
    }

    // Transliterates German umlauts and replaces every other unsupported character with an underscore
    @Nullable
    private String sanitizeKey(String key) {
        // The umlaut replacements run before the regex because the regex would otherwise turn each
        // umlaut into an underscore. Letters, digits, slash, underscore and dot are kept, so
        // "Größe/ä.b c" becomes "Groesse/ae.b_c".
        return key == null ? null : key.replace("ß", "ss")
            .replace("ä", "ae").replace("Ä", "Ae")
            .replace("ö", "oe").replace("Ö", "Oe")
            .replace("ü", "ue").replace("Ü", "Ue")
            .replaceAll("[^a-zA-Z0-9\\/\\_\\.]", "_");
    }

    @Override
    public boolean isRefreshable() {
        return refreshable;
    }

    /**
     * Only isRefreshable reads this field; it is not one of the values buildArguments passes on.
     */
    protected void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    @Override
    public void fetchNextPage(final FetchCallback<T> callback, @Nullable String nextPageInfo) {
        throw new NotImplementedError("fetchNextPage muss für paginierte Listen implementiert werden");
    }

    public String getEmptyTitle() {
        // Feeds createHeaderInfo's primary item, which bindHeader shows when the query is blank.
        return AppUtils.resString(StringIds.emptyTitle);
    }

    @Override
    public int getLayoutId(Class<? extends T> clazz) {
        // Every item class gets the same row layout unless a subclass overrides this.
        return CoreIds.listItemLayout;
    }

    @Override
    public void bindHeader(@NotNull View viewHolder, String query) {
        ImageTextsBinding headerBind = ImageTextsBinding.bind(viewHolder);

        final ActionPair.ActionItem action;

        if (TextUtils2.isBlank(query)) {
            action = this.createHeaderInfo().primary;
        } else {
            action = this.createHeaderInfo().secondary;
        }

        // Each of the three views is hidden when its value is missing, and all three are hidden
        // when the chosen action is null.
        if (action != null && action.iconRes != 0) {
            headerBind.image.setVisibility(View.VISIBLE);
            headerBind.image.setImageResource(action.iconRes);
        } else {
            headerBind.image.setVisibility(View.GONE);
        }

        // The action's title fills the subtitle view, and its subtitle fills the title view below.
        if (action != null && !TextUtils2.isBlank(action.title)) {
            headerBind.subtitleText.setVisibility(View.VISIBLE);
            headerBind.subtitleText.setText(action.title);
        } else {
            headerBind.subtitleText.setVisibility(View.GONE);
        }

        if (action != null && !TextUtils2.isBlank(action.subtitle)) {
            headerBind.titleText.setVisibility(View.VISIBLE);
            headerBind.titleText.setText(action.subtitle);
        } else {
            headerBind.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(int position, T any, final SectionedListAdapter.ItemChangeCallback itemChangeCallback) {
    }

    @Override
    public void onItemPress(View pressedView, T pressedItem) {

    }

    @Override
    public void onSectionClick(View view, String label, int position) {

    }

    public ActionPair createHeaderInfo() {
        // A new pair is built on each call. The primary item comes from getEmptyTitle and
        // getEmptyImageRes; the secondary item comes from the search title and subtitle strings
        // and the search empty icon.
        ActionPair actionPair =
            new ActionPair(new ActionPair.ActionItem(null, this.getEmptyTitle(), this.getEmptyImageRes()),
                new ActionPair.ActionItem(
                    AppUtils.resString(StringIds.searchTitle),
                    AppUtils.resString(StringIds.searchSubtitle), CoreIds.searchEmptyIcon
                ));
        return actionPair;
    }

    /**
     * getEnabledFeatures returns a set of these; onPrepareActionMode hides the actions of any
     * feature not in it.
     */
    public enum ListFeature {
        FAVORITE, SCHEDULE, VISITED
    }

    @Override
    public boolean createActionMode(final ActionMode mode, final Menu menu, final MenuInflater inflater) {
        inflater.inflate(MenuRes2.actionModeMenu, menu);
        return true;
    }

    @Override
    protected Fragment createFragment() {
        // Storing the fragment in listFragment is what the action-mode handlers and
        // setBackgroundColor depend on.
        listFragment = GeneratedListFragment.builder().arg(buildArguments()).build();
        return listFragment;
    }

    /** The host activity under the name the Kotlin list pages read (baseActivity). */
    protected de.elmenex.messeapp.core.activities.BaseDrawerActivity getBaseActivity() {
        return getHostActivity();
    }

    /** Tag of this page's list fragment; list change events (Label) carrying it reload the list. */
    protected String getListId() {
        return getFragmentTag();
    }

    /** Whether the page was opened with a search query (the list's initial filter). */
    protected boolean hasSearchText() {
        return !android.text.TextUtils.isEmpty(searchQuery);
    }

    /** Lets a page set searchMode and loadOnStart just before they go into the arguments. */
    protected void updateSearchView() {
    }

    protected Bundle buildArguments() {
        // The hook runs first so that its changes to searchMode and loadOnStart are copied into
        // the bundle. Values set after this call do not reach the fragment.
        updateSearchView();
        // View-pager pages pass a null title; the arguments also turn on embedded mode whenever a
        // parent page exists.
        final String s = isViewPagerPage() ? null : getTitle();
        return GeneratedListFragment.builder()
            .setPageItemId(getPageId())
            .setPageTitle(s)
            .setListSelectable(pageSize)
            .setEnterListSelectionModeOnStart(showTitle)
            .setSearchViewId(ViewIds.searchViewId)
            .setEmbeddedMode(getParentPage() != null)
            .setSwipeToRefresh(keepScroll)
            .setSearchViewMode(searchMode)
            .setChangeStatusBarColorOnOpenSearch(AppHolder.getDatabase().getSettings().isShowNewsFeed())
            .setInitialFilter(searchQuery)
            .setEmptyListLayoutResId(emptyLayoutRes)
            .setNoOptionsMenu(loadOnStart)
            .setOnScrollListener(listFilter)
            .setViewPagerPage(isViewPagerPage())
            .args();
    }

    /**
     * Subclasses supply the query object behind the list. The action-mode code calls it anew each
     * time for id expansion, event resolution and flag or tag writes.
     */
    protected abstract RealmListQuery<? extends RealmObject, ? extends Repository> getListController();

    protected Set<ListFeature> getEnabledFeatures() {
        // By default only favorites are enabled, so schedule and visited actions stay hidden
        // unless a subclass widens this set.
        return Collections.singleton(ListFeature.FAVORITE);
    }

    @Override
    public void onMessage(final String filter) {
        // Empty filters are not logged. For example, filter "bar" on a page named "Halls" logs
        // action "search_Halls" with label "search_bar".
        if (!AppUtils.isEmpty(filter)) {
            AnalyticsTracker.getInstance().logActionEvent(
                "search_" + getPageName(),
                "search_" + filter,
                AnalyticsTracker.ContentType.SEARCH.toString()
            );
        }
    }

    @Override
    public String generateFragmentTag() {
        // Each call makes a new tag and overwrites the stored one, so the list id from getListId
        // changes after every call.
        setFragmentTag("listFragment_" + listCounter);
        listCounter++;
        return getFragmentTag();
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        final SectionedListAdapter<T> adapter = listFragment.getAdapter();
        if (item.getItemId() == ViewIds.favoriteAdd) {
            Log.i("ListPageItem", "Add Favorite");
            addFavorites(adapter);
            return true;
        } else if (item.getItemId() == ViewIds.favoriteRemove) {
            Log.i("ListPageItem", "Remove Favorite");
            if (adapter.getSelectedCount() >= 10) {
                final String title = AppUtils.resString(StringIds.removeFavoriteTitle);
                final String message = AppUtils.resString(StringIds.removeFavoriteMessage);
                new AlertDialog.Builder(getHostActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> confirmUnfavorite(adapter, dialog, which))
                    .setNegativeButton(android.R.string.no, (dialog, which) -> cancelUnfavorite(dialog, which))
                    .show();
            } else {
                unfavorite(adapter);
            }
            return true;
        } else if (item.getItemId() == ViewIds.scheduleAdd) {
            Log.i("ListPageItem", "Add Schedule");
            openScheduleDialog(adapter);
            return true;
        } else if (item.getItemId() == ViewIds.scheduleEdit) {
            Log.i("ListPageItem", "Edit Schedule");
            openScheduleDialog(adapter);
            return true;
        } else if (item.getItemId() == ViewIds.scheduleRemove) {
            Log.i("ListPageItem", "Remove Schedule");
            if (adapter.getSelectedCount() >= 10) {
                final String title = AppUtils.resString(StringIds.removeScheduleTitle);
                final String message = AppUtils.resString(StringIds.removeScheduleMessage);
                new AlertDialog.Builder(getHostActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> confirmRemoveSchedule(adapter, dialog, which))
                    .setNegativeButton(android.R.string.no, (dialog, which) -> cancelRemoveSchedule(dialog, which))
                    .show();
            } else {
                removeSchedule(adapter);
            }
            return true;
        } else if (item.getItemId() == ViewIds.visitedAdd) {
            Log.i("ListPageItem", "Add Visited");
            addVisited(adapter);
            return true;
        } else if (item.getItemId() == ViewIds.visitedRemove) {
            Log.i("ListPageItem", "Remove Visited");
            if (adapter.getSelectedCount() >= 10) {
                final String title = AppUtils.resString(StringIds.removeVisitedTitle);
                final String message = AppUtils.resString(StringIds.removeVisitedMessage);
                new AlertDialog.Builder(getHostActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> confirmRemoveVisited(adapter, dialog, which))
                    .setNegativeButton(android.R.string.no, (dialog, which) -> cancelRemoveVisited(dialog, which))
                    .show();
            } else {
                removeVisited(adapter);
            }
            return true;
        }
        return false;
    }

    @Subscribe
    public void onListWillLoadEvent(Tooltip tooltip) {
        if (tooltip.value.equals(getFragmentTag())) {

        }
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        // With a null adapter every menu item is hidden and nothing is resolved. excludeIds turns
        // the selected ids plus the all-selected flag into the concrete ids used here.
        final SectionedListAdapter<T> adapter = listFragment.getAdapter();

        // Only the first 50 selected entries decide which actions are offered
        final Collection<String> ids = Observable.fromIterable(adapter == null ?
            Collections.emptyList() :
            this.getListController().excludeIds(adapter.getSelectedIds(), adapter.isAllSelectedFlag()))
            .take(50)
            .toList()
            .blockingGet();

        final EntityRepository<?, Event> itemWriter = getListController().getItemWriter();
        // Each id is resolved to an Event through the controller's item writer. Both pipelines
        // finish synchronously through blockingGet before the menu loop starts.
        final List<Event> events = Observable.fromIterable(ids)
            .map(itemWriter::resolve)
            .toList()
            .blockingGet();

        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);

            if (adapter == null) {
                item.setVisible(false);
            } else {
                // No item is visible outside selection mode. Items other than the favorite,
                // visited and schedule ones show whenever selection mode is on.
                boolean show = adapter.isSelectionMode();

                final int itemId = item.getItemId();
                // Visited actions are checked by canShowFavoriteAction together with the favorite
                // actions.
                if (itemId == ViewIds.favoriteAdd || itemId == ViewIds.favoriteRemove || itemId == ViewIds.visitedAdd || itemId == ViewIds.visitedRemove) {
                    show &= canShowFavoriteAction(events, itemId);
                } else if (itemId == ViewIds.scheduleAdd || itemId == ViewIds.scheduleEdit || itemId == ViewIds.scheduleRemove) {
                    show &= canShowScheduleAction(events, itemId);
                }

                item.setVisible(show);
            }
        }

        return true;
    }

    private boolean canShowFavoriteAction(Collection<Event> events, int itemId) {
        // An empty selection shows none of these actions. Adding a favorite needs no selected
        // event to be upcoming, and removing one needs all of them to be upcoming. Both visited
        // actions also need tracking enabled in the settings. For example, three events with one
        // upcoming offer neither favorite action.
        if (events.isEmpty()) {
            return false;
        }

        final Set<ListFeature> features = this.getEnabledFeatures();
        if (itemId == ViewIds.favoriteAdd) {
            return features.contains(ListFeature.FAVORITE) &&
                Observable.fromIterable(events).all(ListPageFragment::notFavorited).blockingGet();
        } else if (itemId == ViewIds.favoriteRemove) {
            return features.contains(ListFeature.FAVORITE) &&
                Observable.fromIterable(events).all(Event::isUpcoming).blockingGet();
        } else if (itemId == ViewIds.visitedAdd) {
            return features.contains(ListFeature.VISITED) && AppHolder.getDatabase().getSettings().isTrackingEnabled() &&
                Observable.fromIterable(events).all(ListPageFragment::notVisited).blockingGet();
        } else if (itemId == ViewIds.visitedRemove) {
            return features.contains(ListFeature.VISITED) && AppHolder.getDatabase().getSettings().isTrackingEnabled() &&
                Observable.fromIterable(events).all(ListPageFragment::isVisited).blockingGet();
        }
        return true;
    }

    private boolean canShowScheduleAction(Collection<Event> events, int itemId) {
        // The SCHEDULE feature and agenda access other than NONE are required. Adding is offered
        // if any event has no bookings; editing and removing need every event to have bookings.
        // For example, booking counts [0, 2] show only the add action.
        if (events.isEmpty()) {
            return false;
        }

        final Set<ListFeature> features = this.getEnabledFeatures();
        if (!features.contains(ListFeature.SCHEDULE)) {
            return false;
        }

        final boolean hasSchedule = AppHolder.getDatabase().getSettings().getAgendaAccess() != AppSettings.AgendaAccess.NONE;
        if (!hasSchedule) {
            return false;
        }

        if (itemId == ViewIds.scheduleAdd) {
            return Observable.fromIterable(events).any(ListPageFragment::hasNoSchedule).blockingGet();
        } else if (itemId == ViewIds.scheduleEdit) {
            return Observable.fromIterable(events).all(ListPageFragment::hasSchedule).blockingGet();
        } else if (itemId == ViewIds.scheduleRemove) {
            return Observable.fromIterable(events).all(ListPageFragment::hasScheduleEntries).blockingGet();
        }
        return true;
    }

    private void unfavorite(final SectionedListAdapter<T> adapter) {
        // Clears the flag for the selected ids, or for all ids when the all-selected flag is set.
        // It then redraws the list, drops the selection and asks the favorites service to schedule
        // a sync.
        this.getListController().applyFlagAsync(false, adapter.getSelectedIds(), adapter.isAllSelectedFlag());
        adapter.notifyDataSetChanged();
        listFragment.clearSelection();

        AppHolder.getDatabase().getFavoritesService().scheduleSync();
    }

    private void addFavorites(final SectionedListAdapter<T> adapter) {
        // Same sequence as unfavorite, with the flag set to true.
        this.getListController().applyFlagAsync(true, adapter.getSelectedIds(), adapter.isAllSelectedFlag());
        adapter.notifyDataSetChanged();
        listFragment.clearSelection();

        AppHolder.getDatabase().getFavoritesService().scheduleSync();
    }

    private static boolean notFavorited(Event i) throws Exception {
        // Used by the add-favorite check, which counts an event as favorited when isUpcoming is
        // true.
        return !i.isUpcoming();
    }

    private static boolean notVisited(Event i) throws Exception {
        return !i.isVisited();
    }

    private static boolean isVisited(Event i) throws Exception {
        return i.isVisited();
    }

    private static boolean hasNoSchedule(Event i) throws Exception {
        // hasSchedule and hasScheduleEntries below apply the same non-empty bookings test, so edit
        // and remove are offered for the same selections.
        return i.getBookings().isEmpty();
    }

    private static boolean hasSchedule(Event i) throws Exception {
        return !i.getBookings().isEmpty();
    }

    private static boolean hasScheduleEntries(Event i) throws Exception {
        return !i.getBookings().isEmpty();
    }

    /**
     * The positive-button handlers ignore the dialog and the button index and just run the
     * matching removal.
     */
    private void confirmRemoveVisited(final SectionedListAdapter adapter, final DialogInterface dialog, final int which) {
        removeVisited(adapter);
    }

    /**
     * The negative-button handlers do nothing; the dialog's own button handling closes it.
     */
    private static void cancelRemoveVisited(final DialogInterface dialog, final int which) {

    }

    private void confirmUnfavorite(final SectionedListAdapter adapter, final DialogInterface dialog, final int which) {
        unfavorite(adapter);
    }

    private static void cancelUnfavorite(final DialogInterface dialog, final int which) {

    }

    private void confirmRemoveSchedule(final SectionedListAdapter adapter, final DialogInterface dialog, final int which) {
        removeSchedule(adapter);
    }

    private static void cancelRemoveSchedule(final DialogInterface dialog, final int which) {

    }

    /**
     * Used as the schedule dialog's completion callback, so the list redraws and the selection
     * clears only after that dialog finishes.
     */
    private void refreshAdapter(final SectionedListAdapter adapter) {
        adapter.notifyDataSetChanged();
        listFragment.clearSelection();
    }

    private void removeVisited(final SectionedListAdapter<T> adapter) {
        // Writes through setFlagAsync, not applyFlagAsync, and unlike the favorite actions it
        // schedules no favorites sync.
        this.getListController().setFlagAsync(false, adapter.getSelectedIds(), adapter.isAllSelectedFlag());
        adapter.notifyDataSetChanged();
        listFragment.clearSelection();
    }

    protected void removeSchedule(final SectionedListAdapter<T> adapter) {
        // Passing null tags clears the schedule for the selected ids. The method is protected, so
        // pages can call or override it.
        this.getListController().applyTagsAsync(null, adapter.getSelectedIds(), adapter.isAllSelectedFlag());
        adapter.notifyDataSetChanged();
        listFragment.clearSelection();
    }

    private void addVisited(final SectionedListAdapter<T> adapter) {
        final Set<String> ids = adapter.getSelectedIds();
        // Mirrors removeVisited with the flag set to true.
        this.getListController().setFlagAsync(true, ids, adapter.isAllSelectedFlag());

        adapter.notifyDataSetChanged();
        listFragment.clearSelection();
    }

    private void openScheduleDialog(final SectionedListAdapter<T> adapter) {
        // The ids come from excludeIds without the 50-entry cap that onPrepareActionMode applies.
        // The dialog opens full screen in the home-as-up activity.
        final Collection<String> ids = this.getListController().excludeIds(adapter.getSelectedIds(), adapter.isAllSelectedFlag());

        navigator.getExhibitorSelectionDialogBuilder()
            .withExhibitorIds(ids)
            .withFullscreen(true)
            .withCompletionCallback(() -> this.refreshAdapter(adapter))
            .build()
            .open(HomeAsUpActivity_.class);
    }

    @Override
    public Set<Integer> getHiddenFeatures() {
        return Collections.emptySet();
    }

    public void setBackgroundColor(@ColorInt int color) {
        // Does nothing while the fragment has no view, that is before its view is created or after
        // it is destroyed. It still needs listFragment to be set.
        final View view = listFragment.getView();
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

}
