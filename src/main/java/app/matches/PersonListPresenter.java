/*
 * Lists person profile records as PersonView cells, optionally limited to the user's favorites and
 * to id filters supplied by PersonListBuilder. init creates a RealmListQuery over ProfileRecord
 * and a MatchCellManager on its data source. observeItems then gives the query a config with
 * search fields, a sort and createQueryFilter, and publishPersons converts each result record
 * before passing the list on. The same filter drives countPersons, which feeds the favorites
 * title. favoriteOnly also switches the analytics page name, the empty-state texts and the list
 * key from which banner keys are derived.
 */
package app.matches;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.PersonView;

import app.exhibitor.query.QueryConfig;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.MergedList;
import app.list.SortSpec;
import app.match.backend.UserProfileStore;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;
import app.scroll.ListLayoutHolder;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import io.realm.RealmQuery;
import io.realm.Sort;
import sponsor.banner.BannerPlace;
import io.reactivex.functions.Function;
import text.TextUtils2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public class PersonListPresenter extends ListPageFragment<PersonView> {

    protected UserProfileStore userSession;

    protected MatchCellManager cellManager;

    /**
     * Created in init and set to null in close. countPersons checks for null to decide whether it
     * must open a temporary one.
     */
    protected RealmListQuery<ProfileRecord, PersonStore> dataSource;

    /**
     * Filter map shared with the builder that set it. It must be non-null before any query, since
     * applyFilters and getEmptyTitle read it directly.
     */
    private Map<PersonFilterKey, String[]> filterValues;

    private boolean favoriteOnly;

    @Inject
    PersonListPresenter(AppComponent appComponent,
                        CyriVexProvider cyriVexProvider,
                        UserProfileStore userSession) {
        super(appComponent, cyriVexProvider);
        this.userSession = userSession;
        // favoriteOnly is still false during construction, so this always stores false.
        // setFavoriteOnly repeats the formula with the real flag.
        pageSize = !AppHolder.getDatabase().getSettings().isFavoriteOnlyDisabled() && favoriteOnly;
    }

    /**
     * Returned as a method reference, so the filter runs when the query executes and uses the
     * flags and filters current at that time.
     */
    private Function<RealmQuery<ProfileRecord>, RealmQuery<ProfileRecord>> createQueryFilter() {
        return this::applyQueryFilter;
    }

    /**
     * Each present key adds one in clause on its link path. Realm combines successive clauses with
     * AND, so a record must satisfy every supplied filter.
     */
    private void applyFilters(RealmQuery<ProfileRecord> query) {
        if (this.filterValues.containsKey(PersonFilterKey.MATCH_CATEGORY_IDS)) {
            query.in(ListUtils.joinPath("sotUserLink", "matchCategoryBindings", "category",
                        "categoryId"), filterValues.get(PersonFilterKey.MATCH_CATEGORY_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.EVENT_DATE_CATEGORY_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "eventDates", "categoryBindings", "category", "categoryId"),
                    filterValues.get(PersonFilterKey.EVENT_DATE_CATEGORY_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.EVENT_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "events", "realmId"),
                    filterValues.get(PersonFilterKey.EVENT_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.EVENT_DATE_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "eventDates", "realmId"),
                    filterValues.get(PersonFilterKey.EVENT_DATE_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.EXHIBITOR_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "bravano", "realmId"),
                    filterValues.get(PersonFilterKey.EXHIBITOR_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.NEWS_ITEM_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "newsItems", "realmId"),
                    filterValues.get(PersonFilterKey.NEWS_ITEM_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.PERSON_FUNCTION_IDS)) {
            query.in(ListUtils.joinPath("personBindings", "personFunction", "realmId"),
                    filterValues.get(PersonFilterKey.PERSON_FUNCTION_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.PERSON_IDS)) {
            // PERSON_IDS matches the record's own realmId, not a linked object.
            query.in("realmId",
                    filterValues.get(PersonFilterKey.PERSON_IDS));
        }

        if (this.filterValues.containsKey(PersonFilterKey.PERSON_CATEGORY_IDS)) {
            query.in(ListUtils.joinPath("categoryBindings", "category", "categoryId"),
                    filterValues.get(PersonFilterKey.PERSON_CATEGORY_IDS));
        }
    }

    private RealmQuery applyQueryFilter(RealmQuery realmQuery) throws Exception {
        if (favoriteOnly) {
            String[] personIds = RealmUtils.getFavoriteIdsArray(dataSource.getBackgroundRealm(), UserContentType.PERSON);
            if (personIds.length > 0) {
                realmQuery.in("realmId", personIds);
            } else {
                // Returns null instead of the query when no favorites exist, because leaving out
                // the in clause would match every person rather than none.
                return null;
            }
        }

        // Id filters apply on top of the favorites restriction, not instead of it.
        applyFilters(realmQuery);

        return realmQuery;
    }

    /**
     * Builds a new set on each call, so callers may modify it. The last four fields search the
     * same attributes through the sotUserLink link.
     */
    public static Set<String> getSearchFields() {
        Set<String> searchFields = new HashSet<>();
        searchFields.add("lowerCaseSearchString");
        searchFields.add("displayName");
        searchFields.add("company");
        searchFields.add("position");
        searchFields.add(RealmUtils.joinWithDots("sotUserLink", "lowerCaseSearchString"));
        searchFields.add(RealmUtils.joinWithDots("sotUserLink", "displayName"));
        searchFields.add(RealmUtils.joinWithDots("sotUserLink", "company"));
        searchFields.add(RealmUtils.joinWithDots("sotUserLink", "position"));
        return searchFields;
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<PersonView> fetchCallback, @Nullable String searchQuery) {

        // Sorted by orderKey, then lastName, then displayName, all ascending. The section letters
        // from getSortLetter rely on orderKey being the first sort field.
        SortSpec sortSpec = new SortSpec(new String[]{"orderKey",
                "lastName", "displayName" },
                new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING});

        QueryConfig<ProfileRecord> config = new QueryConfig<>();
        config.searchString = searchQuery;
        config.searchFields = getSearchFields();
        config.filter = createQueryFilter();
        config.sort = sortSpec;

        dataSource.executeQuery(result -> publishPersons(fetchCallback, result), config);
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

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.PERSON.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        if (favoriteOnly) {
            return AnalyticsTracker.PageName.FAVORITE_PERSON_LIST.toString();
        } else {
            return AnalyticsTracker.PageName.PERSON_LIST.toString();
        }
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public void bindItem(View cell, PersonView item) {
        cellManager.bind(cell, item);
    }

    @Override
    public void onItemPress(View actionView, PersonView item) {
        cellManager.onClick(actionView, item);
    }

    @Override
    public boolean isSearchable() {
        // Searching is offered only on the full list without a preset query. A favorites list, or
        // one opened with withSearchQuery text, shows no search.
        return !favoriteOnly && TextUtils2.isEmpty(searchQuery);
    }

    @Override
    public String getTitle() {
        if (!favoriteOnly) {
            return super.getTitle();
        }
        // Runs a separate count query on every call. For example, a base title T with three
        // favorites becomes "T (3)", while zero favorites leave the plain title.
        long count = countPersons();
        if (count > 0L) {
            return super.getTitle() + " (" + count + ")";
        }
        return super.getTitle();
    }

    @Override
    public int getItemViewType(ViewTypeRegistry registry, PersonView item) {
        return cellManager.bindActionItems(registry, item);
    }

    @Override
    public void onItemSelected(int position, PersonView item, SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onActionClicked(position, item, callback);
    }

    void setFavoriteOnly(boolean favoriteOnly) {
        this.favoriteOnly = favoriteOnly;
        // Recomputed on each change of the flag. It is true only when favorites are requested and
        // the database settings do not disable favorite-only mode.
        pageSize = !AppHolder.getDatabase().getSettings().isFavoriteOnlyDisabled() && favoriteOnly;
    }

    /**
     * Stores the caller's map itself, not a copy.
     */
    void setFilters(Map<PersonFilterKey, String[]> filters) {
        this.filterValues = filters;
    }

    @Override
    public void close() {
        dataSource.close();
        // Nulling the field lets countPersons tell that no data source is open.
        dataSource = null;
    }

    @Override
    protected RealmListQuery<ProfileRecord, PersonStore> getListController() {
        return this.dataSource;
    }

    @Override
    public int getLayoutId(Class<? extends PersonView> itemClass) {
        return cellManager.getLayoutId();
    }

    @Override
    public int getItemBackground(Class<? extends PersonView> itemClass) {
        // Returns 0 instead of the base background when the person list setting is off.
        if (AppHolder.getDatabase().getSettings().isPersonListEnabled()) {
            return super.getItemBackground(itemClass);
        }
        return 0;
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends PersonView> itemClass) {
        return cellManager.getStyle();
    }

    @Override
    public int getEmptyImageRes() {
        if (favoriteOnly) {
            return CoreIds.emptyFavorites;
        } else {
            return super.getEmptyImageRes();
        }
    }

    @Override
    public String getEmptyTitle() {
        // Favorites take precedence, so a favorites list filtered by match category still shows
        // the favorites empty text.
        if (favoriteOnly) {
            return AppUtils.resString(StringIds.emptyFavoritePersons);
        } else if (filterValues.containsKey(PersonFilterKey.MATCH_CATEGORY_IDS)) {
            return AppUtils.resString(StringIds.emptyMatchPersons);
        } else {
            return super.getEmptyTitle();
        }
    }

    @NonNull
    protected String getListKey() {
        // Used as the prefix of the three banner keys below, giving for example
        // "person_list_SponsorTabBar" or "favorite/person/list_SponsorSandwichBanner".
        if (favoriteOnly) {
            return "favorite/person/list";
        }
        return "person_list";
    }

    @Override
    public BannerPlace getTopTabBar() {
        // Each banner key is derived once and then kept, so favoriteOnly must be set before the
        // first of these calls. A later change keeps the old prefix.
        if (topTabKey == null) {
            topTabKey = getListKey() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = getListKey() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public BannerPlace getPageTabBar() {
        if (pageKey == null) {
            pageKey = getListKey() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public void init() {
        // Creates a new query object on each call, and cellManager is rebuilt on that new data
        // source.
        dataSource = new RealmListQuery<>(ProfileRecord.class);
        dataSource.initFromBuilder(PersonStore.builder());

        cellManager = new MatchCellManager(navigator, dataSource.getDataSource());
    }

    @Override
    public void setClickListener(ListInfo listInfo) {
        // Adds alphabetical section headers from the first letter of each record's orderKey.
        dataSource.appendSectionsDefault(listInfo, PersonListPresenter::getSortLetter);
    }

    private static String getSortLetter(ProfileRecord profileRecord) throws Exception {
        // Takes the first character of orderKey in upper case, so "schmidt" gives "S". orderKey
        // must be non-empty, or charAt(0) throws.
        return String.valueOf(profileRecord.getOrderKey().charAt(0)).toUpperCase();
    }

    public int countPersons() {
        // Lets the count work before init, for example from getTitle, by opening a data source
        // just for this call.
        boolean createInternal = dataSource == null;
        if (createInternal) {
            // no data source yet, create a temporary one
            init();
        }

        // Uses the same search fields and filter as observeItems, with null where the list passes
        // its search text.
        int count = dataSource.countMatches(null, getSearchFields(), createQueryFilter());

        if (createInternal) {
            // make sure to close datasets that were created
            // only for this result value
            close();
        }

        return count;
    }

    private void publishPersons(ListDataManager.FetchCallback callback, List result) {
        // The merged records are stored on dataSource before conversion. The callback then
        // receives one PersonView per record via toMatchRecords.
        MergedList<ProfileRecord> resultList = new MergedList<>(result);
        dataSource.setResults(resultList);
        callback.onItemsLoaded(resultList.stream().map(ProfileRecord::toMatchRecords).collect(Collectors.toList()));
    }
}
