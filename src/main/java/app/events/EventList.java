/*
 * Lists events sorted by orderKey and split into sections by the upper-cased first letter of their
 * category, filtered by an EventFilter map set by EventListBuilder. init must run first, since it
 * creates the RealmListQuery adapter and the SessionCellManager that the other methods use for
 * querying, layout, binding, empty state and clicks. observeItems packs the search text, search
 * fields, sort and applyFilters as filter function into a QueryConfig, then passes it to the
 * adapter. The filter map also chooses the analytics page name reported here and in click events.
 */
package app.events;

import app.globalsearch.ListPageFragment;
import app.listengine.ListDataManager;
import app.list.ListUtils;
import app.list.SortSpec;
import app.scroll.ListLayoutHolder;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.action.AppComponent;
import cyrivex.CyriVexProvider;
import sponsor.banner.BannerPlace;
import event.Event;
import event.EventRepository;
import io.reactivex.Observable;
import app.listengine.ListInfo;
import io.reactivex.functions.Function;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.Optional;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class EventList extends ListPageFragment<Event> {
    private static final String LOG_TAG = "j";

    private RealmListQuery<Event, EventRepository> adapter;
    private SessionCellManager cellManager;
    /**
     * Filter keys mapped to their values, either category ids or day strings in the AppUtils date
     * format; set by EventListBuilder.build before use.
     */
    private Map<EventFilter, String[]> filters;


    @Inject
    EventList(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    void setFilters(Map<EventFilter, String[]> filters) {
        this.filters = filters;
    }

    /**
     * Releases the adapter, which exists only after init.
     */
    @Override
    public void close() {
        adapter.close();
    }

    @Override
    protected RealmListQuery<Event, EventRepository> getListController() {
        return adapter;
    }

    @Override
    public void init() {
        adapter = new RealmListQuery(Event.class);
        adapter.initFromBuilder(EventRepository.builder());
        cellManager = new SessionCellManager(navigator);
    }

    /**
     * Banner keys are fixed strings set once on first request, unlike the category-dependent keys
     * of DayEventList.
     */
    @Override
    public BannerPlace getPageTabBar() {
        if (pageKey == null) {
            pageKey = "event_list_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = "event_list_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    @Override
    public int getLayoutId(Class<? extends Event> type) {
        return cellManager.getLayoutId();
    }

    @Override
    public void bindItem(View view, Event element) {
        cellManager.bind(view, element);
    }

    @Override
    public void setClickListener(ListInfo listInfo) {
        // Section titles come from firstLetterUpper of each event's category.
        adapter.appendSectionsDefault(listInfo, e -> firstLetterUpper(e));
    }

    @Nullable
    @Override
    public ListLayoutHolder getEmptyState(@NonNull Class<? extends Event> type) {
        return cellManager.getStyle();
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<Event> onResultCallback, @Nullable String searchQuery) {

        // Items are ordered ascending by the orderKey field.
        SortSpec sort = new SortSpec(new String[]{"orderKey"}, new Sort[]{Sort.ASCENDING});

        QueryConfig<Event> queryConfig = new QueryConfig<>();
        queryConfig.searchString = searchQuery;
        queryConfig.searchFields = getSearchFields();
        queryConfig.filter = buildFilterPredicate();
        queryConfig.sort = sort;

        adapter.executeQuery(onResultCallback, queryConfig);
    }

    private Function<RealmQuery<Event>, RealmQuery<Event>> buildFilterPredicate() {
        return this::applyFilters;
    }

    /**
     * Fields a search query is matched against. infoText is added only while the database settings
     * enable info text search, and the setting is checked on each call.
     */
    public static Set<String> getSearchFields() {
        Set<String> fields = new HashSet<>();
        fields.add("lowerCaseSearchString");
        fields.add("name");

        if (AppHolder.getDatabase().getSettings().isInfoTextSearchEnabled()) {
            fields.add("infoText");
        }

        return fields;
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.EVENT.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        // The most specific name wins: both filters first, then categories only, then days only,
        // otherwise the plain list name.
        if (filters.containsKey(EventFilter.CATEGORY_IDS) && filters.containsKey(EventFilter.DAYS)) {
            return AnalyticsTracker.PageName.EVENT_LIST_CATEGORY_AND_DAY.toString();
        } else if (filters.containsKey(EventFilter.CATEGORY_IDS)) {
            return AnalyticsTracker.PageName.EVENT_LIST_CATEGORY.toString();
        } else if (filters.containsKey(EventFilter.DAYS)) {
            return AnalyticsTracker.PageName.EVENT_LIST_BY_DAY.toString();
        } else {
            return AnalyticsTracker.PageName.EVENT_LIST.toString();
        }
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public void onItemPress(View view, Event item) {
        // Example: an event at location "Hall 1" with id "42" logs the label "Hall 1_42" under the
        // page name and content type joined by an underscore.
        String action = getPageName() + "_" + getContentType();
        String label = item.getLocation() + "_" + item.getId();
        String type = getContentType();
        AnalyticsTracker.getInstance().logActionEvent(action, label, type);
        cellManager.onClick(view, item);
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

    /**
     * Example: the category "workshop" gives the section "W".
     */
    private static String firstLetterUpper(Event e) throws Exception {
        return String.valueOf(e.getCategory().charAt(0)).toUpperCase();
    }

    /**
     * Wraps all filters in one group. Conditions of different keys are ANDed by Realm's default
     * joining, so an event must match every filter present, while the values within one filter are
     * alternatives. An empty map leaves the query unchanged.
     */
    private RealmQuery applyFilters(RealmQuery q) throws Exception {
        if (!filters.isEmpty()) {
            q.beginGroup();
            for (EventFilter f : filters.keySet()) {
                if (f == EventFilter.DAYS) {
                    // the conditions of each day are joined to the previous day's
                    boolean first = true;
                    q.beginGroup();
                    for (Date d : getFilterDates()) {
                        if (!first) {
                            q.or();
                        }
                        // For each day d, an event matches when at least one of its dates is set
                        // and its startDate is on or before d while its endDate is on or after d;
                        // the two groups are ANDed. Example: an event running from the day before
                        // d to the day after matches d.
                        q.beginGroup()
                                .isNotNull("startDate").or().isNotNull("endDate")
                                .endGroup();
                        q.beginGroup()
                                .lessThanOrEqualTo("startDate", d)
                                .greaterThanOrEqualTo("endDate", d);
                        q.endGroup();

                        first = false;
                    }
                    q.endGroup();
                } else {
                    // Each non-day key is matched with an in-condition on its bound Realm path;
                    // keys without a path add no condition.
                    String p = ListUtils.getCategoryBindingPath(f);
                    if (p != null) {
                        q.in(p, filters.get(f));
                    }
                }
            }
            q.endGroup();
        }
        return q;
    }

    /**
     * Parses each DAYS string in order, drops the ones that fail to parse and collects the rest
     * synchronously with blockingGet.
     */
    private List<Date> getFilterDates() {
        return Observable.fromArray(filters.get(EventFilter.DAYS))
                .map(EventList::parseDate)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList().blockingGet();
    }

    /**
     * A parse failure is logged and turned into an empty Optional, so one bad string does not stop
     * the other days from filtering.
     */
    private static Optional<Date> parseDate(String ds) throws Exception {
        try {
            return Optional.of(AppUtils.getDateFormat().parse(ds));
        } catch (ParseException e) {
            Log.e(LOG_TAG, "invalid date '" + ds + "'. ignoring...");
            return Optional.empty();
        }
    }
}
