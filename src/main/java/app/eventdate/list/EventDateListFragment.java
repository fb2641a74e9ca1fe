/*
 * Shows a list of event dates, and optionally events, read from Realm, with filtering, sorting,
 * sectioning, featured entries and analytics naming. Setters fill the filter state (time filter,
 * filter map, hall ids, favorites flag, group mode, query modifiers), and that state must be set
 * before init(), observeItems() or the key and title getters run. init() creates both Realm
 * sources and cell managers. observeItems() builds a QueryConfig whose filter calls
 * applyFilters(). Results then pass through onItemsLoaded() or, when grouped by initial, also
 * through onSortedItems(). setClickListener() then turns the resulting items and featuredItems
 * into sections.
 */
package app.eventdate.list;

import app.globalsearch.ListPageFragment;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.catalog.CategoryEntityType;
import app.events.EventList;
import app.exhibition.Stand;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import app.list.ListUtils;
import app.list.MergedList;
import app.list.MergedResults;
import app.list.SortOrder;
import app.list.SortSpec;
import app.scroll.ListLayoutHolder;
import app.scroll.Margins;
import app.action.AppComponent;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import text.TextUtils2;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager;
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DateUtils;
import de.elmenex.messeapp.core.tools.LinkType;

import event.Event;
import event.EventDate;
import event.EventDateRepository;
import event.EventRepository;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

/**
 * A paged list page over RealmObject, so one list can hold both EventDate and Event rows;
 * bindItem, getLayoutId and getEmptyState dispatch on the row's class.
 */
public class EventDateListFragment extends ListPageFragment<RealmObject> {

    /**
     * Extra query conditions that applyQueryModifiers adds after every other filter; null means
     * none.
     */
    private Consumer<RealmQuery<?>>[] queryModifiers;
    private boolean favoritesOnly;
    /**
     * Hall realm ids; when non-empty, only event dates located at a stand in one of these halls
     * are kept.
     */
    private String[] hallIds;
    /**
     * Must be non-null before buildCacheKey or applyFilters run, because both switch on it.
     */
    private TimeFilter timeFilter;
    /**
     * Filter values per key; must be non-null, since most methods call containsKey or get on it
     * without a null check.
     */
    private Map<FilterKey, String[]> filters;
    /**
     * Chooses between day/time sectioning and initial-letter sectioning;
     * LEXICOGRAPHICAL_GROUP_BY_INITIAL also merges Event rows into the list.
     */
    private SortOrder groupMode;

    /**
     * Source for Event rows, used only in the initial-letter grouping mode.
     */
    private RealmListQuery<Event, EventRepository> exhibitorSource;
    private RealmListQuery<EventDate, EventDateRepository> eventDateSource;

    private SessionCellManager exhibitorCellManager;
    private EventDateCellManager eventDateCellManager;

    /**
     * The rows last delivered to the callback; replaced by onItemsLoaded and, in initial-letter
     * mode, by onSortedItems.
     */
    private List<RealmObject> items;
    /**
     * The featured event dates placed at the top of items; setClickListener reads it to add the
     * featured section.
     */
    private List<EventDate> featuredItems;
    /**
     * Event count from the last initial-letter query; getItemCount returns it while items is still
     * null.
     */
    private int resultCount;

    private EventDateCellManager.CellLayout cellStyle;

    @Inject EventDateListFragment(AppComponent component, CyriVexProvider cyriVexProvider) {
        super(component, cyriVexProvider);
        // Paging stays on unless the app config disables it for event dates.
        pageSize = !AppHolder.getInstance().getConfig().isEventDatePagingDisabled();
    }

    /**
     * Keeps today's entries that have started and not yet ended; a null startTime counts as
     * started and a null endTime as not ended, so entries without times stay in the list.
     */
    private void applyCurrentFilter(final RealmQuery<EventDate> realmQuery, final Date todayStart, final Date now) {
        realmQuery.equalTo("date", todayStart);
        realmQuery.beginGroup().isNull("startTime").or().lessThanOrEqualTo("startTime", now).endGroup();
        realmQuery.beginGroup().isNull("endTime").or().greaterThan("endTime", now).endGroup();
    }

    /**
     * Each modifier is applied after all other filters, and each is wrapped between its own beginGroup()
     * and endGroup() calls. A null array leaves the query unchanged.
     */
    private void applyQueryModifiers(RealmQuery<?> realmQuery) {
        if (queryModifiers == null) return;

        for (Consumer<RealmQuery<?>> queryBuilder : queryModifiers) {
            realmQuery.beginGroup();
            queryBuilder.accept(realmQuery);
            realmQuery.endGroup();
        }
    }

