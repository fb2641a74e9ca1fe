/*
 * Trademark list page that queries trademarks from Realm and supplies titles, empty states,
 * banners, cells and analytics to the ListPageFragment base. The builder sets the filter arrays
 * and the favorites flag. init creates the RealmListQuery and the cell manager, and observeItems
 * runs a query sorted by orderKey whose filter comes from applyFilters. getCount feeds the same
 * filter and opens and closes its own data source when none exists. View types, binding, clicks,
 * options and the empty style are handed to TrademarkCellManager, which exists only after init.
 */
package app.trademark2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import app.scroll.ListLayoutHolder;
import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;
import trademark.Trademark;
import trademark.TrademarkManager;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.TrademarkCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The trademark list presenter
 */
public class TrademarkListPresenter extends ListPageFragment<Trademark> {

    /**
     * Null until init, and set back to null after getCount used a temporary one; observeItems,
     * close and setClickListener use it without a null check.
     */
    private RealmListQuery<Trademark,TrademarkManager>  dataSource;
    /**
     * Created in init from the data source's underlying source; every cell method below delegates
     * to it.
     */
    private TrademarkCellManager cellManager;
    /**
     * Filter arrays copied in by the builder; a null or empty array adds no condition in
     * applyFilters.
     */
    private String[] categoryIds;
    private String[] organizationIds;
    private String[] standIds;
    private String[] productIds;
    private boolean favoritesOnly;

    @Inject
    TrademarkListPresenter(AppComponent navigator, CyriVexProvider cyriVexProvider) {
        super(navigator,cyriVexProvider);
        // Paging stays on unless the database config disables it.
        pageSize = !AppHolder.getDatabase().getConfig().isPagingDisabled();
    }


    @Override
    public String getTitle() {
        if (!favoritesOnly) {
            return super.getTitle();
        }
        // With favoritesOnly and 3 matching favorites the title becomes "<base title> (3)"; with 0
        // the count suffix is dropped.
        final long count =  getCount();
        if (count <= 0) {
            return super.getTitle();
        } else {
            return super.getTitle() + " (" + count + ")";
        }
    }

    @Override
    public String getEmptyTitle() {
        if (favoritesOnly) {
            return AppUtils.resString(StringIds.emptyFavoriteTrademarks);
        } else {
            return super.getEmptyTitle();
        }
    }

    @Override
    public int getEmptyImageRes() {
        if (favoritesOnly) {
            return ResourceIdsMany.emptyFavoritesImage;
        } else {
            return super.getEmptyImageRes();
        }
    }

