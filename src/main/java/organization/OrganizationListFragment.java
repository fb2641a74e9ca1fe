/*
 * Shows a list of StandBinding rows (an exhibitor tied to a stand) with analytics, section headers
 * and mode-dependent sorting. The package setters configure filters, mode, source type, ordering,
 * click mode and sectioning, and init must run after them. It builds the ExhibitorListQuery from
 * the filters and derives the stand-filter flag, then builds the ExhibitorRepository and
 * ListCellManager on the engine's Realms. Row callbacks delegate to the ListCellManager,
 * observeItems starts the query, setClickListener adds headers through sectionTitle, and close
 * releases the engine and repository.
 */
package organization;

import android.view.View;

import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.catalog.CategoryEntityType;
import app.data.model.ExhibitorRepository;
import app.exhibition.StandBinding;
import app.exhibition.StandBindingRepository;
import app.exhibition.StandBindingType;
import app.exhibitor.query.ExhibitorListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import io.realm.Sort;
import cyrivex.CyriVexProvider;
import sponsor.banner.BannerPlace;

import java.util.Map;

import javax.inject.Inject;

public class OrganizationListFragment extends ListPageFragment<StandBinding> {

    /**
     * HALL sorts and sections by hall name; DEFAULT sorts by stand type under a stand filter and
     * otherwise uses the engine's default fetch.
     */
    public enum DisplayMode {
        DEFAULT, HALL
    }

    private ListCellManager cellManager;
    private ExhibitorListQuery<StandBinding, StandBindingRepository> listEngine;
    /**
     * Maps filter keys to value arrays and must be set before init, which passes it to the engine
     * and checks it for STAND_IDS; getPageName reads its keys.
     */
    private Map<ListFilterKey, String[]> filters;
    private boolean showCount;
    private DisplayMode mode;
    private app.globalsearch.ListMode sourceType;
    private ListCellManager.ClickMode cellCallback;
    private CategoryEntityType ordering;
    private ListUtils.SectionMode sectionsMode;
    /**
     * True only when the database config enables stand-type sections and the filters contain
     * STAND_IDS; every init recomputes it.
     */
    private boolean hasStandFilter;
    private ExhibitorRepository dataSource;