    /**
     * Keeps today's entries starting within the next two hours, or with no start time; for now =
     * 10:00 the window is after 10:00 up to and including 12:00.
     */
    private void applyUpcomingFilter(final RealmQuery<EventDate> realmQuery, final Date todayStart, final Date now) {
        Date upcomingDate = DateUtils.addMinutes(now, 120);
        realmQuery.equalTo("date", todayStart);
        realmQuery.beginGroup()
                .isNull("startTime").or().beginGroup().greaterThan("startTime", now).lessThanOrEqualTo("startTime", upcomingDate).endGroup().endGroup();
    }

    private void applyWhatsOnNowFilter(final RealmQuery<EventDate> realmQuery, final Date todayStart, final Date now) {
        // For now = 10:00 these bounds are 9:45, 10:30 and 10:15.
        Date whatsOnNowStartPast = DateUtils.addMinutes(now, -15);
        Date whatsOnNowStartFuture = DateUtils.addMinutes(now, 30);
        Date whatsOnNowEndFuture = DateUtils.addMinutes(now, 15);

        realmQuery.equalTo("date", todayStart);

        // Start must lie in [now - 15 min, now + 30 min) and the end must be missing or at least
        // now + 15 min; entries with a null startTime fail the first group.
        realmQuery.beginGroup().greaterThanOrEqualTo("startTime", whatsOnNowStartPast).lessThan("startTime", whatsOnNowStartFuture).endGroup()
            .beginGroup().isNull("endTime").or().greaterThanOrEqualTo("endTime", whatsOnNowEndFuture).endGroup();
    }

    /**
     * Builds the key used as prefix for the three banner keys; it joins the filter values and time
     * filter, e.g. days d1 and d2 with UPCOMING give "date_list_day_d1_day_d2_upcoming". Favorites
     * mode always returns the same fixed key.
     */
    private String buildCacheKey() {
        if (favoritesOnly) return "favorite/eventdate/list";
        StringBuilder result = new StringBuilder("date_list");
        if (filters.containsKey(FilterKey.CATEGORY_IDS)) {
            String[] array = filters.get(FilterKey.CATEGORY_IDS);
            // A single category is written as its full path from RealmUtils.getFullPath; with
            // several categories the raw ids are appended one after another.
            if (array.length == 1) {
                String id = RealmUtils.getFullPath(eventDateSource.getRealm(), array[0], CategoryEntityType.EVENTDATE);
                result.append("_category_");
                result.append(id);
            } else for (String categoryId : array) {
                result.append("_category_");
                result.append(categoryId);
            }
        }
        if (filters.containsKey(FilterKey.EVENT_CATEGORY_IDS)) {
            String[] array = filters.get(FilterKey.EVENT_CATEGORY_IDS);
            if (array.length == 1) {
                String id = RealmUtils.getFullPath(eventDateSource.getRealm(), array[0], CategoryEntityType.EVENT);
                result.append("_eventcategory_");
                result.append(id);
            } else for (String categoryId : filters.get(FilterKey.EVENT_CATEGORY_IDS)) {
                result.append("_eventcategory_");
                result.append(categoryId);
            }
        }
        if (filters.containsKey(FilterKey.EVENT_IDS)) {
            for (String id : filters.get(FilterKey.EVENT_IDS)) {
                result.append("_event_");
                result.append(id);
            }
        }
        if (filters.containsKey(FilterKey.DAYS)) {
            for (String id : filters.get(FilterKey.DAYS)) {
                result.append("_day_");
                result.append(id);
            }
        }
        if (filters.containsKey(FilterKey.LOCATION_NAMES)) {
            for (String id : filters.get(FilterKey.LOCATION_NAMES)) {
                result.append("_location_");
                result.append(id);
            }
        }
        if (filters.containsKey(FilterKey.EXHIBITOR_IDS)) {
            for (String id : filters.get(FilterKey.EXHIBITOR_IDS)) {
                result.append("_exhibitor_");
                result.append(id);
            }
        }

        // TODAY and ALL add nothing, so their keys match the same filters without a time filter.
        switch (timeFilter) {
            case CURRENT:
                result.append("_current");
                break;
            case UPCOMING:
                result.append("_upcoming");
                break;
            case FUTURE_OR_ALL:
                result.append("_future");
                break;
            case WHATS_ON_NOW:
                result.append("_whatson");
                break;
            default:
                break;
        }

        return result.toString();
    }

