/*
 * Shows a news list backed by a Realm query: setters fill in filters and grouping, init builds the
 * loader and cell manager, and observeItems picks the sort from the group mode, adds search and
 * filter settings and hands results to onResultsLoaded. That method copies the items, may put the
 * header title first and passes the list on; setClickListener then splits the same list into
 * sections using getGroupKey. applyFilters narrows the query by favorites, sources, categories,
 * exhibitors and item kinds, and the same filter drives getItemCount for the title. Pulling to
 * refresh starts a news update, and its finish event stops the spinner and, on success, posts a
 * label event for this list.
 */
package app.news;

import app.globalsearch.ListPageFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.action.AppComponent;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.list.ListUtils;
import app.list.RefreshCallback;
import app.list.SortOrder;
import app.list.SortSpec;
import app.model.Label;
import app.scroll.ListLayoutHolder;
import app.scroll.Margins;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DateUtils;

import events.UpdateFinishedEvent;

import io.reactivex.functions.Function;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import news.ItemKind;
import news.NewsItem;
import news.NewsItemRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sponsor.banner.BannerPlace;

import cyrivex.CyriVexProvider;

import text.TextUtils2;

public class NewsListFragment extends ListPageFragment<Object> implements RefreshCallback {

    /**
     * Created in init and used by queries, counts, banner keys and close; getItemCount builds a
     * temporary one when this is null.
     */
    private RealmListQuery<NewsItem, NewsItemRepository> newsLoader;
    private NewsItemCellManager cellManager;
    @Nullable
    private String headerTitle;
    private SortOrder groupMode;
    /**
     * For the source, category and exhibitor id arrays, null or empty means no filter on that
     * field.
     */
    private String[] sourceIds;
    private String[] categoryIds;
    private String[] exhibitorIds;

    /**
     * Items from the last load, possibly with headerTitle as its first element, which is why the
     * element type is Object.
     */
    private List<Object> listItems;
    private boolean favoritesOnly;
    /**
     * True when every given source id is among the saved sources; it then removes sections and is
     * passed to each bound cell.
     */
    private boolean allSourcesSaved = false;

    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's switch, combined in isRefreshable with the settings-based refreshable flag.
     */
    private boolean isRefreshable = true;

    private List<ItemKind> typeFilters;
    private NewsItemCellManager.CellLayout cellLayout;

    @Inject
    NewsListFragment(final AppComponent action, final CyriVexProvider cyriVexProvider) {
        super(action, cyriVexProvider);
        // Refresh is allowed only when the app is not in offline mode and news is enabled in
        // settings.
        refreshable = !AppHolder.getDatabase().getSettings().isOfflineMode() && AppHolder.getDatabase().getSettings().isNewsEnabled();
        keepScroll = false;
    }

    void setGroupMode(final SortOrder groupMode) {
        this.groupMode = groupMode;
    }

    void setSourceIds(final String[] sourceIds) {
        this.sourceIds = sourceIds;

        // With no source ids the flag keeps its previous value, false by default.
        if (sourceIds != null && sourceIds.length > 0) {
            // Example: saved sources {a, b, c} with ids {a, c} give true; ids {a, d} give false.
            allSourcesSaved = AppHolder.getDatabase().getSettings().getSavedSourceIds().containsAll(Arrays.asList(sourceIds));
        }
    }

    @Override
    protected RealmListQuery<NewsItem, NewsItemRepository> getListController() {
        return newsLoader;
    }