    @Inject
    OrganizationListFragment(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    @Override
    public int getItemViewType(ViewTypeRegistry registry, StandBinding standLink) {
        // View type and click options come from the binding's exhibitor, while bindItem receives
        // the whole binding.
        return cellManager.getCellOptionsLayout(registry, standLink.getExhibitor());
    }

    @Override
    public int getLayoutId(Class<? extends StandBinding> entityClass) {
        return cellManager.getLayoutId();
    }

    @Override
    public void onItemSelected(int position, StandBinding item, SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onCellOptionClick(position, item.getExhibitor(), callback);
    }

    @Override
    public void bindItem(View view, StandBinding item) {
        cellManager.bindCell(view, item);
    }

    @Override
    public void onItemPress(View view, StandBinding item) {
        // The sub-action joins page name and content type with an underscore, and the name joins
        // stand name and stand id the same way.
        String trackingSubAction = getPageName() + "_" + getContentType();
        String trackingName = item.getStand().getName() + "_" + item.getStand().getId();
        String trackingType = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(trackingSubAction, trackingName, trackingType);
        cellManager.onCellClick(view, item);
    }

    @Override
    public void setClickListener(ListInfo info) {
        ListUtils.SectionMode sections;
        // An explicit sectionsMode wins, including the FORCE_SECTIONS that init sets under a stand
        // filter.
        if (this.sectionsMode != null) {
            sections = this.sectionsMode;
        } else {
            // only for favorites list
            boolean isFavoriteHallList = mode == DisplayMode.HALL & sourceType == app.globalsearch.ListMode.FAVORITES;
            // E.g. mode HALL with source FAVORITES gives FORCE_SECTIONS; HALL with no source type
            // gives DEFAULT.
            sections = isFavoriteHallList ? ListUtils.SectionMode.FORCE_SECTIONS : ListUtils.SectionMode.DEFAULT;
        }

        listEngine.appendSections(info, this::sectionTitle, sections);
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        // Favorites take precedence over any filter. After that the first matching key in this
        // fixed order picks the page, so filters with both CITIES and HALL_IDS report the city
        // page, and no matching key gives the plain list page.
        if (sourceType == app.globalsearch.ListMode.FAVORITES) {
            return AnalyticsTracker.PageName.FAVORITE_ORGANIZATION_LIST.toString();
        }

        if (filters.containsKey(ListFilterKey.CATEGORY_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_CATEGORY.toString();
        }
        if (filters.containsKey(ListFilterKey.CITIES)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_CITY.toString();
        }
        if (filters.containsKey(ListFilterKey.COUNTRIES)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_COUNTRY.toString();
        }
        if (filters.containsKey(ListFilterKey.HALL_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_HALL.toString();
        }
        if (filters.containsKey(ListFilterKey.PLZS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_PLZ.toString();
        }
        if (filters.containsKey(ListFilterKey.ZIP_AREAS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_ZIP_AREA.toString();
        }
        if (filters.containsKey(ListFilterKey.PRODUCT_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_PRODUCT.toString();
        }
        if (filters.containsKey(ListFilterKey.REGIONS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_REGION.toString();
        }
        if (filters.containsKey(ListFilterKey.TRADEMARK_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_TRADEMARK.toString();
        }

        return AnalyticsTracker.PageName.ORGANIZATION_LIST.toString();
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.ORGANIZATION.toString();
    }

    @Override
    public boolean isSearchable() {
        // Only the unrestricted list, with no source type set, offers search.
        return sourceType == null;
    }

    void setCellCallback(ListCellManager.ClickMode cellCallback) {
        this.cellCallback = cellCallback;
    }

    void setFilters(Map<ListFilterKey, String[]> filters) {
        this.filters = filters;
    }

    void setMode(DisplayMode mode) {
        this.mode = mode;
    }

    void setOrdering(CategoryEntityType ordering) {
        this.ordering = ordering;
    }

    void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    void setSourceType(app.globalsearch.ListMode sourceType) {
        this.sourceType = sourceType;
    }

    void setSectionsMode(ListUtils.SectionMode sectionsMode) {
        this.sectionsMode = sectionsMode;
    }

    @Override
    protected ExhibitorListQuery<StandBinding, StandBindingRepository> getListController() {
        return listEngine;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    public String getTitle() {
        if (showCount) {
            // E.g. with 12 matching bindings the title becomes the base title plus " (12)"; a
            // count of zero leaves the base title unchanged.
            long filteredEntriesCount = count();
            if (filteredEntriesCount > 0) {
                return super.getTitle() + " (" + filteredEntriesCount + ")";
            }
        }
        return super.getTitle();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    public int count() {
        // When called before init, this builds a temporary engine just for the count, then closes
        // it and clears listEngine so the fragment stays uninitialised. The other fields that init
        // sets (cellManager, dataSource, sectionsMode, hasStandFilter) keep their new values.
        boolean closeAfterCount = false;
        if (listEngine == null) {
            closeAfterCount = true;
            init();
        }
        int count = listEngine.getCount();
        if (closeAfterCount) {
            close();
            listEngine = null;
        }
        return count;
    }

    @Override
    public void init() {
        listEngine = new ExhibitorListQuery<>(StandBinding.class, filters);
        // The engine is configured before initFromBuilder; ordering is passed to setSourceType and
        // the source type to setListFilter.
        listEngine.setExhibitorScoped(true);
        listEngine.setSourceType(ordering);
        listEngine.setListFilter(sourceType);
        listEngine.initFromBuilder(StandBindingRepository.builder());

        // The repository is built from the engine's main and background Realms, read after
        // initFromBuilder; close releases the repository.
        dataSource = ExhibitorRepository.builder()
                .setRealm(listEngine.getRealm())
                .setSecondaryRealm(listEngine.getBackgroundRealm())
                .build();

        cellManager = new ListCellManager(navigator, dataSource);
        cellManager.setClickMode(cellCallback);

        hasStandFilter = AppHolder.getDatabase().getConfig().isStandTypeSectionsEnabled() && filters.containsKey(ListFilterKey.STAND_IDS);
        // Under a stand filter this replaces any sectionsMode from the setter with FORCE_SECTIONS,
        // and the change persists for later setClickListener calls.
        sectionsMode = hasStandFilter ? ListUtils.SectionMode.FORCE_SECTIONS : sectionsMode;
        cellManager.setUseShortTitle(hasStandFilter);
    }

    @Override
    public void close() {
        // Both objects come from init, so close must follow init.
        listEngine.close();
        dataSource.close();
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<StandBinding> callback, @Nullable String searchQuery) {
        // mode must be set before this runs, because a switch on a null enum throws
        // NullPointerException.
        switch (mode) {
            case HALL:
                // Sorts by hall display name, then by exhibitor orderKey, both ascending, to match
                // the hall headers from sectionTitle.
                SortSpec byHall = new SortSpec(new String[]{
                        ListUtils.joinPath("stand", "hall", "displayName"),
                        ListUtils.joinPath("exhibitor", "orderKey")
                }, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                listEngine.queryAsync(callback, byHall, searchQuery);
                break;
            case DEFAULT:
                // Without a stand filter, DEFAULT falls through to the default branch because the
                // break sits inside this if.
                if (hasStandFilter) {
                    SortSpec byType = new SortSpec(new String[]{
                        ListUtils.joinPath("typeName"),
                        ListUtils.joinPath("exhibitor", "orderKey")
                    }, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

                    listEngine.queryAsync(callback, byType, searchQuery);
                    break;
                }
            default:
                listEngine.fetchAsync(callback, searchQuery);
        }
    }

    private String sectionTitle(StandBinding standLink) throws Exception {
        switch (mode) {
            case HALL:
                return standLink.getStand().getHall().getDisplayName();
            case DEFAULT:
                if (hasStandFilter) {
                    // Under a stand filter, MAIN bindings get the main-stand header and every
                    // other type gets the other-stand header.
                    return standLink.getType() == StandBindingType.MAIN ? AppUtils.resString(StringIds.mainStandSection) : AppUtils.resString(StringIds.otherStandSection);
                }
                break;
            default:
                break;
        }
        // The fallback header is the first character of the exhibitor name, upper-cased: "acme"
        // gives "A". An empty name makes charAt throw.
        return String.valueOf(standLink.getExhibitor().getName().charAt(0)).toUpperCase();
    }

    @Override
    public int getEmptyImageRes() {
        if (sourceType == app.globalsearch.ListMode.FAVORITES) {
            return ResourceIdsMany.favoritesEmptyImage;
        } else {
            return super.getEmptyImageRes();
        }
    }

    @Override
    public String getEmptyTitle() {
        if (sourceType == app.globalsearch.ListMode.FAVORITES) {
            return AppUtils.resString(StringIds.favoritesEmptyTitle);
        } else {
            return super.getEmptyTitle();
        }
    }

    @Override
    public BannerPlace getPageTabBar() {
        // Each banner getter sets a list-specific key only while the inherited key is still null,
        // so a key set earlier is kept, then defers to the superclass.
        if (pageKey == null) {
            pageKey = "standlinks_list_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = "standlinks_list_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null) {
            topTabKey = "standlinks_list_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }
}