    /**
     * With exactly one day filter the headers come from describeDaySection; otherwise, including
     * no day filter or several days, each entry is grouped under its start date.
     */
    private void setupDaySections(ListInfo info) {
        String[] dayIds = filters.get(FilterKey.DAYS);
        Function<EventDate, String> describer;
        if (dayIds == null || dayIds.length != 1) {
            describer = item -> describeTimeSection(item);
        } else {
            describer = item -> describeDaySection(item);
        }
        // FORCE_SECTIONS shows headers even when all entries fall into one section.
        eventDateSource.appendSections(info, describer, ListUtils.SectionMode.FORCE_SECTIONS);
    }

    /**
     * Groups the mixed items list by the upper-cased first letter of each row's category; headers
     * appear only if there is more than one section.
     */
    private void setupAlphabeticalSections(ListInfo info) {
        Function<RealmObject, String> describer = EventDateListFragment::initialSectionKey;
        ListUtils.sectionizeWithMode(info, items, describer, ListUtils.SectionMode.SHOW_SECTIONS_IF_MORE_THAN_ONE);
    }

    @NonNull
    private QueryConfig<EventDate> buildEventDateDescriptor(@Nullable String query) {
        // Sort keys are collected as (field, direction) pairs and then split into the two parallel
        // arrays that SortSpec takes.
        List<Pair<String, Sort>> sortAttributes = new ArrayList<>();
        // By-day mode sorts by date, start time, then orderKey; isFulltime sits between start time
        // and orderKey only when exactly one day is filtered. Every other mode sorts by orderKey
        // first.
        if (groupMode == SortOrder.CHRONOLOGICAL_GROUP_BY_DAY) {
            String[] dayIds = filters.get(FilterKey.DAYS);
            sortAttributes.add(Pair.create("date", Sort.ASCENDING));
            sortAttributes.add(Pair.create("startTime", Sort.ASCENDING));
            if (dayIds != null && dayIds.length == 1) {
                sortAttributes.add(Pair.create("isFulltime", Sort.ASCENDING));
            }
            sortAttributes.add(Pair.create("orderKey", Sort.ASCENDING));
        } else {
            sortAttributes.add(Pair.create("orderKey", Sort.ASCENDING));
            sortAttributes.add(Pair.create("date", Sort.ASCENDING));
            sortAttributes.add(Pair.create("startTime", Sort.ASCENDING));
        }
        // The two arrays are built from the same list in the same order, so index i of fieldNames
        // belongs with index i of sortDirections.
        String[] fieldNames = (String[]) ((List) Observable.fromIterable(sortAttributes).map(p -> p.first).toList().blockingGet()).toArray(new String[0]);
        Sort[] sortDirections = (Sort[]) ((List) Observable.fromIterable(sortAttributes).map(p -> p.second).toList().blockingGet()).toArray(new Sort[0]);
        SortSpec sorting = new SortSpec(fieldNames, sortDirections);
        QueryConfig<EventDate> descriptor = new QueryConfig<>();
        descriptor.searchString = query;
        descriptor.searchFields = buildSearchFields();
        descriptor.filter = eventDateQueryBuilder();
        descriptor.sort = sorting;
        return descriptor;
    }

    /**
     * The returned function runs applyFilters lazily, when the source builds its query, so it
     * reads the time and favorites state current at that moment.
     */
    private Function<RealmQuery<EventDate>, RealmQuery<EventDate>> eventDateQueryBuilder() {
        return query -> applyFilters(query);
    }

    /**
     * Events are sorted by orderKey alone and kept to those with a serial event date.
     */
    private QueryConfig<Event> buildExhibitorDescriptor(String query) {
        String[] sortFields = new String[] { "orderKey" };
        Sort[] sortDirections = new Sort[] { Sort.ASCENDING };
        SortSpec sorting = new SortSpec(sortFields, sortDirections);
        QueryConfig<Event> descriptor = new QueryConfig<>();
        descriptor.searchString = query;
        descriptor.searchFields = EventList.getSearchFields();
        descriptor.filter = query1 -> applyEventDatesFilter(query1);
        descriptor.sort = sorting;
        return descriptor;
    }

    /**
     * Fields matched by the search text; the event location, person display names and infoText are
     * added only when the matching config switches are on.
     */
    public static Set<String> buildSearchFields() {
        Set<String> searchFields = new HashSet<>();
        searchFields.add("lowerCaseSearchString");
        searchFields.add("name");
        searchFields.add("company");
        searchFields.add(ListUtils.joinPath("location", "name"));
        searchFields.add(ListUtils.joinPath("event", "name"));
        if (AppHolder.getInstance().getConfig().isEventLocationSearchEnabled()) {
            searchFields.add(ListUtils.joinPath("event", "location", "name"));
        }
        if (AppHolder.getInstance().getConfig().isPersonSearchEnabled()) {
            searchFields.add(ListUtils.joinPath("personBindings", "person", "displayName"));
        }
        if (AppHolder.getInstance().getConfig().isInfoTextSearchEnabled()) {
            searchFields.add("infoText");
        }
        return searchFields;
    }

