/*
 * Shows a list of organization entities that an ExhibitorListQuery loads with the configured
 * filters and query modifiers, and puts highlighted entries ahead of the regular results. The
 * factory calls the setters for filters, list mode and query modifiers, and then init builds the
 * query and the ListCellManager that lays out, binds and handles clicks on the cells. When results
 * arrive, applyResults picks ranked category or rated matches and main-stand matches, puts them at
 * the head of the list and keeps them in fields. setClickListener reads those fields to add
 * matching Sponsored, Partners and Others section headers. buildFilterKey turns the filters into
 * the keys for the three banner places.
 */
package organization;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import io.reactivex.Observable;

import app.action.AppComponent;
import app.catalog.CategoryBinding;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import app.exhibition.StandBinding;
import app.exhibition.StandBindingType;
import app.exhibitor.query.ExhibitorListQuery;
import app.globalsearch.ListPageFragment;
import app.list.MergedList;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import app.scroll.ListLayoutHolder;
import text.TextUtils2;
import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class OrganizationList extends ListPageFragment<MatchEntity> {

    /**
     * Extra Realm query conditions handed to the ExhibitorListQuery in init, so they must be set
     * before init runs.
     */
    private Consumer<RealmQuery<?>>[] queryModifiers;
    private ExhibitorListQuery<MatchEntity, ExhibitorRepository> listEngine;
    /**
     * Filter values per key; buildFilterKey, collectCategoryItems, applyResults and getPageName
     * all call containsKey on it, so it must be set before any of them runs.
     */
    private Map<ListFilterKey, String[]> filters;
    private ListCellManager cellManager;
    private ListCellManager.ClickMode listMode;
    /**
     * Extra data for the click mode, passed with listMode to the cell manager in init.
     */
    private Object modeArgument;
    /**
     * items is the list handed to the fetch callback, with highlighted entries in front;
     * categoryMatches and standMatches hold those highlighted entries so that setClickListener can
     * size the headers to match. All three stay null until the first results arrive.
     */
    private List<MatchEntity> items, categoryMatches, standMatches;

    @Inject
    OrganizationList(AppComponent appComponent, CyriVexProvider cyriVexProviders) {
        super(appComponent, cyriVexProviders);
        // Paging starts enabled only when the database settings are not restricted; setListMode
        // can later turn it off.
        pageSize = !AppHolder.getDatabase().getSettings().isRestricted();
    }

    /**
     * Builds a banner key from "organization_list" plus one segment per filter value, in a fixed
     * key order that does not depend on the map's iteration order. For example, trademarks
     * ["a","b"] and cities ["c"] give "organization_list_trademark_a_trademark_b_city_c".
     */
    private String buildFilterKey() {
        final StringBuilder keyBuilder = new StringBuilder("organization_list");

        if (filters.containsKey(ListFilterKey.CATEGORY_IDS)) {
            final String[] ids = filters.get(ListFilterKey.CATEGORY_IDS);
            // A single category is written as its full path, looked up through the query's Realm,
            // so listEngine must already exist (init). Several categories are written as their raw
            // ids.
            if (ids.length == 1) {
                final String path = RealmUtils.getFullPath(listEngine.getRealm(), ids[0], CategoryEntityType.EXHIBITOR);
                keyBuilder.append("_category_").append(path);
            } else {
                for (final String id : ids) {
                    keyBuilder.append("_category_").append(id);
                }
            }
        }

        if (filters.containsKey(ListFilterKey.TRADEMARK_IDS)) {
            for (final String id : filters.get(ListFilterKey.TRADEMARK_IDS)) {
                keyBuilder.append("_trademark_").append(id);
            }
        }
        if (filters.containsKey(ListFilterKey.CITIES)) {
            for (final String id : filters.get(ListFilterKey.CITIES)) {
                keyBuilder.append("_city_").append(id);
            }
        }
        if (filters.containsKey(ListFilterKey.COUNTRIES)) {
            for (final String id : filters.get(ListFilterKey.COUNTRIES)) {
                keyBuilder.append("_country_").append(id);
            }
        }
        if (filters.containsKey(ListFilterKey.HALL_IDS)) {
            for (final String id : filters.get(ListFilterKey.HALL_IDS)) {
                keyBuilder.append("_hall_").append(id);
            }
        }
        if (filters.containsKey(ListFilterKey.NEWS_ITEM_IDS)) {
            for (final String id : filters.get(ListFilterKey.NEWS_ITEM_IDS)) {
                keyBuilder.append("_news_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.PERSON_IDS)) {
            for (final String id : filters.get(ListFilterKey.PERSON_IDS)) {
                keyBuilder.append("_person_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.PLZS)) {
            for (final String id : filters.get(ListFilterKey.PLZS)) {
                keyBuilder.append("_plz_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.ZIP_AREAS)) {
            for (final String zipArea : filters.get(ListFilterKey.ZIP_AREAS)) {
                keyBuilder.append("_zipArea_").append(zipArea);
            }
        }

        if (filters.containsKey(ListFilterKey.PRODUCT_IDS)) {
            for (final String id : filters.get(ListFilterKey.PRODUCT_IDS)) {
                keyBuilder.append("_product_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.REGIONS)) {
            for (final String id : filters.get(ListFilterKey.REGIONS)) {
                keyBuilder.append("_region_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.STAND_IDS)) {
            for (final String id : filters.get(ListFilterKey.STAND_IDS)) {
                keyBuilder.append("_stand_").append(id);
            }
        }

        if (filters.containsKey(ListFilterKey.EVENT_DATE_IDS)) {
            for (final String id : filters.get(ListFilterKey.EVENT_DATE_IDS)) {
                keyBuilder.append("_eventDate_").append(id);
            }
        }

        return keyBuilder.toString();
    }

    /**
     * Keeps the entities bound to the category with a non-null rank and sorts them by that rank,
     * ascending. The filter step stores each entity's binding in the map, and the comparator then
     * reads it back. This works because every element that reaches sorted has already passed the
     * filter and so has an entry.
     */
    private List<MatchEntity> findCategoryMatches(final String categoryId) {
        final Map<String, CategoryBinding> categories = new HashMap<>();
        return Observable.fromIterable(items)
                .filter(match -> collectCategoryMatch(categoryId, categories, match))
                .sorted(Comparator.comparing(match -> getCategoryRank(categories, match)))
                .toList().blockingGet();
    }

    /**
     * Keeps the entities whose first binding to one of the given stands is a MAIN binding, sorted
     * by order key.
     */
    private List<MatchEntity> findStandMatches(final String... standIds) {
        final HashSet<String> standIdSet = new HashSet<>(Arrays.asList(standIds));
        return Observable.fromIterable(items)
                .filter(match -> isMainStandMatch(standIdSet, match))
                .sorted(Comparator.comparing(this::getSortName))
                .toList().blockingGet();
    }

    /**
     * Chooses the highlighted block. With exactly one category filter, it holds that category's
     * ranked entities. With no filters and an empty search query, it holds every entity with a
     * non-null rating, sorted by rating. In every other case, including several category ids, the
     * list is empty and nothing is highlighted.
     */
    private List<MatchEntity> collectCategoryItems() {
        final List<MatchEntity> matches;
        if (filters.containsKey(ListFilterKey.CATEGORY_IDS) && filters.get(ListFilterKey.CATEGORY_IDS).length == 1) {
            matches = findCategoryMatches(filters.get(ListFilterKey.CATEGORY_IDS)[0]);
        } else if (filters.isEmpty() && TextUtils2.isEmpty(searchQuery)) {
            matches = Observable.fromIterable(items)
                    .filter(OrganizationList::hasRank)
                    .sorted(Comparator.comparing(this::getRank))
                    .toList().blockingGet();
        } else {
            matches = Collections.emptyList();
        }
        return matches;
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
    protected Set<ListPageFragment.ListFeature> getEnabledFeatures() {
        // Returns a new set on each call, so callers may change it.
        return new HashSet<>(Arrays.asList(
                ListFeature.FAVORITE,
                ListFeature.SCHEDULE,
                ListFeature.VISITED));
    }

    @Override
    public Set<Integer> getHiddenFeatures() {
        return Collections.singleton(ViewIds.ORGANIZATION_ITEM);
    }

    void setQueryModifiers(final Consumer<RealmQuery<?>>[] queryModifiers) {
        this.queryModifiers = queryModifiers;
    }

    void setFilters(final Map<ListFilterKey, String[]> filters) {
        this.filters = filters;
    }

    void setListMode(final ListCellManager.ClickMode listMode, final Object modeArgument) {
        this.listMode = listMode;
        this.modeArgument = modeArgument;
        // Non-short-circuit AND: paging stays on only if it was on before and the mode is not
        // PLANNING. Once it is off, no later call turns it back on.
        pageSize = pageSize & listMode != ListCellManager.ClickMode.PLANNING;
    }

    /**
     * Builds the section layout rather than a listener. The default letter sections come first.
     * Then the header for each highlighted block is inserted at index 0, so the Partners header
     * ends up above Sponsored. This matches applyResults, which puts stand matches in front of
     * category matches.
     */
    @Override
    public void setClickListener(ListInfo listInfo) {
        listEngine.appendSectionsDefault(listInfo, OrganizationList::getSectionLetter);
        if (categoryMatches != null && !categoryMatches.isEmpty()) {
            // Gives the regular rows an Others header only when the default pass made no sections.
            // Example: 12 items, 2 category matches and 3 stand matches give Others 7, Sponsored
            // 2, Partners 3.
            if (!listInfo.hasSections()) {
                listInfo.addSection(AppUtils.resString(StringIds.OTHERS),
                        items.size() - categoryMatches.size() - (standMatches == null ? 0 : standMatches.size()));
            }
            listInfo.insertItem(0, AppUtils.resString(StringIds.SPONSORED), categoryMatches.size());
        }
        if (standMatches != null && !standMatches.isEmpty()) {
            if (!listInfo.hasSections()) {
                listInfo.addSection(AppUtils.resString(StringIds.OTHERS),
                        items.size() - standMatches.size());
            }
            listInfo.insertItem(0, AppUtils.resString(StringIds.PARTNERS), standMatches.size());
        }
    }

    @Override
    public void observeItems(final ListDataManager.FetchCallback<MatchEntity> callback, @Nullable final String totalItemsCountCallback) {
        // The results go through applyResults before the callback sees them.
        listEngine.fetchAsync((final List<MatchEntity> elements) -> applyResults(callback, elements), totalItemsCountCallback);
    }

    /**
     * Runs once per fetch and rebuilds the items list and both highlighted lists from the new
     * results. The highlighted entities also stay in their normal place, so they appear twice.
     */
    private void applyResults(final ListDataManager.FetchCallback<MatchEntity> callback, final List<MatchEntity> allItems) {
        items = allItems;
        categoryMatches = collectCategoryItems();

        if (!this.categoryMatches.isEmpty()) {
            // Items are added to the list below, so allItems is wrapped in a MergedList before the
            // inserts.
            items = new MergedList<>(allItems);
        }

        // Highlighted entries are placed in front of the regular results
        for (int i = 0; i < categoryMatches.size(); i++) {
            final MatchEntity item = categoryMatches.get(i);
            items.add(i, item);
        }

        // Only the first stand id filter matters here; without it, standMatches keeps its value
        // from the previous fetch.
        if (filters.containsKey(ListFilterKey.STAND_IDS)) {
            standMatches = findStandMatches(filters.get(ListFilterKey.STAND_IDS));

            if (!standMatches.isEmpty() && categoryMatches.isEmpty()) {
                // This wraps allItems unless the category highlights above already did, so those
                // highlights are kept.
                items = new MergedList<>(allItems);
            }

            // Stand matches are inserted only while the list holds more entries than the match
            // count. Otherwise the matches are cleared, which also removes the Partners header in
            // setClickListener. Each inserted entity is flagged isSynced.
            if (items.size() > standMatches.size()) {
                for (int i = 0; i < standMatches.size(); i++) {
                    final MatchEntity item = standMatches.get(i);
                    item.isSynced = true;
                    items.add(i, item);
                }
            } else {
                standMatches.clear();
            }
        }

        callback.onItemsLoaded(items);
    }

    @Override
    public ExhibitorListQuery<MatchEntity, ExhibitorRepository> getListController() {
        return listEngine;
    }

    @Override
    public int getItemViewType(final ViewTypeRegistry registry, final MatchEntity item) {
        // Cell options are resolved for every mode except PLANNING; their view is the cell's option icon.
        if (listMode != ListCellManager.ClickMode.PLANNING) {
            return cellManager.getCellOptionsLayout(registry, item);
        }
        return ViewIds.ORGANIZATION_ITEM;
    }

    @Override
    public int getLayoutId(final Class<? extends MatchEntity> type) {
        // Every entity class uses the same cell layout from the cell manager.
        return cellManager.getLayoutId();
    }

    @Override
    @Nullable
    public ListLayoutHolder getEmptyState(@NonNull final Class<? extends MatchEntity> type) {
        return cellManager.getStyle();
    }

    @Override
    public void bindItem(View view, MatchEntity item) {
        cellManager.bindCell(view, item);
    }

    @Override
    public void onItemPress(View view, MatchEntity item) {
        // Example: the page name "P" and content type "T" give "P_T"; the item part joins name and
        // id with an underscore.
        final String pageName = getPageName() + "_" + getContentType();
        final String contentItemName = item.getName() + "_" + item.getId();
        final String contentType = getContentType();

        AnalyticsTracker.getInstance().logSelectContent(pageName, contentItemName, contentType);
        cellManager.onCellClick(view, item);
    }

    @Override
    public void onItemSelected(final int menuItemId, final MatchEntity item, final SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onCellOptionClick(menuItemId, item, callback);
    }

    @Override
    public void init() {
        // Builds the query from the filters and modifiers set earlier. The cell manager uses the
        // query's data source, so it has to be built after the query.
        listEngine = new ExhibitorListQuery<>(MatchEntity.class, filters, queryModifiers);
        listEngine.initFromBuilder(ExhibitorRepository.builder());
        cellManager = new ListCellManager(navigator, listEngine.getDataSource());
        // With no list mode set, the cell manager keeps its default click mode.
        if (listMode != null) {
            cellManager.setClickModeWithData(listMode, modeArgument);
        }
    }

    @Override
    public BannerPlace getTopTabBar() {
        // Each banner key is built once and cached in the inherited field, so later filter changes
        // do not alter it. The suffix tells the three banner places apart.
        if (topTabKey == null) {
            topTabKey = buildFilterKey() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getPageTabBar() {
        if (pageKey == null) {
            pageKey = buildFilterKey() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = buildFilterKey() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public boolean isSearchable() {
        // The page is searchable only while no search query has been preset.
        return TextUtils2.isEmpty(searchQuery);
    }

    @Nullable
    @Override
    public String getPageName() {
        // The first matching key in this order names the page, so a category filter wins over a
        // city filter. Stand, news, person and event date filters fall through to the plain list
        // name.
        if (filters.containsKey(ListFilterKey.CATEGORY_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_CATEGORY.toString();
        } else if (filters.containsKey(ListFilterKey.CITIES)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_CITY.toString();
        } else if (filters.containsKey(ListFilterKey.COUNTRIES)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_COUNTRY.toString();
        } else if (filters.containsKey(ListFilterKey.HALL_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_HALL.toString();
        } else if (filters.containsKey(ListFilterKey.PLZS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_PLZ.toString();
        } else if (filters.containsKey(ListFilterKey.ZIP_AREAS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_ZIP_AREA.toString();
        } else if (filters.containsKey(ListFilterKey.PRODUCT_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_PRODUCT.toString();
        } else if (filters.containsKey(ListFilterKey.REGIONS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_REGION.toString();
        } else if (filters.containsKey(ListFilterKey.TRADEMARK_IDS)) {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST_TRADEMARK.toString();
        } else {
            return AnalyticsTracker.PageName.ORGANIZATION_LIST.toString();
        }
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.ORGANIZATION.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public void close() {
        listEngine.close();
    }

    private static String getSectionLetter(final MatchEntity item) throws Exception {
        // Section letter is the upper-cased first character of getOrderKey. An empty value makes
        // charAt throw.
        return String.valueOf(item.getOrderKey().charAt(0)).toUpperCase();
    }

    private static boolean matchesCategory(final String categoryId, final CategoryBinding binding) throws Exception {
        // Only bindings with a rank count, so unranked links to the category are never
        // highlighted.
        return binding.getRank() != null && categoryId.equals(binding.getCategory().getCategoryId());
    }

    private static boolean collectCategoryMatch(final String categoryId, final Map<String, CategoryBinding> categories, final MatchEntity match) throws Exception {
        // firstElement yields an empty Maybe when no binding matches, and blockingGet then returns
        // null, which the next check treats as no match.
        final CategoryBinding binding = Observable.fromIterable(match.getMessageRecords())
                .filter(b -> matchesCategory(categoryId, b))
                .firstElement().blockingGet();

        if (binding != null) {
            categories.put(match.getIdValue(), binding);
            return true;
        }

        return false;
    }

    private static Integer getCategoryRank(final Map<String, CategoryBinding> categories, final MatchEntity match) {
        // Reads the binding stored by collectCategoryMatch; it is called only for entities that
        // passed that filter.
        return categories.get(match.getIdValue()).getRank();
    }

    private static boolean containsStandId(final HashSet<String> standIdSet, final StandBinding binding) throws Exception {
        return standIdSet.contains(binding.getStand().getId());
    }

    private static boolean isMainStandMatch(final HashSet<String> standIdSet, final MatchEntity match) throws Exception {
        final StandBinding binding = Observable.fromIterable(match.getMeetingRecords())
                .filter(b -> containsStandId(standIdSet, b))
                .blockingFirst();
        // Only the first binding to a requested stand is checked, so an entity whose first such
        // binding is not MAIN is left out even if a later one is MAIN.
        return binding.getType() == StandBindingType.MAIN;
    }

    private String getSortName(final MatchEntity match) {
        return match.getOrderKey();
    }

    private static boolean hasRank(final MatchEntity match) throws Exception {
        return match.getRating() != null;
    }

    private Integer getRank(final MatchEntity match) {
        return match.getRating();
    }
}
