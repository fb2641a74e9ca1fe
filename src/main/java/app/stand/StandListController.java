/*
 * A list page of exhibition stands loaded through a Realm list query. init() must run first,
 * because it creates the list query and the cell manager that most other methods use. observeItems
 * builds a query config and runs it through the list query. The config holds the caller's search
 * text, two search fields, an ascending sort on orderKey, and a filter that narrows results to the
 * id arrays set by StandListBuilder. Binding, layout and taps go through the SearchCellManager,
 * and each tap is also logged to analytics.
 */
package app.stand;

import android.view.View;

import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.exhibition.Stand;
import app.exhibition.StandRepository;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.list.cellmanager.SearchCellManager;

import io.reactivex.functions.Function;

import app.listengine.ListDataManager.FetchCallback;
import app.listengine.ListInfo;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

public class StandListController extends ListPageFragment<Stand> {

    /**
     * Assigned in init(). getListController, setClickListener, observeItems and close use it
     * directly, so they depend on init() having run.
     */
    private RealmListQuery<Stand, StandRepository> listAdapter;
    private SearchCellManager cellManager;
    /**
     * Id filters copied in by StandListBuilder.build(). Null or empty means that field is not
     * restricted.
     */
    private String[] exhibitorIds;
    private String[] categoryIds;
    private String[] productIds;
    private String[] promotionIds;

    @Inject
    StandListController(AppComponent appComponent, CyriVexProvider sponsorProvider) {
        super(appComponent, sponsorProvider);
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.STAND_LIST.toString();
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.STAND.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    protected RealmListQuery<Stand, StandRepository> getListController() {
        return listAdapter;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    public void init() {
        listAdapter = new RealmListQuery<>(Stand.class);
        listAdapter.initFromBuilder(StandRepository.builder());
        cellManager = new SearchCellManager(navigator);
    }

    @Override
    public void setClickListener(ListInfo info) {
        // Only copies the query's current count into info.itemCount; no listener is attached here.
        info.itemCount = listAdapter.getCount();
    }

    @Override
    public void bindItem(View view, Stand item) {
        cellManager.bindItem(view, item);
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        // Supplies a default sponsor key only when none has been set, so a key assigned earlier
        // wins. The base class then resolves the banner place.
        if (sponsorTabKey == null) {
            sponsorTabKey = "organization_hall_list_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public int getLayoutId(Class<? extends Stand> aClass) {
        // Every stand uses the cell manager's single layout, so the item class plays no part.
        return cellManager.getLayoutId();
    }

    @Override
    public void observeItems(FetchCallback<Stand> callback, @Nullable String searchString) {
        SortSpec sort = new SortSpec(new String[]{"orderKey"}, new Sort[]{Sort.ASCENDING});
        QueryConfig queryConfig = new QueryConfig<>();
        // The search text, null included, is passed on as it is; RealmListQuery decides how to
        // apply it.
        queryConfig.searchString = searchString;
        queryConfig.searchFields = searchFields();
        // The filter is a method reference, so applyFilters reads the id fields when the filter is
        // applied, not when it is created here.
        queryConfig.filter = createQueryFilter();
        queryConfig.sort = sort;

        listAdapter.executeQuery(callback, queryConfig);
    }

    private Function<RealmQuery<Stand>, RealmQuery<Stand>> createQueryFilter() {
        return this::applyFilters;
    }

    /**
     * Search matches against the lower-case search field and displayName. A new set is built on
     * every call.
     */
    private Set<String> searchFields() {
        Set<String> searchFields = new HashSet<>();
        searchFields.add("lowerCaseSearchString");
        searchFields.add("displayName");
        return searchFields;
    }

    /**
     * Each non-empty id array adds an in() condition on a linked field path built by
     * ListUtils.joinPath. The conditions chain on one query, so Realm combines them with AND.
     * Example: exhibitorIds {"e1"} and productIds {"p1"} keep only stands linked both to exhibitor
     * e1 and to product p1.
     */
    private RealmQuery applyFilters(RealmQuery query) throws Exception {
        if (exhibitorIds != null && exhibitorIds.length > 0) {
            query.in(ListUtils.joinPath("standBindings", "exhibitor", "realmId"), exhibitorIds);
        }

        if (categoryIds != null && categoryIds.length > 0) {
            query.in(ListUtils.joinPath("standBindings", "categoryBindings", "category", "categoryId"), categoryIds);
        }

        if (productIds != null && productIds.length > 0) {
            query.in(ListUtils.joinPath("products", "realmId"), productIds);
        }

        if (promotionIds != null && promotionIds.length > 0) {
            query.in(ListUtils.joinPath("promotions", "realmId"), promotionIds);
        }

        return query;
    }

    void setExhibitorIds(String[] exhibitorIds) {
        this.exhibitorIds = exhibitorIds;
    }

    void setCategoryIds(String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    void setProductIds(String[] productIds) {
        this.productIds = productIds;
    }

    void setPromotionIds(String[] promotionIds) {
        this.promotionIds = promotionIds;
    }

    @Override
    public void close() {
        // Closes the list query that init() created.
        listAdapter.close();
    }

    @Override
    public void onItemPress(View view, Stand item) {
        // The analytics category joins the page name and the content type. The action joins the
        // stand's title and id; for example, a stand titled Foo with id 7 logs the action Foo_7.
        String category = getPageName() + "_" + getContentType();
        String action = item.getTitle() + "_" + item.getId();
        String label = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(category, action, label);
        // Logging happens before the cell manager handles the click.
        cellManager.onItemClick(view, item);
    }
}
