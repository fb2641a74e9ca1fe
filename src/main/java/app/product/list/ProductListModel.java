/*
 * Drives a product list page: it builds a Realm query for products from the filters set through
 * the package setters, runs it with search and sorting through a RealmListQuery, and hands rows to
 * a ProductCellManager for layout, binding, clicks and actions. init() must run first, since it
 * creates both the list query and the cell manager. Sponsor banner keys and, in favorites mode,
 * the title count and empty state come from the same filter fields, so the setters need to be
 * called before the page is shown.
 */
package app.product.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.action.AppComponent;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.product.Product;
import app.product.ProductRepository;
import app.scroll.ListLayoutHolder;

import io.reactivex.functions.Function;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.ProductCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

import text.TextUtils2;

public class ProductListModel extends ListPageFragment<Product> {
    /**
     * Created in init from the list query's data source; binding, layout, empty state and action
     * calls all go through it.
     */
    private ProductCellManager cellManager;
    private String[] categoryIds;
    private String[] organizationIds;
    private String[] trademarkIds;
    private String[] standIds;
    private boolean favoritesOnly;
    /**
     * Extra conditions from the builder, applied after the id filters.
     */
    private Consumer<RealmQuery<?>>[] queryFilters;
    /**
     * Null until init() runs; countItems may create and discard a temporary one.
     */
    private RealmListQuery<Product, ProductRepository> listQuery;

    @Inject
    ProductListModel(final AppComponent component, CyriVexProvider cyriVexProvider) {
        super(component, cyriVexProvider);
        pageSize = !AppHolder.getDatabase().getSettings().isPagingEnabled();
    }

    /**
     * With a null filter array the query is left unchanged; each filter runs between beginGroup() and endGroup()
     * so its conditions stay inside their own group.
     */
    private void applyQueryFilters(final RealmQuery<?> query) {
        if (queryFilters == null) {
            return;
        }
        // each filter is wrapped in its own group
        for (final Consumer<RealmQuery<?>> filter : queryFilters) {
            query.beginGroup();
            filter.accept(query);
            query.endGroup();
        }
    }

    /**
     * Favorites mode has one fixed key. Otherwise "product_list" gets one segment per id, so
     * trademarks {"t1","t2"} alone give "product_list_trademark_t1_trademark_t2"; stand ids and
     * query filters do not enter the key.
     */
    private String buildCacheKey() {
        if (favoritesOnly) {
            return "favorite/product/list";
        }

        final StringBuilder cacheKey = new StringBuilder("product_list");

        if (categoryIds != null && categoryIds.length > 0) {
            // A single category is keyed by its full path looked up in the list query's Realm, so
            // listQuery must be initialized by then; several categories are keyed by their raw ids
            // in array order.
            if (categoryIds.length == 1) {
                cacheKey.append("_category_").append(RealmUtils.getFullPath(listQuery.getRealm(), categoryIds[0], CategoryEntityType.EXHIBITOR));
            }
            else {
                for (final String id : categoryIds) {
                    cacheKey.append("_category_").append(id);
                }
            }
        }

        if (trademarkIds != null && trademarkIds.length > 0) {
            for (final String id : trademarkIds) {
                cacheKey.append("_trademark_").append(id);
            }
        }

        if (organizationIds != null && organizationIds.length > 0) {
            for (final String id : organizationIds) {
                cacheKey.append("_organization_").append(id);
            }
        }

        return cacheKey.toString();
    }

    private Function<RealmQuery<Product>, RealmQuery<Product>> createQueryFilter() {
        return this::filterQuery;
    }

    public static Set<String> getFieldsToLoad() {
        // Builds a fresh set on each call: search string, name and tag ids always, plus
        // description, category names, bravano names and trademark names when the matching search
        // setting is on.
        final Set<String> fieldsToLoad = new HashSet<>();
        fieldsToLoad.add("lowerCaseSearchString");
        fieldsToLoad.add("name");
        fieldsToLoad.add(ListUtils.joinPath("tags", "realmId"));

        if (AppHolder.getDatabase().getSettings().isDescriptionSearchEnabled()) {
            fieldsToLoad.add("description");
            fieldsToLoad.add("descriptionTitle");
        }
        if (AppHolder.getDatabase().getSettings().isCategorySearchEnabled()) {
            fieldsToLoad.add(ListUtils.joinPath("categoryBindings", "category", "name"));
        }
        if (AppHolder.getDatabase().getSettings().isExhibitorSearchEnabled()) {
            fieldsToLoad.add(ListUtils.joinPath("bravano", "name"));
        }
        if (AppHolder.getDatabase().getSettings().isTrademarkSearchEnabled()) {
            fieldsToLoad.add(ListUtils.joinPath("trademarks", "name"));
        }

        return fieldsToLoad;
    }

    private static String firstLetter(final Product product) throws Exception {
        // Sections use the upper-cased first character of sortKey, so "apple" falls under "A"; an
        // empty sortKey makes charAt throw.
        return String.valueOf(product.getSortKey().charAt(0)).toUpperCase();
    }