    void setCategoryIds(final String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    void setExhibitorIds(final String[] exhibitorIds) {
        this.exhibitorIds = exhibitorIds;
    }

    void setFavoritesOnly(final boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
        keepScroll = false;
    }

    @Override
    public void init() {
        (newsLoader = new RealmListQuery<NewsItem, NewsItemRepository>(NewsItem.class))
                .initFromBuilder(NewsItemRepository.builder());
        // Reads cellLayout at this moment, so a layout set afterwards does not reach this cell
        // manager.
        cellManager = new NewsItemCellManager(navigator, newsLoader.getDataSource(), cellLayout);
    }

    @Override
    public int getItemViewType(final ViewTypeRegistry registry, final Object item) {
        if (item instanceof NewsItem) {
            return cellManager.configureOptions(registry, (NewsItem) item);
        }
        // Anything that is not a news item, which here is the header string, uses view type 0.
        return 0;
    }

    public void setRefreshable(final boolean refreshable) {
        isRefreshable = refreshable;
    }

    public void setCellLayout(final NewsItemCellManager.CellLayout cellLayout) {
        this.cellLayout = cellLayout;
    }

    void setTypeFilters(final List<ItemKind> typeFilters) {
        this.typeFilters = typeFilters;
    }

    public void setHeaderTitle(final String headerTitle) {
        this.headerTitle = headerTitle;
    }

    private boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldRefreshOnResume()) {
            AppHolder.getDatabase().getUpdateManager().startBackgroundNewsUpdate();
        }
    }

    @Override
    public int getItemBackground(Class<?> clazz) {
        if (NewsItem.class.isAssignableFrom(clazz)) {
            return super.getItemBackground(clazz);
        }
        return 0;
    }

    @Override
    public int getLayoutId(Class<?> clazz) {
        if (NewsItem.class.isAssignableFrom(clazz)) {
            return cellManager.getLayoutId();
        }
        // Non-news entries are the header row.
        return LayoutIds.listHeader;
    }

    @Override
    public void onItemSelected(final int pos, final Object item, final SectionedListAdapter.ItemChangeCallback callback) {
        if (item instanceof NewsItem) {
            cellManager.onActionSelected(pos, (NewsItem) item, callback);
        }
    }

    @Override
    public void onItemPress(final View v, Object item) {
        if (item instanceof NewsItem) {
            // analytics
            final String analyticsContentCategory = getContentType() + "_NewsList";
            String contentId;
            String contentType;
            final NewsItem newsItem = (NewsItem) item;

            // An item with an extra is logged as an external URL only while the in-app browser is
            // off; otherwise it is logged as news with the id title_id.
            if (newsItem.getExtra() != null && !AppHolder.getDatabase().getSettings().isInAppBrowserEnabled()) {
                contentId = newsItem.getExtra();
                contentType = AnalyticsTracker.ContentType.EXTERNAL_URL.toString();
            } else {
                contentId = newsItem.getTitle() + "_" + newsItem.getId();
                contentType = AnalyticsTracker.ContentType.NEWS.toString();
            }
            AnalyticsTracker.getInstance().logSelectContent(analyticsContentCategory, contentId, contentType);

            cellManager.onClick(v, newsItem);
        }
    }

    @Override
    public String getTitle() {
        if (!favoritesOnly) {
            return super.getTitle();
        }

        // With 3 matches a favorites title becomes the base title followed by " (3)"; a count of
        // zero leaves the base title.
        final long itemCount = getItemCount();

        if (itemCount > 0) {
            return super.getTitle() + " (" + itemCount + ")";
        }
        return super.getTitle();
    }

    @Override
    public String getEmptyTitle() {
        if (favoritesOnly) {
            return AppUtils.resString(StringIds.emptyFavoriteNews);
        }
        return super.getEmptyTitle();
    }

    @Override
    public int getEmptyImageRes() {
        if (favoritesOnly) {
            return CoreIds.emptyFavorites;
        }
        return super.getEmptyImageRes();
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<Object> callback, @Nullable String query) {
        String[] sortFields = null;
        Sort[] sortDirections = null;
        // Chronological modes sort newest first with orderKey breaking ties; lexicographic modes
        // sort by orderKey alone; any other mode leaves both sort arrays null.
        switch (groupMode) {
            case CHRONOLOGICAL_GROUP_NONE:
            case CHRONOLOGICAL_GROUP_BY_DAY:
            case CHRONOLOGICAL_GROUP_BY_MONTH:
                sortFields = new String[]{"publicationDate", "orderKey"};
                sortDirections = new Sort[]{Sort.DESCENDING, Sort.ASCENDING};
                break;
            case LEXICOGRAPHICAL_GROUP_NONE:
            case LEXICOGRAPHICAL_GROUP_BY_INITIAL:
                sortFields = new String[]{"orderKey"};
                sortDirections = new Sort[]{Sort.ASCENDING};
                break;
        }

        final QueryConfig queryConfig = new QueryConfig();
        queryConfig.searchString = query;
        queryConfig.searchFields = getSearchFields();
        queryConfig.filter = createQueryAdapter();
        queryConfig.sort = new SortSpec(sortFields, sortDirections);
        // The result callback goes through onResultsLoaded, which stores the list that
        // setClickListener later sections.
        newsLoader.executeQuery(listItems -> onResultsLoaded(query, callback, listItems), queryConfig);
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends Object> clazz) {
        if (NewsItem.class.isAssignableFrom(clazz)) {
            return cellManager.getStyle();
        }
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Override
    public Margins getFooterState() {
        // Colored cells get footer margins of 16, 8, 16 and 16 dp converted to pixels; other
        // layouts keep the inherited footer.
        if (cellLayout instanceof NewsItemCellManager.CellLayout.ColoredCellLayout) {
            final int hspace = AppUtils.dpToPx(16.0F);
            final int vspace = AppUtils.dpToPx(8.0F);
            return Margins.of(hspace, vspace, hspace, AppUtils.dpToPx(16.0F));
        }
        return super.getFooterState();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        // Favorites are checked first, so a favorites list that also has categories is still
        // reported as the favorites page.
        if (favoritesOnly) {
            return AnalyticsTracker.PageName.FAVORITE_NEWS_LIST.toString();
        } else if (categoryIds != null && categoryIds.length > 0) {
            return AnalyticsTracker.PageName.NEWS_LIST_CATEGORY.toString();
        }
        return AnalyticsTracker.PageName.NEWS_LIST.toString();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.NEWS.toString();
    }

    public String[] getCategoryIds() {
        return categoryIds;
    }

    @Override
    public void setClickListener(final ListInfo info) {
        ListUtils.SectionMode sectionMode;
        // Sections are dropped for the no-grouping modes or when all sources are saved;
        // chronological grouping forces them, and grouping by initial uses the default rule.
        if (groupMode.isGroupNone() || allSourcesSaved) {
            sectionMode = ListUtils.SectionMode.NO_SECTIONS;
        } else if (groupMode.isChronological()) {
            sectionMode = ListUtils.SectionMode.FORCE_SECTIONS;
        } else {
            sectionMode = ListUtils.SectionMode.DEFAULT;
        }
        // Works on listItems from the last load, so observeItems must have delivered results
        // before this runs.
        ListUtils.sectionizeWithMode(info,
                listItems,
                item -> getGroupKey(item),
                sectionMode);
    }

    @Override
    public void onSectionClick(final View v, final String title, int index) {
        super.onSectionClick(v, title, index);
    }

    @Override
    public void bindItem(final View view, Object item) {
        if (item instanceof NewsItem) {
            cellManager.bindItem(view, (NewsItem) item, allSourcesSaved);
        } else {
            ((TextView) view.findViewById(ViewIds.listHeaderTitle)).setText(headerTitle);
        }
    }

    public int getItemCount() {
        // When no loader exists yet, a temporary one is built for the count, then closed and
        // cleared so the fragment is left without a loader as before.
        boolean closeRealm = false;
        if (newsLoader == null) {
            closeRealm = true;
            init();
        }

        // Counts with no search string but with the same filters as the list itself.
        final int matches = newsLoader.countMatches(null,
                getSearchFields(),
                createQueryAdapter());
        if (closeRealm) {
            close();
            newsLoader = null;
        }
        return matches;
    }

    @Override
    public void close() {
        newsLoader.close();
    }

    @Override
    public void attachRefreshLayout(@Nullable final SwipeRefreshLayout layout) {
        swipeRefreshLayout = layout;

        // Attaching the layout starts a news update at once; onUpdateFinishedEvent clears the
        // spinner when it ends.
        AppHolder.getDatabase().getUpdateManager().startNewsUpdate(true);
    }

    @Override
    public void onPageShown() {
        if (isActive()) {
            keepScroll = false;
        }
    }

    @Override
    public boolean isRefreshable() {
        // Refresh is offered only when settings allow it, the caller allowed it, the list is not
        // favorites-only and no search query is set.
        return refreshable && isRefreshable && !favoritesOnly && TextUtils2.isEmpty(searchQuery);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFinishedEvent(final UpdateFinishedEvent event) {
        // Inactive pages ignore the event, so only the shown list stops its spinner and posts.
        if (!isActive()) {
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (event.getResult().isSuccess()) {
            // On success a Label carrying this list's id is posted on the default bus.
            EventBus.getDefault()
                    .post(new Label(getListId()));
        }
    }

    private void onResultsLoaded(@Nullable String query, ListDataManager.FetchCallback<Object> callback, List<NewsItem> items) {
        listItems = new ArrayList<>(items);
        // The header is prepended only for a non-empty result, a non-empty header title and no
        // search query; a search or an empty result shows no header.
        if (!listItems.isEmpty() && (!AppUtils.isEmpty(headerTitle) && AppUtils.isEmpty(query))) {
            listItems.add(0, headerTitle);
        }

        callback.onItemsLoaded(listItems);
    }

    private String getGroupKey(Object object) throws Exception {
        if (object instanceof  NewsItem) {
            NewsItem item = (NewsItem) object;
            switch (groupMode) {
                case CHRONOLOGICAL_GROUP_BY_DAY:
                    // Day grouping gives a relative long-date label, month grouping the raw date,
                    // and grouping by initial the uppercased first subtitle character, so "berlin"
                    // gives "B"; other modes put every item under an empty key.
                    return DateUtils.formatRelativeDateWith(item.getPublishDate(), DateUtils.createLongDateFormat(true, false), true);
                case CHRONOLOGICAL_GROUP_BY_MONTH:
                    return DateUtils.formatRawDate(item.getPublishDate());
                case LEXICOGRAPHICAL_GROUP_BY_INITIAL:
                    return String.valueOf(item.getSubtitle().charAt(0)).toUpperCase();
                default:
                    return "";
            }
        }
        return "";
    }

    private Function<RealmQuery<NewsItem>, RealmQuery<NewsItem>> createQueryAdapter() {
        return this::applyFilters;
    }

    private RealmQuery applyFilters(final RealmQuery query) throws Exception {
        if (favoritesOnly) {
            // Favorite ids are read from the loader's background realm.
            final String[] favoriteIds = RealmUtils.getFavoriteIdsArray(newsLoader.getBackgroundRealm(), UserContentType.NEWS_ITEM);

            if (favoriteIds.length > 0) {
                query.in("realmId", favoriteIds);
            } else {
                // With no favorites the method returns null in place of the query rather than
                // running without the favorites restriction.
                return null;
            }
        }

        // Each non-empty id list adds its own IN condition and the conditions stack, so an item
        // must pass every filter that is given.
        if (sourceIds != null && sourceIds.length > 0) {
            query.in(ListUtils.joinPath("newsSource", "itemId"), sourceIds);
        }

        if (categoryIds != null && categoryIds.length > 0) {
            query.in(ListUtils.joinPath("categoryBindings", "category", "categoryId"), categoryIds);
        }

        if (exhibitorIds != null && exhibitorIds.length > 0) {
            query.in(ListUtils.joinPath("exhibitor", "realmId"), exhibitorIds);
        }

        if (typeFilters != null && !typeFilters.isEmpty()) {
            // Item kinds are matched by enum name against typeName.
            query.in("typeName", typeFilters.stream().map(Enum::name).toArray(String[]::new));
        }

        return query;
    }

    /**
     * Builds a new set on each call; tags are searched through their realmId path.
     */
    public static Set<String> getSearchFields() {
        Set<String> searchFields = new HashSet<>();
        searchFields.add("lowerCaseSearchString");
        searchFields.add("title");
        searchFields.add("subtitle");
        searchFields.add(ListUtils.joinPath("tags", "realmId"));
        return searchFields;
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        // Each banner key is built once from the list key plus a fixed suffix and reused on later
        // calls.
        if (sponsorTabKey == null) {
            sponsorTabKey = buildListKey() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public BannerPlace getPageTabBar() {
        if (pageKey == null) {
            pageKey = buildListKey() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null) {
            topTabKey = buildListKey() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    private String buildListKey() {
        // Favorites use one fixed key regardless of the other filters.
        if (favoritesOnly) {
            return "favorite/news/list";
        }

        StringBuilder listKey = new StringBuilder();
        listKey.append("news_list");

        if (sourceIds != null && sourceIds.length > 0) {
            for (String item : sourceIds) {
                listKey.append("_source_");
                listKey.append(item);
            }
        }
        if (categoryIds != null && categoryIds.length > 0) {
            // A single category is keyed by its full path from the loader's realm, several by raw
            // ids; sources {s1} and categories {c1, c2} give
            // news_list_source_s1_category_c1_category_c2.
            if (categoryIds.length == 1) {
                String path = RealmUtils.getFullPath(newsLoader.getRealm(), categoryIds[0], CategoryEntityType.EXHIBITOR);
                listKey.append("_category_");
                listKey.append(path);
            } else {
                for (String item : categoryIds) {
                    listKey.append("_category_");
                    listKey.append(item);
                }
            }
        }
        if (exhibitorIds != null && exhibitorIds.length > 0) {
            for (String item : exhibitorIds) {
                listKey.append("_organization_");
                listKey.append(item);
            }
        }
        return listKey.toString();
    }
}
