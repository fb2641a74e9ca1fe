/*
 * Shows every match entity, event, event date and news item bound to one person, optionally
 * narrowed to one person function, as a sectioned list. observeItems reads the PersonBinding rows
 * for the person, gathers the linked ids per model class and hands them to buildSectionQueries.
 * That method starts one sorted async Realm query per class and wraps the queries in
 * MergedResults; deliverResult stores that list and passes it to the fetch callback. init must run
 * before any rendering call, because it creates the four cell managers that the render and click
 * methods pick by item class. close releases the repositories that init opens.
 */
package app.globalsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.data.model.MatchEntity;
import app.data.model.ExhibitorRepository;
import app.exhibitor.query.RealmListQuery;
import app.list.ListUtils;
import app.list.MergedResults;
import app.match.records.PersonBinding;

import io.reactivex.Observable;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager;
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;

import event.Event;
import event.EventDate;
import event.EventDateRepository;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;
import io.realm.RealmResults;

import news.NewsItem;
import news.NewsItemRepository;

import cyrivex.CyriVexProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ItemListPresenter extends ListPageFragment<RealmObject> {

    /**
     * Realm id of the person whose bindings are listed. It is set through setPerson before
     * observeItems, which compares it with the person's realmId.
     */
    private String person;
    /**
     * Optional realm id of a person function; when null, bindings of every function for the person
     * are included.
     */
    private String personFunction;
    /**
     * Merged query results from the last delivery. It stays null until deliverResult first runs,
     * and getCount checks it to decide whether to start a fetch.
     */
    private List<RealmObject> results;

    /**
     * Sum of the synchronous per-class counts from the latest buildSectionQueries. It is reset to
     * 0 at the start of each build, so repeated builds do not add up.
     */
    private int totalCount;

    private ExhibitorRepository exhibitorRepository;
    private EventDateRepository eventDateRepository;
    private NewsItemRepository newsItemRepository;

    /**
     * One cell manager per supported model class, each assigned only in init.
     */
    private ListCellManager listCellManager;
    private SessionCellManager sessionCellManager;
    private EventDateCellManager eventDateCellManager;
    private NewsItemCellManager newsItemCellManager;

    @Inject
    ItemListPresenter(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    @Nullable
    @Override protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override protected String getTrackingId() {
        return null;
    }

    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "RedundantCast"})
    private MergedResults buildSectionQueries(Realm realm, Map<Class<?>, List<String>> sectionIds) {
        totalCount = 0;
        MergedResults mergedResults;
        // A raw list, because each section is a RealmResults of a different model class and all of
        // them are merged into one RealmObject list.
        List sectionResults = new ArrayList<>();
        for (Class<?> key : sectionIds.keySet()) {
            List<String> relatedIds = sectionIds.get(key);
            // A class with no ids adds no section and nothing to totalCount.
            if (relatedIds.isEmpty()) {
                continue;
            }
            // Each branch does the same for its class: filter by realmId in the id list, add the
            // matching row count at once, then sort by orderKey and start the query
            // asynchronously. For example, 2 event ids and 1 event date id that all match rows add
            // 3 to totalCount. Keys of any other class are ignored, and sections follow the
            // HashMap's key order, which is not fixed.
            if(key == MatchEntity.class) {
                RealmQuery<MatchEntity> query = realm.where(MatchEntity.class)
                        .in("realmId", relatedIds.toArray(new String[relatedIds.size()]));
                totalCount += query.count();
                sectionResults.add(query.sort("orderKey").findAllAsync());
            } else if (key == Event.class) {
                RealmQuery<Event> query = realm.where(Event.class)
                        .in("realmId", relatedIds.toArray(new String[relatedIds.size()]));
                totalCount += query.count();
                sectionResults.add(query.sort("orderKey").findAllAsync());
            } else if (key == EventDate.class) {
                RealmQuery<EventDate> query = realm.where(EventDate.class)
                        .in("realmId", relatedIds.toArray(new String[relatedIds.size()]));
                totalCount += query.count();
                sectionResults.add(query.sort("orderKey").findAllAsync());
            } else if (key == NewsItem.class) {
                RealmQuery<NewsItem> query = realm.where(NewsItem.class)
                        .in("realmId", relatedIds.toArray(new String[relatedIds.size()]));
                totalCount += query.count();
                sectionResults.add(query.sort("orderKey").findAllAsync());
            }
        }
        mergedResults = new MergedResults(sectionResults);
        return mergedResults;
    }

    /**
     * Section title for an item, chosen by its model class; any other class gets an empty string.
     * setClickListener uses it to group results into sections.
     */
    private static String describeItemType(RealmObject o) throws Exception {

        if(o instanceof MatchEntity) return AppUtils.resString(StringIds.bravanoTitle);
        if(o instanceof Event) return AppUtils.resString(StringIds.eventsTitle);
        if(o instanceof EventDate) return AppUtils.resString(StringIds.eventDatesTitle);
        if(o instanceof NewsItem) { return AppUtils.resString(StringIds.newsTitle); }
        return "";
    }

    /**
     * Keeps the merged results for getCount and setClickListener, then forwards them. A null
     * callback still updates results.
     */
    private void deliverResult(ListDataManager.FetchCallback<RealmObject> callback, MergedResults mergedResults) {

        this.results = mergedResults;
        if (callback != null) callback.onItemsLoaded(results);
    }

    /**
     * isAssignableFrom lets subclasses of each model class resolve too. A class outside the four
     * supported ones throws IllegalArgumentException.
     */
    @Override public int getLayoutId(Class<? extends RealmObject> aClass) {

        if(MatchEntity.class.isAssignableFrom(aClass)) {
            return listCellManager.getLayoutId();
        }

        if(Event.class.isAssignableFrom(aClass)) {
            return sessionCellManager.getLayoutId();
        }

        if(EventDate.class.isAssignableFrom(aClass)) {
            return eventDateCellManager.getLayoutId();
        }

        if(NewsItem.class.isAssignableFrom(aClass)) {
            return newsItemCellManager.getLayoutId();
        }

        throw new IllegalArgumentException("unsupported item class: " + aClass);
    }

    /**
     * Match entities, event dates and news items get their view type from their cell manager,
     * which receives typeRegistry. Events and any other item get 0.
     */
    @Override public int getItemViewType(ViewTypeRegistry typeRegistry, RealmObject item) {

        if (item instanceof MatchEntity) {

            return listCellManager.getCellOptionsLayout(typeRegistry, (MatchEntity) item);
        } else if(item instanceof Event) {

            return 0;
        } else if(item instanceof EventDate) {

            return eventDateCellManager.addMenuOptions(typeRegistry, (EventDate) item);
        } else if(item instanceof NewsItem) {

            return newsItemCellManager.configureOptions(typeRegistry, (NewsItem) item);
        }
        return 0;
    }

    @Override public @Nullable String getPageName() {
        return AnalyticsTracker.PageName.PERSON_BINDING_TO_ENTITY_LIST.toString();
    }

    @Override public @Nullable String getContentType() {

        return AnalyticsTracker.ContentType.PERSON.toString();
    }

    @Override protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    /**
     * Binds through the cell manager for the item's class. Unlike onItemPress, an unsupported item
     * throws IllegalArgumentException.
     */
    @Override public void bindItem(View view, RealmObject item) {

        if(item instanceof MatchEntity) {

            listCellManager.bindCell(view, (MatchEntity) item);
        } else if(item instanceof Event) {

            sessionCellManager.bind(view, (Event) item);
        } else if(item instanceof EventDate) {

            eventDateCellManager.bind(view, (EventDate) item);
        } else if(item instanceof NewsItem) {

            newsItemCellManager.bind(view, (NewsItem) item);
        } else {

            throw new IllegalArgumentException("unsupported item class: " + item.getClass());
        }
    }

    /**
     * Dispatches the press to the cell manager for the item's class; items of other classes are
     * ignored.
     */
    @Override public void onItemPress(View view, RealmObject item) {

        if(item instanceof MatchEntity) {

            listCellManager.onCellClick(view, (MatchEntity) item);
        } else if (item instanceof Event) {

            sessionCellManager.onClick(view, (Event) item);
        } else if (item instanceof EventDate) {

            eventDateCellManager.removeItem(view, (EventDate) item);
        } else if (item instanceof NewsItem) {

            newsItemCellManager.onClick(view, (NewsItem) item);
        }
    }

    /**
     * Routes the chosen option index i and the change callback to the cell manager for the item's
     * class; items of other classes do nothing.
     */
    @Override public void onItemSelected(int i, RealmObject item, SectionedListAdapter.ItemChangeCallback itemChangeCallback) {

        if ( item instanceof MatchEntity) {

            listCellManager.onCellOptionClick(i, (MatchEntity) item, itemChangeCallback);
        } else if (item instanceof Event) {

        } else if (item instanceof EventDate) {

            eventDateCellManager.handleAction(i, (EventDate) item, itemChangeCallback);
        } else if (item instanceof NewsItem) {

            newsItemCellManager.onActionSelected(i, (NewsItem) item, itemChangeCallback);
        }
    }

    /**
     * Builds the id map synchronously on the calling thread from the base activity's Realm, then
     * leaves delivery to the async section queries.
     */
    @Override
    public void observeItems(ListDataManager.FetchCallback<RealmObject> callback, @Nullable String filter) {

        // collect the ids of all entities bound to the person, grouped by entity class

        Realm realm = getBaseActivity().getRealm();

        Map<Class<?>, List<String>> sectionIds = new HashMap<>();

        // Matches bindings whose linked person has the given realm id.
        RealmQuery<PersonBinding> personQuery = realm.where(PersonBinding.class)
                .equalTo(ListUtils.joinPath("person", "realmId"), person);


        // A chained equalTo narrows the same query, so only bindings for that function remain.
        if (personFunction != null) {
            personQuery.equalTo(ListUtils.joinPath("personFunction", "realmId"), personFunction);
        }
        // findAll runs synchronously, so the loop below sees every matching binding at once.
        RealmResults<PersonBinding> tempPerson = personQuery.findAll();

        // Each binding adds to one list per class, creating the list on first use, so after one
        // binding all four keys exist even if empty; buildSectionQueries skips the empty ones.
        // distinct removes repeats only within one binding. An id linked by two bindings therefore
        // appears twice, yet the in filter still returns its row once.
        for (PersonBinding binding : tempPerson) {
                List<String> matchList = sectionIds.get(MatchEntity.class);
                if (matchList == null) {
                    matchList = new ArrayList<>();
                    sectionIds.put(MatchEntity.class, matchList);
                }
                // blockingGet returns at once here because the source is an in-memory iterable.
                matchList.addAll(Observable.fromIterable(binding.getNotes())
                        .map(MatchEntity::getId)
                        .distinct()
                        .toList().blockingGet());

                List<String> companyList = sectionIds.get(Event.class);
                if (companyList == null) {
                    companyList = new ArrayList<>();
                    sectionIds.put(Event.class, companyList);
                }
                companyList.addAll(Observable.fromIterable(binding.getCompanies())
                        .map(Event::getId)
                        .distinct()
                        .toList().blockingGet());

                List<String> sessionList = sectionIds.get(EventDate.class);
                if (sessionList == null) {
                    sessionList = new ArrayList<>();
                    sectionIds.put(EventDate.class, sessionList);
                }
                sessionList.addAll(Observable.fromIterable(binding.getSessions())
                        .map(EventDate::getId)
                        .distinct()
                        .toList().blockingGet());

                List<String> linkList = sectionIds.get(NewsItem.class);
                if (linkList == null) {
                    linkList = new ArrayList<>();
                    sectionIds.put(NewsItem.class, linkList);
                }
                linkList.addAll(Observable.fromIterable(binding.getLinks())
                        .map(NewsItem::getId)
                        .distinct()
                        .toList().blockingGet());
        }

        // When MergedResults invokes its listener, the results are stored and passed to callback.
        buildSectionQueries(realm, sectionIds).setListener((mergedResults) ->
                deliverResult(callback, mergedResults)
        );


    }

    public int getCount() {

        // On the first call this starts a fetch with no callback and returns the count computed
        // while building the queries, for example 3 bravano plus 2 news items gives 5, before
        // results is set.
        if (results == null) {
            fetchNextPage(null, null);
            return totalCount;
        }
        return results.size();
    }

    /**
     * Groups the current results into forced sections keyed by describeItemType, so each model
     * class forms its own section.
     */
    @Override
    public void setClickListener(ListInfo listInfo) {

        ListUtils.sectionizeWithMode(listInfo,
                results, o -> describeItemType(o), ListUtils.SectionMode.FORCE_SECTIONS);
    }

    @Override public boolean isSearchable() {

        return false;
    }

    @Override public void init() {

        // The repositories use the base activity's main Realm, with its topic Realm as the
        // secondary one. close shuts them, so close must follow init.
        Realm realm = getBaseActivity().getRealm();
        Realm custom = getBaseActivity().getTopicRealm();

        exhibitorRepository = ExhibitorRepository.builder()
                .setRealm(realm)
                .setSecondaryRealm(custom)
                .build();

        eventDateRepository = EventDateRepository.create()
                .setRealm(realm)
                .setSecondaryRealm(custom)
                .build();

        newsItemRepository = NewsItemRepository.builder()
                .setRealm(realm)
                .setSecondaryRealm(custom)
                .build();

        // All cell managers share the inherited navigator; the session manager is the only one
        // built without a repository.
        listCellManager = new ListCellManager(navigator, exhibitorRepository);
        sessionCellManager = new SessionCellManager(navigator);
        eventDateCellManager = new EventDateCellManager(navigator, eventDateRepository);
        newsItemCellManager = new NewsItemCellManager(navigator, newsItemRepository, NewsItemCellManager.CellLayout.DefaultCellLayout.INSTANCE);

    }

    /**
     * Package-private setters that ItemListBuilder.build calls after applying the base builder
     * settings.
     */
    void setPersonFunction(String personFunction) {
        this.personFunction = personFunction;
    }

    void setPerson(String person) {
        this.person = person;
    }


    /**
     * Requires init to have run first, since the three repository fields are assigned only there.
     */
    @Override public void close() {

        exhibitorRepository.close();
        eventDateRepository.close();
        newsItemRepository.close();
    }
}