    /**
     * Key used to merge Event and EventDate rows in observeItems; it is the row's category, and
     * null for any other type.
     */
    private String getSortKey(RealmObject obj) {
        if (obj instanceof Event) return ((Event) obj).getCategory();
        if (obj instanceof EventDate) return ((EventDate) obj).getCategory();
        return null;
    }

    // Featured entries are only collected for a plain single-filter day list without a search term.
    private List<EventDate> loadFeaturedEventDates() {
        // Returns an empty list when anything other than exactly one DAYS filter is set, or when a
        // search query is set.
        List<EventDate> result = Collections.emptyList();
        if (filters.size() != 1 || !filters.containsKey(FilterKey.DAYS)) return result;
        if (!TextUtils2.isEmpty(searchQuery)) return result;
        // Otherwise the featured entries are the event dates with a maximum attendee count,
        // ordered from smallest to largest count.
        return Observable.fromIterable(items)
                .map(item -> castToEventDate(item))
                .filter(eventDate -> hasMaxAttendees(eventDate))
                .sorted((lhs, rhs) -> compareMaxAttendees(lhs, rhs))
                .toList().blockingGet();
    }

    /**
     * Header for the single-day mode: active entries go under the active-section string, entries
     * without an end date under an empty header, and others under their end time cut down to the
     * hour.
     */
    private static String describeDaySection(final EventDate eventDate) throws Exception {
        if (eventDate.isActive()) return AppUtils.resString(StringIds.activeSection);
        if (eventDate.getEndDate() == null) return "";
        Date time = DateUtils.truncateToHour(eventDate.getEndDate());
        return String.format(AppUtils.resString(StringIds.timeSectionFormat), DateUtils.formatTime(time));
    }

    private static String describeTimeSection(final EventDate eventDate) throws Exception {
        Date time = eventDate.getStartDate();
        return DateUtils.formatMediumDate(time);
    }

    /**
     * Throws on a null or empty category because charAt(0) is read without a check.
     */
    private static String initialSectionKey(RealmObject item) throws Exception {
        if (item instanceof Event) return String.valueOf(((Event) item).getCategory().charAt(0)).toUpperCase();
        if (item instanceof EventDate) return String.valueOf(((EventDate) item).getCategory().charAt(0)).toUpperCase();
        return "";
    }

    @Override @Nullable public String getContentType() {
        return AnalyticsTracker.ContentType.EVENT_DATE.toString();
    }

    @Override @Nullable protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override @Nullable protected String getTrackingId() {
        return null;
    }

    @Override @Nullable protected String getTrackingPageName() {
        return null;
    }

    /**
     * Badge-style cells get 16dp on both horizontal sides and 8dp and 16dp on the other two; every
     * other style uses the parent's footer.
     */
    @Override public Margins getFooterState() {
        if (cellStyle instanceof EventDateCellManager.CellLayout.BadgeStyle) {
            int horizontalSpace = AppUtils.dpToPx(16.0F);
            return Margins.of(horizontalSpace, AppUtils.dpToPx(8.0F), horizontalSpace, AppUtils.dpToPx(16.0F));
        }
        return super.getFooterState();
    }

