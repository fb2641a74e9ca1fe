/*
 * Presents a list page of calendar entries. init() builds the two repositories and their cell
 * managers from the activity's realms. observeItems() reads Event rows with a positive endTime
 * from the topic realm, splits their titles into MatchEntity ids and EventDate ids by category,
 * and queries the main realm for those ids. The async results are merged in the order the sort
 * mode picks; when the merge reports, the result is stored as items and passed on to the fetch
 * callback. init() must run before binding, and setSortMode before observeItems, because the
 * switch reads sortMode.
 */
package app.calendar.inject;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.content.UserContentType;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.MergedResults;
import app.model2.Event;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import event.EventDate;
import event.EventDateRepository;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import data.Repository;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cyrivex.CyriVexProvider;

/**
 * Lists the user's calendar entries, bravano and event dates, filtered by the sort mode.
 */
public class CalendarEntryListPresenter extends ListPageFragment<RealmObject> {

    public enum SortMode {
        ALL,
        EXHIBITOR,
        EVENT_DATE;
    }

    /**
     * Sum of both query counts from the last buildSortedResults call; getItemCount returns it
     * until items has been delivered.
     */
    private int itemCount;
    private ExhibitorRepository calendarAdapter;
    private EventDateRepository eventDateRepository;
    private ListCellManager listCellManager;
    private EventDateCellManager eventDateCellManager;
    /**
     * Picks which of the two result sets go into the merge; the builder sets it, defaulting to
     * ALL.
     */
    private SortMode sortMode;
    /**
     * Last merged results handed to deliverResults; it stays null until the first delivery, and
     * getItemCount and setClickListener branch on that.
     */
    private List<RealmObject> items;

    @Inject
    CalendarEntryListPresenter(AppComponent component, CyriVexProvider cyriVexProvider) {
        super(component, cyriVexProvider);
    }

    @Override
    public void init() {
        calendarAdapter = ExhibitorRepository.builder()
                .setRealm(getBaseActivity().getRealm())
                .setSecondaryRealm(getBaseActivity().getTopicRealm())
                .build();
        eventDateRepository = EventDateRepository.create()
                .setRealm(getBaseActivity().getRealm())
                .setSecondaryRealm(getBaseActivity().getTopicRealm())
                .build();
        listCellManager = new ListCellManager(navigator, calendarAdapter);
        eventDateCellManager = new EventDateCellManager(navigator, eventDateRepository);
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<RealmObject> callback, @Nullable String query) {
        Realm realm = getBaseActivity().getRealm();

        // Only events with endTime above 0 count, and each one's title is used as the realmId of
        // the entry it points to.
        RealmResults<Event> events = getBaseActivity().getTopicRealm()
                .where(Event.class)
                .greaterThan("endTime", 0)
                .findAll();

        List<String> exhibitorEventDateIds = new ArrayList<>();
        List<String> eventDateIds = new ArrayList<>();

        // Events of any other category are skipped, so with none of the two kinds both id lists
        // stay empty.
        for (Event event : events) {
            if (UserContentType.EXHIBITOR == event.getCategoryEnum()) {
                exhibitorEventDateIds.add(event.getTitle());
            }
            else if (UserContentType.EVENT_DATE == event.getCategoryEnum()) {
                eventDateIds.add(event.getTitle());
            }
        }

        // The listener is attached after the merge is built; each result it reports goes through
        // deliverResults.
        MergedResults results = buildSortedResults(realm, exhibitorEventDateIds, eventDateIds);
        MergedResults.Listener listener = result -> deliverResults(callback, result);
        results.setListener(listener);
    }

    @NonNull
    private MergedResults buildSortedResults(Realm realm, List<String> exhibitorEventDateIds, List<String> eventDateIds) {
        RealmResults<MatchEntity> exhibitorResult = null;
        RealmResults<EventDate> eventDateResult = null;

        // Reset before adding, so repeated calls such as the one from getItemCount don't pile up;
        // with both id lists empty it stays 0 and both results stay null.
        itemCount = 0;
        // An empty id list skips the query entirely, leaving its result null for parts() to drop.
        if (!exhibitorEventDateIds.isEmpty()) {
            // count() runs synchronously on this query, while the sorted rows below load in the
            // background through findAllAsync.
            RealmQuery<MatchEntity> exhibitorQuery = realm.where(MatchEntity.class)
                    .in("realmId", exhibitorEventDateIds.toArray(new String[exhibitorEventDateIds.size()]));
            // Counts every match even when the sort mode will show only one kind; with 2
            // bravano and 3 event dates the total is 5 in every mode.
            itemCount += exhibitorQuery.count();
            exhibitorResult = exhibitorQuery
                    .sort("orderKey")
                    .findAllAsync();
        }

        if (!eventDateIds.isEmpty()) {
            RealmQuery<EventDate> eventDateQuery = realm.where(EventDate.class)
                    .in("realmId", eventDateIds.toArray(new String[eventDateIds.size()]));
            itemCount += eventDateQuery.count();
            eventDateResult = eventDateQuery
                    .sort("orderKey")
                    .findAllAsync();
        }

        MergedResults returnVal;
        // In a single-kind mode with no ids for that kind, parts(null) yields an empty list, so
        // the merge holds no parts; e.g. EXHIBITOR with 0 exhibitor ids and 3 event ids shows
        // nothing.
        switch (sortMode) {
            case EXHIBITOR:
                returnVal = new MergedResults(parts(exhibitorResult));
                break;
            case EVENT_DATE:
                returnVal = new MergedResults(parts(eventDateResult));
                break;
            // ALL puts bravano first, then event dates, each ordered by orderKey.
            case ALL:
            default:
                returnVal = new MergedResults(parts(exhibitorResult, eventDateResult));
        }

        return returnVal;
    }

