/*
 * Shows a list page of promotion entities backed by a Realm query. A builder configures it through
 * setters; init then opens the RealmListQuery and creates the cell manager, which handles binding,
 * view types, layouts, clicks and the empty state. observeItems runs the query sorted by "order"
 * with the search fields and the filter from applyFilters, which narrows results by configured
 * restriction, favorites, organization ids and extra filter groups. Banner keys are derived lazily
 * from a list name, and getCount can open the query temporarily when init has not run.
 */
package app.promotion;

import app.globalsearch.ListPageFragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.content.RealmUtils;
import app.content.UserContentType;

import app.list.SortSpec;

import app.action.AppComponent;

import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;

import app.scroll.ListLayoutHolder;
import app.scroll.Margins;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType;
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification;
import de.elmenex.messeapp.core.AnalyticsTracker.PageName;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.PromotionCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.reactivex.functions.Function;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import promotion2.EntityItem;
import promotion2.PromotionRepository;

import sponsor.banner.BannerPlace;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import cyrivex.CyriVexProvider;

public class PromotionListFragment extends ListPageFragment<EntityItem> {
    /**
     * Null until init runs; getCount may create it and then drop it again.
     */
    private RealmListQuery<EntityItem, PromotionRepository> promotions;

    private PromotionCellManager.Layout cellStyle;
    /**
     * Matched against the exhibitor realmId path and also appended to the list name used for
     * banner keys.
     */
    private String[] organizationIds;
    private String searchString;
    private boolean showCount = true;
    private boolean favoritesOnly;
    private boolean showDetails;
    /**
     * Extra conditions supplied by the builder, applied after the id restrictions in applyFilters.
     */
    private Consumer<RealmQuery<?>>[] queryFilters;
    private PromotionCellManager cellManager;

    @Inject
    PromotionListFragment(AppComponent dataManager, CyriVexProvider provider) {
        super(dataManager, provider);
        // Paging stays on unless the database config disables it.
        pageSize = !AppHolder.getDatabase().getConfig().isPagingDisabled();
    }

    // Each filter is applied inside its own group of the query.
    private void applyQueryFilters(RealmQuery<?> query) {
        if (queryFilters == null) {
            return;
        }
        for (Consumer<RealmQuery<?>> queryFilter : queryFilters) {
            // The group brackets whatever a filter adds, so its own conditions combine as one unit
            // with the rest of the query's conditions.
            query.beginGroup();
            queryFilter.accept(query);
            query.endGroup();
        }
    }

