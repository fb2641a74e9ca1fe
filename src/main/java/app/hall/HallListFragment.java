/*
 * Shows halls from a Realm-backed query as a non-searchable list page with sponsor banners and
 * analytics tracking. HallListBuilder fills listType, categoryIds, realmIds and filterText through
 * the package-private setters. init() then creates the query data source and an ActionCellManager
 * configured from those values, so the setters must run before init(). observeItems() runs the
 * query sorted by orderKey with category and realm filters. Rendering, layout and clicks go to the
 * cell manager, and close() releases the data source.
 */
package app.hall;

import android.view.View;

import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.exhibition.Hall;
import app.exhibition.HallRepository;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import io.reactivex.functions.Function;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.listengine.ListDataManager.FetchCallback;
import app.listengine.ListInfo;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

public class HallListFragment extends ListPageFragment<Hall> {

    /**
     * Null until init(). getListController, close, setClickListener and observeItems all
     * dereference it, so each needs init() to have run first.
     */
    private RealmListQuery<Hall, HallRepository> dataSource;
    private ActionCellManager cellManager;
    private ActionCellManager.ActionType listType;
    private String[] categoryIds;
    private String[] realmIds;
    private String filterText;

    @Inject
    HallListFragment(
            AppComponent appComponent,
            CyriVexProvider cyriVexProvider
    ) {
        super(appComponent, cyriVexProvider);
    }

    @Override
    public BannerPlace getPageTabBar() {
        // The default key is filled in only when none is set yet, so a key assigned earlier takes
        // precedence.
        if (pageKey == null) {
            pageKey = "organization_hall_list_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = "organization_hall_list_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.HALL_LIST.toString();
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.HALL.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void close() {
        dataSource.close();
    }

    @Override
    protected RealmListQuery<Hall, HallRepository> getListController() {
        return dataSource;
    }

    @Override
    public void init() {
        dataSource = new RealmListQuery<>(Hall.class);
        dataSource.initFromBuilder(HallRepository.builder());

        // Only listType, categoryIds and filterText reach the cell manager; realmIds are used
        // solely by the query filter.
        cellManager = new ActionCellManager(navigator);
        cellManager.setType(listType);
        cellManager.setArgKeys(categoryIds);
        cellManager.setHallKey(filterText);

    }

    @Override
    public void setClickListener(ListInfo listInfo) {
        // Reports the data source's current count as the list's item count.
        listInfo.itemCount = dataSource.getCount();
    }

    @Override
    public int getLayoutId(Class<? extends Hall> clazz) {
        return cellManager.getLayoutId();
    }

    @Override
    public void bindItem(View v, Hall hall) {
        cellManager.bind(v, hall);
    }

    @Override
    public void onItemPress(View v, Hall hall) {
        // Analytics is logged before the click is passed on. For a hall titled "A" with ID 7,
        // contentName is "A_7"; contentId joins page name and content type with an underscore.
        String contentId = getPageName() + "_" + getContentType();
        String contentName = hall.getTitle() + "_" + hall.getId();
        String contentType = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(contentId, contentName, contentType);
        cellManager.onClick(v, hall);
    }

    @Override
    public void observeItems(FetchCallback<Hall> callback, @Nullable String searchString) {
        // Halls are always sorted by orderKey ascending; the two arrays pair field and direction
        // by index.
        String[] sortFields = {"orderKey"};
        Sort[] sortDirections = {Sort.ASCENDING};
        
        SortSpec sort = new SortSpec(sortFields, sortDirections);
        
        QueryConfig config = new QueryConfig<>();
        config.searchString = searchString;
        config.searchFields = searchFields();
        // The filter is a function over the Realm query, so categoryIds and realmIds are read when
        // it runs, not when observeItems builds the config.
        config.filter = buildQueryFunction();
        config.sort = sort;
        
        dataSource.executeQuery(callback, config);
    }

    private Function<RealmQuery<Hall>, RealmQuery<Hall>> buildQueryFunction() {
        // RxJava's Function.apply may throw Exception, which lets this lambda call applyFilters
        // despite its throws clause.
        return queryBuilder -> applyFilters(queryBuilder);
    }

    private Set<String> searchFields() {
        Set<String> fields = new HashSet<>();
        fields.add("lowerCaseSearchString");
        fields.add("displayName");
        return fields;
    }

    /**
     * Each present filter is added as an IN condition, and Realm ANDs successive conditions, so
     * when both are set a hall must match both. Null or empty arrays add nothing; with neither
     * set, every hall is returned. Example: categoryIds {"c1"} keeps halls with a stand whose
     * bound exhibitor has category c1.
     */
    private RealmQuery applyFilters(RealmQuery queryBuilder) throws Exception {
        // category filter
        if (categoryIds != null && categoryIds.length > 0) {
            String categoryField = ListUtils.joinPath("stands", "standBindings", "exhibitor", "categoryBindings", "category", "categoryId");
            queryBuilder.in(categoryField, categoryIds);
        }
        // realm filter
        if (realmIds != null && realmIds.length > 0) {
            String realmKey = "realmId";
            queryBuilder.in(realmKey, realmIds);
        }
        return queryBuilder;
    }

    void setCategoryIds(String[] value) {
        this.categoryIds = value;
    }

    void setListType(ActionCellManager.ActionType value) {
        this.listType = value;
    }

    void setRealmIds(String[] value) {
        this.realmIds = value;
    }

    void setFilterText(String value) {
        this.filterText = value;
    }

}