    /**
     * Adds every filter to the event date query in a fixed order: favorites, time window, the
     * filter map, halls, the serial exclusion, and then the modifiers. Returns null instead of a
     * query when favorites mode is on and no favorites exist.
     */
    private RealmQuery applyFilters(RealmQuery realmQuery) throws Exception {
        if (favoritesOnly) {
            String[] favoriteIds = RealmUtils.getFavoriteIdsArray(eventDateSource.getBackgroundRealm(), UserContentType.EVENT_DATE);
            if (favoriteIds.length > 0) {
                realmQuery.in("realmId", favoriteIds);
            } else {
                return null;
            }
        }

        // The day boundary comes from the real current time, while the time window uses the value
        // from DateUtils.toEpochDate, so startTime and endTime are compared with that value.
        Date now = new Date();
        Date todayStart = DateUtils.truncateToDay(now);
        Date epochDate = DateUtils.toEpochDate(now);

        switch (timeFilter) {
            case CURRENT:
                applyCurrentFilter(realmQuery, todayStart, epochDate);
                break;
            case UPCOMING:
                applyUpcomingFilter(realmQuery, todayStart, epochDate);
                break;
            case WHATS_ON_NOW:
                applyWhatsOnNowFilter(realmQuery, todayStart, epochDate);
                break;
            case TODAY:
                realmQuery.equalTo("date", DateUtils.truncateToDay(new Date()));
                break;
            // ALL and FUTURE_OR_ALL add no condition here; FUTURE_OR_ALL is applied to the loaded
            // data in onItemsLoaded.
            default:
                break;
        }

        ListUtils.applyFilters(realmQuery, filters);

        if (hallIds != null && hallIds.length > 0) {
            // Resolves hall ids to stand realm ids first, because the location stores the stand id
            // in its extras field and not the hall.
            RealmResults<Stand> levelResults = realmQuery.getRealm().where(Stand.class).in(ListUtils.joinPath("hall", "realmId"), hallIds).findAll();
            List<String> standUids = new ArrayList<>();
            for (Stand one : levelResults) {
                standUids.add(one.getRealmId());
            }

            realmQuery.beginGroup()
                    .equalTo(ListUtils.joinPath("location", "type"), LinkType.STAND_LINK.name())
                    .in(ListUtils.joinPath("location", "extras"), standUids.toArray(new String[0])).endGroup();
        }

        // In initial-letter mode serial event dates are left out, because observeItems adds their
        // events through the event query instead.
        if (groupMode == SortOrder.LEXICOGRAPHICAL_GROUP_BY_INITIAL) {
            realmQuery.equalTo("isSerial", Boolean.FALSE);
        }
        // Modifiers go last so their groups are combined with all conditions above.
        applyQueryModifiers(realmQuery);
        return realmQuery;
    }

    /**
     * Keeps events with at least one serial event date, the counterpart of the isSerial = false
     * filter on event dates.
     */
    private static RealmQuery applyEventDatesFilter(RealmQuery query) throws Exception {
        return query.equalTo(RealmUtils.joinWithDots("eventDates", "isSerial"), Boolean.TRUE);
    }

    /**
     * An entry with no deadline never expires; otherwise it counts while its deadline is at or
     * after the given time.
     */
    private static boolean isNotExpired(final Date now, final EventDate it) throws Exception {
        Date upcomingDeadline = it.getDeadline();
        return upcomingDeadline == null || upcomingDeadline.getTime() >= now.getTime();
    }

    /**
     * Runs when the event date query delivers results. It builds items, adds featured entries,
     * applies the FUTURE_OR_ALL cut, then hands items to the callback and scrolls.
     */
    private void onItemsLoaded(final ListDataManager.FetchCallback callback, List<EventDate> data) {
        items = new ArrayList<>(data);
        featuredItems = loadFeaturedEventDates();
        if (!featuredItems.isEmpty()) {
            // Featured entries are inserted at positions 0 to n-1 ahead of the full data, so they
            // also stay at their own positions further down; e.g. data [A,B,C] with featured [C]
            // gives [C,A,B,C].
            items = new MergedList<>(Collections.emptyList());
            items.addAll(data);
            for (int i = 0; i < featuredItems.size(); i++) {
                EventDate featuredEventDate = featuredItems.get(i);
                items.add(i, featuredEventDate);
            }
        }
        if (timeFilter == TimeFilter.FUTURE_OR_ALL) {
            // Using now minus 15 minutes as the cut keeps entries whose deadline passed less than
            // 15 minutes ago: at 10:00 a 9:50 deadline stays and a 9:40 deadline is dropped.
            Date now = DateUtils.addMinutes(new Date(), -15);
            List<EventDate> upcomingItems = Observable.fromIterable(data)
                    .filter(it -> isNotExpired(now, it))
                    .toList().blockingGet();
            // If nothing remains after the cut, the full list with its featured entries is kept.
            // Otherwise featured entries are dropped and the source's results are replaced so
            // later paging uses the cut list.
            if (!upcomingItems.isEmpty()) {
                items = new ArrayList<>(upcomingItems);
                featuredItems = Collections.emptyList();
                eventDateSource.setResults(upcomingItems);
            }
        }
        if (callback != null) callback.onItemsLoaded(items);
        scrollToNextItem();
    }

    public void setCellStyle(EventDateCellManager.CellLayout cellStyle) {
        this.cellStyle = cellStyle;
    }

    /**
     * Search is offered only outside favorites mode and only while no search query is set.
     */
    @Override public boolean isSearchable() {
        return !favoritesOnly && TextUtils2.isEmpty(searchQuery);
    }

    void setQueryModifiers(Consumer<RealmQuery<?>>[] queryModifiers) {
        this.queryModifiers = queryModifiers;
    }