    @Override
    public BannerPlace getPageTabBar() {
        // The banner keys are computed once and then kept, so later filter changes do not alter
        // them; the other two banner getters follow the same pattern with their own suffixes.
        if (pageKey == null){
            pageKey = buildCacheKey() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null){
            topTabKey = buildCacheKey() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null){
            sponsorTabKey  = buildCacheKey() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    /**
     * Favorites ignore every filter. Otherwise, with categoryIds {a,b} and productIds {p}, the key
     * is trademark_list_category_a_category_b_product_p. Stand ids never enter the key. A single
     * category uses its full path looked up in dataSource's realm, so dataSource must already be
     * set.
     */
    private String buildCacheKey() {
        if (favoritesOnly) {
            return "favorite/trademark/list";
        }

        StringBuilder key = new StringBuilder("trademark_list");
        if (categoryIds != null && categoryIds.length > 0) {
            if (categoryIds.length == 1){
                String fullPath = RealmUtils.getFullPath(dataSource.getRealm(), categoryIds[0], CategoryEntityType.EXHIBITOR);
                key.append("_category_").append(fullPath);
            } else {
                for (String id : categoryIds) {
                    key.append("_category_").append(id);
                }
            }
        }
        if (productIds != null && productIds.length > 0) {
            for (String id : productIds) {
                key.append("_product_").append(id);
            }
        }
        if (organizationIds != null && organizationIds.length > 0) {
            for (String id : organizationIds) {
                key.append("_organization_").append(id);
            }
        }
        return key.toString();
    }

    /**
     * Wraps applyFilters as an RxJava Function, so the query code can apply it to each RealmQuery.
     */
    private io.reactivex.functions.Function<RealmQuery<Trademark>, RealmQuery<Trademark>> buildQueryFilter() {
        return query -> applyFilters(query);
    }

    /**
     * Fields matched by a search string: the search string, name and tag ids always, plus
     * description fields, category names, bravano names and product names as each config flag
     * allows; the config is read on every call.
     */
    public static Set<String> getRealmFields() {
        final Set<String> fields = new HashSet<>();
        fields.add("lowerCaseSearchString");
        fields.add("name");
        fields.add(ListUtils.joinPath("tags", "realmId"));
        if (AppHolder.getDatabase().getConfig().isDescriptionSearchEnabled()) {
            fields.add("description");
            fields.add("descriptionTitle");
        }
        if (AppHolder.getDatabase().getConfig().isCategorySearchEnabled()) {
            fields.add(ListUtils.joinPath("categoryBindings", "category", "name"));
        }
        if (AppHolder.getDatabase().getConfig().isExhibitorSearchEnabled()) {
            fields.add(ListUtils.joinPath("bravano", "name"));
        }
        if (AppHolder.getDatabase().getConfig().isProductSearchEnabled()) {
            fields.add(ListUtils.joinPath("products", "name"));
        }
        return fields;
    }

    /**
     * Section letter: the first character of the subtitle, upper-cased; an empty subtitle makes
     * charAt throw.
     */
    private static String getFirstLetter(Trademark s) throws Exception {
        return String.valueOf(s.getSubtitle().charAt(0)).toUpperCase();
    }

    /**
     * Each non-empty array adds an in condition on its own path and narrows the query further.
     * Favorite ids are read from the background realm.
     */
    private RealmQuery applyFilters(RealmQuery query) throws Exception {

        if (favoritesOnly) {
            final String[] favoriteIdsArray = RealmUtils.getFavoriteIdsArray(dataSource.getBackgroundRealm(), UserContentType.TRADEMARK);
            if (favoriteIdsArray.length <= 0) {
                //no trademark is marked as favorite, so there is no query
                return null;
            }
            query.in("realmId", favoriteIdsArray);
        }
        if (categoryIds != null && categoryIds.length > 0){
            final String path = ListUtils.joinPath("categoryBindings", "category", "categoryId");
            query.in(path, categoryIds);
        }
        if (organizationIds != null && organizationIds.length > 0){
            final  String path = ListUtils.joinPath("bravano", "realmId");
            query.in(path, organizationIds);
        }
        if (productIds != null && productIds.length > 0){
            final  String path = ListUtils.joinPath("products", "realmId");
            query.in(path, productIds);
        }
        if (standIds != null && standIds.length > 0){
            // Stand ids are matched against the hall realmId reached through bravano stand
            // bindings.
            final String path = ListUtils.joinPath("bravano", "standBindings", "stand", "hall", "realmId");
            query.in(path, standIds);
        }
        return query;
    }


    /**
     * Package-private setters called by TrademarkListBuilder.build; the arrays are stored as
     * given.
     */
    void setCategoryIds(String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    void setOrganizationIds(String[] organizationIds) {
        this.organizationIds = organizationIds;
    }

    void setStandIds(String[] standIds) {
        this.standIds = standIds;
    }

    void setProductIds(String[] productIds) {
        this.productIds = productIds;
    }

    void setFavoritesOnly(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public void init() {
        // Must run before the cell methods or observeItems; getCount also calls it when dataSource
        // is null.
        dataSource = new RealmListQuery<>(Trademark.class);
        dataSource.initFromBuilder(TrademarkManager.builder());
        cellManager = new TrademarkCellManager(navigator, dataSource.getDataSource());
    }

    @Override
    public void close() {
        // getCount relies on this to discard the temporary data source it opened.
        dataSource.close();
    }

    public int getCount() {
        // True only when this call created the data source, so the method closes only what it
        // opened.
        boolean hasDataSource = false;
        if (dataSource == null) {
            init();
            hasDataSource = true;
        }
        // Uses the same search fields and filter that observeItems uses.
        final int result = dataSource.countMatches(null, getRealmFields(), buildQueryFilter());
        if (hasDataSource) {
            close();
            // Nulled, so the next getCount knows to create a fresh source again.
            dataSource = null;
        }
        return result;
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<Trademark> callback, @Nullable String searchString) {

        // Sorted by orderKey ascending only; the sections come later from setClickListener.
        final SortSpec sortSpec = new SortSpec(
                new String[]{ "orderKey" },
                new Sort[]{  Sort.ASCENDING  }
        );
        final QueryConfig<Trademark> queryConfig = new QueryConfig<>();
        queryConfig.searchString = searchString;
        queryConfig.searchFields = getRealmFields();
        queryConfig.filter = buildQueryFilter();
        queryConfig.sort = sortSpec;

        dataSource.executeQuery(callback,queryConfig);
    }

    @Override
    public void setClickListener(ListInfo listInfo) {
        // Groups items into sections keyed by getFirstLetter.
        dataSource.appendSectionsDefault(listInfo, TrademarkListPresenter::getFirstLetter);
    }

    @Override
    public int getItemViewType(ViewTypeRegistry viewTypeRegistry, Trademark trademark) {
        return cellManager.addOptions(viewTypeRegistry, trademark);
    }

    @Override
    public int getLayoutId(Class<? extends Trademark> viewType) {
        return cellManager.getLayoutId();
    }

    @Override
    public void bindItem(View view, Trademark trademark) {
        cellManager.bindView(view, trademark);
    }

    @Override
    public void onItemPress(View view, Trademark trademark) {
        final String eventName = getPageName() +"_" + getContentType();
        // For a trademark named N with id 7 the content id is N_7.
        final String contentId = trademark.getName() + "_" + trademark.getId();
        final String contentType = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(eventName,contentId,contentType);
        cellManager.onClick(view, trademark);
    }

    @Override
    public void onItemSelected(int position, Trademark item, SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onOptionSelected(position, item, callback);
    }

    @Override
    public boolean isSearchable() {
        // Search is offered only on the non-favorites list and only when no search query was
        // preset through the builder.
        return !favoritesOnly && com.google.common.base.Strings.isNullOrEmpty(this.searchQuery);
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends Trademark> classType) {
        return cellManager.getStyle();
    }

    @Override
    protected RealmListQuery<Trademark, TrademarkManager> getListController() {
        return dataSource;
    }


    @Nullable
    @Override
    protected String getTrackingPageName() {
        // Returns null; item presses log analytics through getPageName and getContentType instead.
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    public String getPageName() {
        // Favorites and plain lists report different page names, which also prefix the event name
        // in onItemPress.
        return  favoritesOnly ? AnalyticsTracker.PageName.FAVORITE_TRADEMARK_LIST.toString() : AnalyticsTracker.PageName.TRADEMARK_LIST.toString();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.TRADEMARK.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }
}