    /**
     * Each non-empty id array adds an in() condition, and Realm joins consecutive conditions with
     * AND, so a product must match every given filter; null or empty arrays add nothing.
     */
    private RealmQuery filterQuery(final RealmQuery query) throws Exception {
        if (favoritesOnly) {
            // Favorite ids are read through the list query's background Realm.
            final String[] ids = RealmUtils.getFavoriteIdsArray(listQuery.getBackgroundRealm(), UserContentType.PRODUCT);
            if (ids.length <= 0) {
                // With no favorites the method returns null in place of a query.
                return null;
            }
            query.in("realmId", ids);
        }
        if (categoryIds != null && categoryIds.length > 0) {
            query.in(ListUtils.joinPath("categoryBindings", "category",
                "categoryId"), categoryIds);
        }
        if (organizationIds != null && organizationIds.length > 0) {
            query.in(ListUtils.joinPath("bravano", "realmId"), organizationIds);
        }
        if (trademarkIds != null && trademarkIds.length > 0) {
            query.in(ListUtils.joinPath("trademarks", "realmId"), trademarkIds);
        }
        // Stand IDs are matched against the hall realmId of the bravano' stands.
        if (standIds != null && standIds.length > 0) {
            query.in(
                ListUtils.joinPath(
                    "bravano",
                    "standBindings",
                    "stand",
                    "hall",
                    "realmId"
                ),
                standIds
            );
        }

        applyQueryFilters(query);

        return query;
    }

    @Override
    public void bindItem(final View view, final Product item) {
        cellManager.bindItem(view, item);
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull final Class<? extends Product> layout) {
        // The cell manager's style is returned whatever layout class is asked for.
        return cellManager.getStyle();
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.PRODUCT.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        if (favoritesOnly) {
            return AnalyticsTracker.PageName.FAVORITE_PRODUCT_LIST.toString();
        }
        return AnalyticsTracker.PageName.PRODUCT_LIST.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public int getItemViewType(final ViewTypeRegistry registry, final Product item) {
        return cellManager.addActions(registry, item);
    }

    @Override
    public void onItemPress(final View view, final Product item) {
        // Example: on the plain list the screen name is the PRODUCT_LIST page name, "_" and the
        // PRODUCT content type; the content name joins website and id the same way.
        final String screenName = getPageName() + "_" + getContentType();
        final String contentName = item.getWebsite() + "_" + item.getId();
        final String contentType = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(screenName, contentName, contentType);

        cellManager.onItemClick(view, item);
    }

    @Override
    public void onItemSelected(final int position, final Product item, final SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onActionSelected(position, item, callback);
    }

    @Override
    public boolean isSearchable() {
        // True only when favorites mode is off and no search query is set.
        return !favoritesOnly && TextUtils2.isEmpty(searchQuery);
    }

    void setCategoryIds(final String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public String getTitle() {
        if (!favoritesOnly) {
            return super.getTitle();
        }

        // countItems may build and close a temporary list query; a count of 3 gives "<title> (3)",
        // while 0 leaves the title bare.
        final long itemCount = countItems();
        return itemCount > 0 ? super.getTitle() + " (" + itemCount + ")" : super.getTitle();
    }

    void setQueryFilters(final Consumer<RealmQuery<?>>[] queryFilters) {
        this.queryFilters = queryFilters;
    }

    void setOrganizationIds(final String[] organizationIds) {
        this.organizationIds = organizationIds;
    }

    void setFavoritesOnly(final boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    void setStandIds(final String[] standIds) {
        this.standIds = standIds;
    }

    void setTrademarkIds(final String[] trademarkIds) {
        this.trademarkIds = trademarkIds;
    }

    @Override
    public void close() {
        listQuery.close();
    }

    @Override
    protected RealmListQuery<Product, ProductRepository> getListController() {
        return listQuery;
    }

    @Override
    public int getEmptyImageRes() {
        if (favoritesOnly) {
            return ResourceIdsMany.emptyFavoritesImage;
        }
        return super.getEmptyImageRes();
    }

    public int countItems() {
        // True when listQuery is null, meaning this call creates a temporary list query and must
        // tear it down again.
        final boolean wasInitialized = listQuery == null;
        if (wasInitialized) {
            init();
        }

        // Counts with no search string but the same search fields and filter as observeItems.
        int itemCount = listQuery.countMatches(null, getFieldsToLoad(), createQueryFilter());

        if (wasInitialized) {
            // close() closes the list query, and nulling it lets a later init or count start
            // fresh.
            close();
            listQuery = null;
        }

        return itemCount;
    }

    @Override
    public String getEmptyTitle() {
        if (favoritesOnly) {
            return AppUtils.resString(StringIds.emptyFavoriteProductsTitle);
        }

        return super.getEmptyTitle();
    }

    @Override
    public void init() {
        // Replaces any earlier list query and cell manager, binding the new cell manager to the
        // new query's data source.
        listQuery = new RealmListQuery<>(Product.class);
        listQuery.initFromBuilder(ProductRepository.builder());
        cellManager = new ProductCellManager(navigator, listQuery.getDataSource());
    }

    @Override
    public BannerPlace getPageTabBar() {
        // Banner keys are computed once and kept, so filters changed afterwards do not alter them.
        if (pageKey == null) {
            pageKey = buildCacheKey() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public void setClickListener(final ListInfo listInfo) {
        // Groups rows into sections by the first letter of each product's sort key.
        listQuery.appendSectionsDefault(listInfo, product -> firstLetter(product));
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null) {
            topTabKey = buildCacheKey() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = buildCacheKey() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public int getLayoutId(final Class<? extends Product> cellType) {
        return cellManager.getLayoutId();
    }

    @Override
    public void observeItems(final ListDataManager.FetchCallback<Product> fetchCallback, @Nullable final String searchString) {
        // Rows are sorted by orderKey ascending, and search looks in the fields from
        // getFieldsToLoad.
        final SortSpec sort = new SortSpec(
            new String[] { "orderKey" },
            new Sort[] { Sort.ASCENDING }
        );

        final QueryConfig<Product> config = new QueryConfig<>();
        config.searchString = searchString;
        config.searchFields = getFieldsToLoad();
        config.filter = createQueryFilter();
        config.sort = sort;

        listQuery.executeQuery(fetchCallback, config);
    }
}