    void setFavoritesOnly(final boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    void setHallIds(String[] hallIds) {
        this.hallIds = hallIds;
    }

    void setTimeFilter(TimeFilter timeFilter) {
        this.timeFilter = timeFilter;
    }

    void setFilters(Map<FilterKey, String[]> filters) {
        this.filters = filters;
    }

    void setGroupMode(SortOrder groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * In initial-letter mode this returns the loaded row count, or, before any load, starts a
     * fetch and returns the last stored event count. In other modes it counts matches in the
     * database with no search text.
     */
    public int getItemCount() {
        if (groupMode == SortOrder.LEXICOGRAPHICAL_GROUP_BY_INITIAL) {
            if (items == null) {
                fetchNextPage(null, null);
                return resultCount;
            } else {
                return items.size();
            }
        } else {
            boolean useTempSource = false;
            // When called before init(), a temporary init is run and then undone by close() and
            // clearing eventDateSource; init also replaces the exhibitor source and both cell
            // managers.
            if (eventDateSource == null) {
                useTempSource = true;
                init();
            }
            int result = eventDateSource.countMatches(null, buildSearchFields(), eventDateQueryBuilder());
            if (useTempSource) {
                close();
                eventDateSource = null;
            }
            return result;
        }
    }

    @Override public BannerPlace getSponsorTabBar() {
        // Each banner key is built once from buildCacheKey and then reused, so later filter
        // changes do not alter it.
        if (sponsorTabKey == null) sponsorTabKey = buildCacheKey() + "_SponsorTabBar";
        return super.getSponsorTabBar();
    }

    @Override public BannerPlace getTopTabBar() {
        if (topTabKey == null) topTabKey = buildCacheKey() + "_SponsorSplashscreen";
        return super.getTopTabBar();
    }

    @Override public BannerPlace getPageTabBar() {
        if (pageKey == null) pageKey = buildCacheKey() + "_SponsorSandwichBanner";
        return super.getPageTabBar();
    }

    /**
     * In favorites mode the count is added, e.g. "Title (3)"; with zero favorites the plain title
     * is shown.
     */
    @Override public String getTitle() {
        if (!favoritesOnly) return super.getTitle();
        long resultCount = getItemCount();
        if (resultCount > 0) return super.getTitle() + " (" + resultCount + ")";
        return super.getTitle();
    }

    @Override public String getEmptyTitle() {
        if (favoritesOnly) return AppUtils.resString(StringIds.emptyFavorites);
        if (timeFilter == TimeFilter.WHATS_ON_NOW) {
            return AppUtils.resString(StringIds.emptyWhatsOnNow);
        }
        return super.getEmptyTitle();
    }

    /**
     * Checks run in a fixed order: favorites, What's On Now with a category, each time filter,
     * then category with day, category, event category, day and location. Only the first match is
     * used, and CATEGORY_IDS wins over EVENT_CATEGORY_IDS wherever both are set.
     */
    @Nullable @Override public String getPageName() {
        if (favoritesOnly) {
            return AnalyticsTracker.PageName.FAVORITE_EVENT_DATE_LIST.toString();
        }
        if (timeFilter == TimeFilter.WHATS_ON_NOW && (filters.containsKey(FilterKey.CATEGORY_IDS) || filters.containsKey(FilterKey.EVENT_CATEGORY_IDS))) {
            String categoryName = AppUtils.joinArray("_", filters.containsKey(FilterKey.CATEGORY_IDS) ? filters.get(FilterKey.CATEGORY_IDS) : filters.get(FilterKey.EVENT_CATEGORY_IDS));
            return AnalyticsTracker.PageName.EVENTDATE_LIST_CATEGORY_WHATS_ON_NOW.toString() + categoryName;
        }
        if (timeFilter == TimeFilter.WHATS_ON_NOW) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_WHATS_ON_NOW.toString();
        } else if (timeFilter == TimeFilter.TODAY) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_TODAY.toString();
        } else if (timeFilter == TimeFilter.CURRENT) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_CURRENT.toString();
        } else if (timeFilter == TimeFilter.UPCOMING) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_UPCOMING.toString();
        } else if (timeFilter == TimeFilter.FUTURE_OR_ALL) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_FUTURE.toString();
        } else if ((filters.containsKey(FilterKey.CATEGORY_IDS) || filters.containsKey(FilterKey.EVENT_CATEGORY_IDS)) && filters.containsKey(FilterKey.DAYS)) {
            String categories = AppUtils.joinArray("_", filters.containsKey(FilterKey.CATEGORY_IDS) ? filters.get(FilterKey.CATEGORY_IDS) : filters.get(FilterKey.EVENT_CATEGORY_IDS));
            String days = AppUtils.joinArray("_", filters.get(FilterKey.DAYS));
            return TextUtils2.format(AnalyticsTracker.PageName.EVENTDATE_LIST_CATEGORY_DAY.toString(), categories, days);
        } else if (filters.containsKey(FilterKey.CATEGORY_IDS)) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_CATEGORY.toString() + AppUtils.joinArray("_", filters.get(FilterKey.CATEGORY_IDS));
        } else if (filters.containsKey(FilterKey.EVENT_CATEGORY_IDS)) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_CATEGORY.toString() + AppUtils.joinArray("_", filters.get(FilterKey.EVENT_CATEGORY_IDS));
        } else if (filters.containsKey(FilterKey.DAYS)) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_DAY.toString() + AppUtils.joinArray("_", filters.get(FilterKey.DAYS));
        } else if (filters.containsKey(FilterKey.LOCATION_NAMES)) {
            return AnalyticsTracker.PageName.EVENTDATE_LIST_LOCATION.toString() + AppUtils.joinArray("_", filters.get(FilterKey.LOCATION_NAMES));
        }
        return AnalyticsTracker.PageName.EVENTDATE_LIST.toString();
    }

    /**
     * Needs init() to have run, since it reads the cell managers; classes other than Event and
     * EventDate throw.
     */
    @Nullable @Override public ListLayoutHolder getEmptyState(@NonNull Class<? extends RealmObject> componentClass) {
        if (Event.class.isAssignableFrom(componentClass)) return exhibitorCellManager.getStyle();
        if (EventDate.class.isAssignableFrom(componentClass)) return eventDateCellManager.getStyle();
        throw new IllegalArgumentException("unsupported item class: " + componentClass);
    }

    @Override public int getEmptyImageRes() {
        if (favoritesOnly) return ResourceIdsMany.emptyFavoritesImage;
        return super.getEmptyImageRes();
    }

    /**
     * Sets up both Realm sources and the cell managers. cellStyle and groupMode must be set before
     * this, because the event date cell manager reads them only here.
     */
    @Override public void init() {
        exhibitorSource = new RealmListQuery<>(Event.class);
        exhibitorSource.initFromBuilder(EventRepository.builder());
        eventDateSource = new RealmListQuery<>(EventDate.class);
        eventDateSource.initFromBuilder(EventDateRepository.create());

        exhibitorCellManager = new SessionCellManager(navigator);
        eventDateCellManager = new EventDateCellManager(navigator, eventDateSource.getDataSource(),
                groupMode == SortOrder.LEXICOGRAPHICAL_GROUP_BY_INITIAL, cellStyle);
    }

    /**
     * Closes both sources; calling it before init() throws because the sources are still null.
     */
    @Override public void close() {
        exhibitorSource.close();
        eventDateSource.close();
    }

    /**
     * Builds the section layout once items are loaded. Sections come first, then a featured
     * section covering the first featuredItems.size() rows is inserted at the front.
     */
    @Override public void setClickListener(final ListInfo info) {
        switch (groupMode) {
            case LEXICOGRAPHICAL_GROUP_BY_INITIAL:
                setupAlphabeticalSections(info);
                break;
            default:
                setupDaySections(info);
                break;
        }
        if (featuredItems != null && !featuredItems.isEmpty()) {
            int promotedItemCount = featuredItems.size();
            // Without other sections, the rows after the featured ones get a single remaining
            // section, e.g. 12 rows with 2 featured give a section of 10.
            if (!info.hasSections()) {
                info.addSection(AppUtils.resString(StringIds.remainingSection), items.size() - promotedItemCount);
            }
            info.insertItem(0, AppUtils.resString(StringIds.featuredSection), promotedItemCount);
        }
    }

    @Override protected RealmListQuery<EventDate, EventDateRepository> getListController() {
        if (groupMode == SortOrder.LEXICOGRAPHICAL_GROUP_BY_INITIAL) {
            return eventDateSource;
        }
        return eventDateSource;
    }

    /**
     * Classes other than Event and EventDate throw.
     */
    @Override public int getLayoutId(Class<? extends RealmObject> componentClass) {
        if (Event.class.isAssignableFrom(componentClass)) return exhibitorCellManager.getLayoutId();
        if (EventDate.class.isAssignableFrom(componentClass)) return eventDateCellManager.getLayoutId();
        throw new IllegalArgumentException("unsupported item class: " + componentClass);
    }

    /**
     * Starts the event date query with onItemsLoaded as its callback. In initial-letter mode it
     * also starts an async event query and merges both result sets by category.
     */
    @Override public void observeItems(final ListDataManager.FetchCallback<RealmObject> callback, @Nullable String query) {
        QueryConfig<EventDate> descriptor = buildEventDateDescriptor(query);
        RealmResults<EventDate> itemsQuery = eventDateSource.executeQuery(loaded -> onItemsLoaded(callback, loaded), descriptor);
        if (groupMode == SortOrder.LEXICOGRAPHICAL_GROUP_BY_INITIAL) {
            // resultCount holds only the event count here; event dates are not added to it.
            resultCount = 0;
            List<RealmResults<? extends RealmObject>> combinedItems = new ArrayList<>();
            combinedItems.add(itemsQuery);
            QueryConfig<Event> exhibitorQuery = buildExhibitorDescriptor(query);
            RealmQuery<Event> eventQuery = exhibitorSource.buildQuery(exhibitorQuery.searchString, exhibitorQuery.searchFields, exhibitorQuery.filter);
            resultCount += eventQuery.count();
            combinedItems.add(eventQuery.sort("orderKey").findAllAsync());
            // Events and event dates are merged into one list ordered by their sort key.
            new MergedResults(combinedItems, (lhs, rhs) -> getSortKey((RealmObject) lhs).compareTo(getSortKey((RealmObject) rhs)))
                    .setListener(merged -> onSortedItems(callback, merged));
        }
    }

    /**
     * Replaces items with the merged event and event date results and hands them to the callback;
     * unlike onItemsLoaded it adds no featured entries and does not scroll.
     */
    private void onSortedItems(final ListDataManager.FetchCallback callback, final MergedResults items) {
        this.items = items;
        if (callback != null) callback.onItemsLoaded(items);
    }

    /**
     * Event rows always use view type 0; event dates get their type from the cell manager.
     */
    @Override public int getItemViewType(ViewTypeRegistry viewTypeRegistry, RealmObject item) {
        if (item instanceof EventDate) return eventDateCellManager.addMenuOptions(viewTypeRegistry, (EventDate) item);
        return 0;
    }

    @Override public void bindItem(View view, RealmObject obj) {
        if (obj instanceof Event) exhibitorCellManager.bind(view, (Event) obj);
        else if (obj instanceof EventDate) eventDateCellManager.bind(view, (EventDate) obj);
    }

    /**
     * Logs the selection with an id of location and id joined by "_" and a page name of
     * getPageName() plus "_" plus the content type.
     */
    @Override public void onItemPress(View view, RealmObject obj) {
        String itemId = null;
        if (obj instanceof Event) {
            Event event = (Event) obj;
            itemId = event.getLocation() + "_" + event.getId();
            exhibitorCellManager.onClick(view, event);
        } else if (obj instanceof EventDate) {
            EventDate eventDate = (EventDate) obj;
            itemId = eventDate.getLocation() + "_" + eventDate.getId();
            eventDateCellManager.removeItem(view, eventDate);
        }
        final String pageName = getPageName() + "_" + getContentType();
        final String contentType = getContentType();
        AnalyticsTracker.getInstance().logSelectContent(pageName, itemId, contentType);
    }

    @Override public void onItemSelected(int position, RealmObject item, final SectionedListAdapter.ItemChangeCallback callback) {
        if (item instanceof EventDate) eventDateCellManager.handleAction(position, (EventDate) item, callback);
    }

    /**
     * Returns null for Event rows, which hasMaxAttendees then drops.
     */
    private static EventDate castToEventDate(final RealmObject input) throws Exception { return input instanceof EventDate ? (EventDate) input : null; }

    private static boolean hasMaxAttendees(final EventDate eventDate) throws Exception { return eventDate != null && eventDate.getMaxAttendees() != null; }

    /**
     * Orders ascending by maximum attendees; callers must drop null counts first, as
     * loadFeaturedEventDates does.
     */
    private static int compareMaxAttendees(final EventDate lhs, final EventDate rhs) { return lhs.getMaxAttendees().compareTo(rhs.getMaxAttendees()); }

    // Scrolls to the first event date that has not been released yet.
    private void scrollToNextItem() {
        // Counts rows up to the first event date whose release date is after now; Event rows are
        // counted as passed.
        int scrollTo = 0;
        Date now = new Date();
        for (RealmObject item : items) {
            if (item instanceof EventDate && ((EventDate) item).getReleaseDate().after(now)) break;
            scrollTo++;
        }
        // If no such row exists the index is reset to 0, and index 0 causes no scroll at all.
        if (scrollTo >= items.size()) scrollTo = 0;
        if (scrollTo > 0) listFragment.scrollToItem(scrollTo, true, 100);
    }

    /**
     * ALL and TODAY change only the query; FUTURE_OR_ALL also trims the loaded list by deadline in
     * onItemsLoaded.
     */
    public enum TimeFilter { ALL, TODAY, CURRENT, UPCOMING, WHATS_ON_NOW, FUTURE_OR_ALL }
}