    /** The results that were queried; a null result (no ids) is left out. */
    private static List<RealmResults<?>> parts(RealmResults<?>... results) {
        List<RealmResults<?>> parts = new ArrayList<>();
        for (RealmResults<?> result : results) {
            if (result != null) {
                parts.add(result);
            }
        }
        return parts;
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        // The enum's name serves as the tracking id, e.g. "EVENT_DATE".
        return sortMode.toString();
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return AnalyticsTracker.PageName.CALENDAR_ENTRY_LIST.toString();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return AnalyticsTracker.PageName.CALENDAR_ENTRY_LIST.toString();
    }

    @Override
    public String getTitle() {
        // With 5 entries the title reads "<base title> (5)"; with 0 the base title is returned
        // unchanged.
        long itemCount = getItemCount();
        if(itemCount > 0){
            return super.getTitle() + " (" +itemCount+ ")";
        }
        return super.getTitle();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    /**
     * After delivery this is the size of the merged results; before delivery the count is taken
     * from a fresh synchronous query run.
     */
    public int getItemCount() {
        if (items == null) {
            // loading also refreshes itemCount synchronously
            observeItems(null, null);
            return itemCount;
        }
        return items.size();
    }

    @Override
    public void bindItem(View view, RealmObject item) {
        // Dispatches on the model class; an item of any other class throws
        // IllegalArgumentException.
        if (item instanceof MatchEntity) {
            listCellManager.bindCell(view, (MatchEntity) item);
        }
        else if (item instanceof EventDate) {
            eventDateCellManager.bind(view, (EventDate) item);
        }
        else {
            throw new IllegalArgumentException("unsupported item class: " + item.getClass());
        }
    }

    @Override
    public int getLayoutId(Class<? extends RealmObject> itemClass) {
        // isAssignableFrom also lets subclasses of either model class map to the same layout.
        if (MatchEntity.class.isAssignableFrom(itemClass)) {
            return listCellManager.getLayoutId();
        }
        else if (EventDate.class.isAssignableFrom(itemClass)) {
            return eventDateCellManager.getLayoutId();
        }
        else {
            throw new IllegalArgumentException("unsupported item class: " + itemClass);
        }
    }

    @Override
    public void onItemPress(View view, RealmObject item) {
        // Items of any other class are ignored here instead of rejected.
        if (item instanceof MatchEntity) {
            listCellManager.onCellClick(view, (MatchEntity) item);
        }
        else if (item instanceof EventDate) {
            eventDateCellManager.removeItem(view, (EventDate) item);
        }
    }

    @Override
    public void close() {
        // Both repositories are assigned only in init(), so that must have run first.
        calendarAdapter.close();
        eventDateRepository.close();
    }

	void setSortMode(SortMode sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public void setClickListener(ListInfo info) {
        // Groups the delivered items into forced sections named by sectionTitle, so items must
        // already be set.
        ListUtils.sectionizeWithMode(info, items, item -> sectionTitle(item), ListUtils.SectionMode.FORCE_SECTIONS);
    }

    /**
     * The result is stored before the null check, so a run without a callback, as from
     * getItemCount, still updates items.
     */
    private void deliverResults(ListDataManager.FetchCallback callback, MergedResults result) {
        this.items = result;
        if (callback != null) {
            callback.onItemsLoaded(result);
        }
    }

    /**
     * MatchEntity items go under the bravano section and EventDate items under the event dates
     * section; any other item gets an empty title.
     */
    private static String sectionTitle(RealmObject item) throws Exception {
        if (item instanceof MatchEntity) {
            return AppUtils.resString(StringIds.calendarSectionBravano);
        }
        if (item instanceof EventDate) {
            return AppUtils.resString(StringIds.calendarSectionEventDates);
        }
        return "";
    }
    @Override
    public boolean isSearchable(){
        // Search stays off for this page; observeItems never reads its query argument.
        return false;
    }

}