    private String buildListName() {
        // The favorites name ignores organization ids. Otherwise ids {"a","b"} give
        // "promotion_list_organization_a_organization_b", and null or empty ids give
        // "promotion_list".
        if (favoritesOnly) {
            return "favorite/promotion/list";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("promotion_list");

        if (organizationIds != null && organizationIds.length > 0) {
            for (String id : organizationIds) {
                builder.append("_organization_");
                builder.append(id);
            }
        }

        return builder.toString();
    }

    private Function<RealmQuery<EntityItem>, RealmQuery<EntityItem>> createQueryFilter() {
        // Adapts applyFilters to the Function type the query API takes; Function.apply may throw,
        // which lets applyFilters declare Exception.
        return query -> applyFilters(query);
    }

    /**
     * A new set is built on each call, so callers may change the returned set freely.
     */
    public static Set<String> getSearchFields() {
        Set<String> fields = new HashSet<>();

        fields.add("lowerCaseSearchString");
        fields.add("title");
        fields.add("descriptionTitle");

        return fields;
    }

    /**
     * Gives the upper-cased first character of the website as a section key, e.g. "expo.net"
     * becomes "E"; an empty string makes charAt throw.
     */
    private static String getWebsiteInitial(EntityItem entity) throws Exception {
        String name = entity.getWebsite();
        return String.valueOf(name.charAt(0)).toUpperCase();
    }

    // Returns null when a required id restriction leaves nothing to show.
    private RealmQuery applyFilters(RealmQuery query) throws Exception {
        // The restriction and favorites steps both add an in() on realmId, so when both apply only
        // promotions in both id sets remain.
        if (AppHolder.getDatabase().getConfig().restrictsPromotions()) {
            String[] realmIds = RealmUtils.getPromotionNamesArray(promotions.getRealm());
            if (realmIds.length > 0) {
                query.in("realmId", realmIds);
            } else {
                return null;
            }
        }
        if (favoritesOnly) {
            // Favorite ids come from the background realm, while the restriction ids come from the
            // main realm.
            String[] favoriteIds = RealmUtils.getFavoriteIdsArray(promotions.getBackgroundRealm(), UserContentType.PROMOTION);
            if (favoriteIds.length > 0) {
                query.in("realmId", favoriteIds);
            } else {
                return null;
            }
        }
        if (organizationIds != null && organizationIds.length > 0) {
            query.in(RealmUtils.joinWithDots("exhibitor", "realmId"), organizationIds);
        }
        // Extra filters run last, after all id restrictions are in place.
        applyQueryFilters(query);
        return query;
    }

    @Override
    public void bindItem(View view, EntityItem item) {
        // Needs init to have run, since cellManager is created there.
        cellManager.bindItem(view, item, showDetails);
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends EntityItem> clazz) {
        return cellManager.getStyle();
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Override
    public Margins getFooterState() {
        // Colored cells get footer margins of 16dp, 8dp, 16dp and 16dp in Margins.of argument
        // order; other styles keep the base margins.
        if (cellStyle instanceof PromotionCellManager.Layout.Colored) {
            int side = AppUtils.dpToPx(16.0F);
            return Margins.of(side, AppUtils.dpToPx(8.0F), side, AppUtils.dpToPx(16.0F));
        } else {
            return super.getFooterState();
        }
    }

    @Nullable
    @Override
    public String getContentType() {
        return ContentType.PROMOTION.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return favoritesOnly ? PageName.FAVORITE_PROMOTION_LIST.toString() : PageName.PROMOTION_LIST.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return ItemClassification.LIST.toString();
    }

    @Override
    public int getItemViewType(ViewTypeRegistry registry, EntityItem item) {
        return cellManager.configureOptions(registry, item);
    }

    @Override
    public void onItemPress(View view, EntityItem item) {
        // Action is page name and content type joined by "_", label is title and id joined by "_";
        // the event is logged before the click reaches the cell manager.
        String action = getPageName() + "_" + getContentType();
        String label = item.getTitle() + "_" + item.getId();
        String category = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(action, label, category);

        cellManager.onClick(view, item);
    }

    @Override
    public void onItemSelected(int index, EntityItem item, SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onAction(index, item, callback);
    }

    @Override
    public boolean isSearchable() {
        // Search is offered only on non-favorites pages whose preset search query is empty.
        return !favoritesOnly && text.TextUtils2.isEmpty(searchQuery);
    }

    public void setCellStyle(PromotionCellManager.Layout cellStyle) {
        this.cellStyle = cellStyle;
    }

    @Override
    public String getTitle() {
        if (!favoritesOnly) {
            return super.getTitle();
        }
        // Example: three favorites give "<title> (3)"; with none the plain title is returned.
        // getCount may open the query temporarily.
        long count = getCount();
        if (count > 0) {
            return super.getTitle() + " (" + count + ")";
        }
        return super.getTitle();
    }

    void setQueryFilters(Consumer<RealmQuery<?>>[] queryFilters) {
        this.queryFilters = queryFilters;
    }

    void setOrganizationIds(String[] organizationIds) {
        this.organizationIds = organizationIds;
    }

    void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    void setFavoritesOnly(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    @Override
    public void close() {
        promotions.close();
    }

    @Override
    protected RealmListQuery<EntityItem, PromotionRepository> getListController() {
        return promotions;
    }

    @Override
    public int getEmptyImageRes() {
        return favoritesOnly ? ResourceIdsMany.emptyFavoritesImage : super.getEmptyImageRes();
    }

    // Opens the query temporarily when the list has not been initialised yet.
    public int getCount() {
        // Decided before init so that only a query opened here is closed again.
        boolean mustClose = promotions == null;

        if (mustClose) {
            init();
        }
        // No search text is passed, so the count applies the filters but ignores any search
        // string.
        int count = promotions.countMatches(null, getSearchFields(), createQueryFilter());

        if (mustClose) {
            close();
            // Cleared so that a later getCount or init starts from an unopened state.
            promotions = null;
        }
        return count;
    }

    @Override
    public String getEmptyTitle() {
        return favoritesOnly ? AppUtils.resString(StringIds.noFavoritePromotions) : super.getEmptyTitle();
    }

    @Override
    public void init() {
        promotions = new RealmListQuery<>(EntityItem.class);
        promotions.initFromBuilder(PromotionRepository.builder());

        // The cell manager takes cellStyle as it is at this moment, so setCellStyle has to be
        // called before init to have an effect.
        cellManager = new PromotionCellManager(navigator, promotions.getDataSource(), cellStyle);
    }

    @Override
    public BannerPlace getPageTabBar() {
        // Each banner key is built once on first use, e.g. "promotion_list_SponsorSandwichBanner"
        // for an unfiltered list.
        if (pageKey == null) pageKey = buildListName() + "_SponsorSandwichBanner";

        return super.getPageTabBar();
    }

    @Override
    public void setClickListener(ListInfo info) {
        // Sections are headed by the website initial of each promotion.
        promotions.appendSectionsDefault(info, item -> getWebsiteInitial(item));
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null) topTabKey = buildListName() + "_SponsorSplashscreen";

        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) sponsorTabKey = buildListName() + "_SponsorTabBar";

        return super.getSponsorTabBar();
    }

    @Override
    public int getLayoutId(Class<? extends EntityItem> clazz) {
        return cellManager.getLayoutId();
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<EntityItem> fetchCallback, @Nullable String searchQuery) {
        // Items are always ordered by the "order" field, ascending.
        SortSpec sort = new SortSpec(new String[]{"order"}, new Sort[]{Sort.ASCENDING});
        QueryConfig<EntityItem> queryConfig = new QueryConfig<>();
        // Uses the searchQuery argument, not the searchString field.
        queryConfig.searchString = searchQuery;
        queryConfig.searchFields = PromotionListFragment.getSearchFields();
        queryConfig.filter = createQueryFilter();
        queryConfig.sort = sort;

        promotions.executeQuery(fetchCallback, queryConfig);
    }
}
