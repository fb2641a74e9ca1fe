/*
 * Shows the match entities, events, event dates and news items linked to one person in one person
 * function as a single mixed list. init opens four repositories on the activity's realms and wraps
 * three of them in per-type cell managers. observeItems runs four async Realm queries, merges them
 * and republishes through the callback whenever the results change. bindItem, onItemPress and
 * getLayoutId dispatch on the item's runtime class to the matching cell manager. init must run
 * before any binding, press or close call.
 */
package app.matches;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.MergedResults;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager;
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager;
import event.Event;
import event.EventDate;
import event.EventDateRepository;
import event.EventRepository;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import data.Repository;
import io.realm.Realm;
import io.realm.RealmObject;
import news.NewsItem;
import news.NewsItemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public class PersonFunctionListPresenter extends ListPageFragment<RealmObject> {

    private String personId;

    private String personFunctionId;

    /**
     * ExhibitorRepository handed to personCellManager. It and the three other repositories are
     * opened in init and closed together in close.
     */
    private ExhibitorRepository personFunctionComponent;

    /**
     * Opened and closed along with the other repositories, but not passed to any cell manager
     * here.
     */
    private EventRepository bindingComponent;

    private EventDateRepository categoryComponent;

    private NewsItemRepository newsComponent;

    /**
     * Per-type cell managers built in init after their repositories. Each handles layout, binding
     * and clicks for one item class.
     */
    private ListCellManager personCellManager;

    private SessionCellManager bindingCellManager;

    private EventDateCellManager sessionCellManager;

    private NewsItemCellManager newsCellManager;

    /**
     * Latest merged query result, set by publishItems. It stays null until the first results
     * arrive, so setClickListener depends on a prior publish.
     */
    private List<RealmObject> items;

    @Inject
    PersonFunctionListPresenter(AppComponent appComponent,
                        CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    void setPersonId(String personId) {
        this.personId = personId;
    }

    void setPersonFunctionId(String personFunctionId) {
        this.personFunctionId = personFunctionId;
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
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.PERSON_FUNCTION.toString();
    }

    /**
     * Returns null because this list builds its own Realm queries in buildQueries instead of going
     * through a RealmListQuery.
     */
    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    @Nullable
    @Override
    public String getPageName() {
        return AnalyticsTracker.PageName.PERSON_FUNCTION_LIST.toString();
    }

    @Override
    public void bindItem(View cell, RealmObject item) {
        // Classes are checked in a fixed order and anything else throws, so every model class
        // queried in buildQueries needs a branch here and in getLayoutId.
        if (item instanceof MatchEntity) {
            personCellManager.bindCell(cell, (MatchEntity) item);
        } else if (item instanceof Event) {
            bindingCellManager.bind(cell, (Event) item);
        } else if (item instanceof EventDate) {
            sessionCellManager.bind(cell, (EventDate) item);
        } else if (item instanceof NewsItem) {
            newsCellManager.bind(cell, (NewsItem) item);
        } else {
            throw new IllegalArgumentException("unsupported item class: " + item.getClass());
        }
    }

    @Override
    public void onItemPress(View cell, RealmObject item) {
        // Unlike bindItem, this method silently ignores an unsupported item type.
        if (item instanceof MatchEntity) {
            personCellManager.onCellClick(cell, (MatchEntity) item);
        } else if (item instanceof Event) {
            bindingCellManager.onClick(cell, (Event) item);
        } else if (item instanceof EventDate) {
            sessionCellManager.removeItem(cell, (EventDate) item);
        } else if (item instanceof NewsItem) {
            newsCellManager.onClick(cell, (NewsItem) item);
        }
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void setClickListener(ListInfo listInfo) {
        // Only the item count is filled in. No section headers are appended for this mixed list.
        listInfo.itemCount = items.size();
    }

    @Override
    public void close() {
        // All four repositories are closed together, so init must have run before this call.
        personFunctionComponent.close();
        bindingComponent.close();
        categoryComponent.close();
        newsComponent.close();
    }

    @Override
    public void init() {
        // Both realms come from the hosting activity. Each repository gets the default realm as
        // its primary realm and the topic realm as its secondary realm.
        Realm defaultRealm = getBaseActivity().getRealm();
        Realm cacheRealm = getBaseActivity().getTopicRealm();

        personFunctionComponent = ExhibitorRepository.builder()
                .setRealm(defaultRealm)
                .setSecondaryRealm(cacheRealm)
                .build();
        bindingComponent = EventRepository.builder()
                .setRealm(defaultRealm)
                .setSecondaryRealm(cacheRealm)
                .build();
        categoryComponent = EventDateRepository.create()
                .setRealm(defaultRealm)
                .setSecondaryRealm(cacheRealm)
                .build();
        newsComponent = NewsItemRepository.builder()
                .setRealm(defaultRealm)
                .setSecondaryRealm(cacheRealm)
                .build();

        // Cell managers are created after the repositories because three of them take a
        // repository. All of them share the base class's navigator.
        personCellManager = new ListCellManager(navigator, personFunctionComponent);
        bindingCellManager = new SessionCellManager(navigator);
        sessionCellManager = new EventDateCellManager(navigator, categoryComponent);
        newsCellManager = new NewsItemCellManager(navigator, newsComponent, NewsItemCellManager.CellLayout.DefaultCellLayout.INSTANCE);
    }

    @Override
    public int getLayoutId(Class<? extends RealmObject> itemClass) {
        // isAssignableFrom, rather than an equality check, lets subclasses such as Realm's
        // generated proxy classes resolve to the same layout as their model class.
        if (MatchEntity.class.isAssignableFrom(itemClass)) {
            return personCellManager.getLayoutId();
        } else if (Event.class.isAssignableFrom(itemClass)) {
            return bindingCellManager.getLayoutId();
        } else if (EventDate.class.isAssignableFrom(itemClass)) {
            return sessionCellManager.getLayoutId();
        } else if (NewsItem.class.isAssignableFrom(itemClass)) {
            return newsCellManager.getLayoutId();
        }

        throw new IllegalArgumentException("unsupported item class: " + itemClass);
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<RealmObject> fetchCallback, @Nullable String searchQuery) {
        // The searchQuery argument is not used here; the list always contains the full set for the
        // two ids.
        MergedResults mergedResults = buildQueries(getBaseActivity().getRealm());
        // The listener fires each time the merged async results change, so the callback can
        // receive several successive loads.
        mergedResults.setListener(results -> publishItems(fetchCallback, results));
    }

    @NonNull
    private MergedResults buildQueries(Realm realm) {
        // A raw list lets queries over four different model classes share one collection for
        // MergedResults.
        List queries = new ArrayList<>();

        // Each query filters on the person and personFunction realmIds reached through
        // personBindings and sorts by orderKey. findAllAsync returns immediately and Realm fills
        // the results in later, which is why observeItems waits on a listener.
        queries.add(realm.where(MatchEntity.class).equalTo(ListUtils.joinPath("personBindings", "person", "realmId"), personId)
                .equalTo(ListUtils.joinPath("personBindings", "personFunction", "realmId"), personFunctionId)
                .sort("orderKey")
                .findAllAsync());

        // Events, event dates and news items use the identical filter and sort; only the model
        // class differs.
        queries.add(realm.where(Event.class).equalTo(ListUtils.joinPath("personBindings", "person", "realmId"), personId)
                .equalTo(ListUtils.joinPath("personBindings", "personFunction", "realmId"), personFunctionId)
                .sort("orderKey")
                .findAllAsync());

        queries.add(realm.where(EventDate.class).equalTo(ListUtils.joinPath("personBindings", "person", "realmId"), personId)
                .equalTo(ListUtils.joinPath("personBindings", "personFunction", "realmId"), personFunctionId)
                .sort("orderKey")
                .findAllAsync());

        queries.add(realm.where(NewsItem.class).equalTo(ListUtils.joinPath("personBindings", "person", "realmId"), personId)
                .equalTo(ListUtils.joinPath("personBindings", "personFunction", "realmId"), personFunctionId)
                .sort("orderKey")
                .findAllAsync());

        // The queries reach MergedResults in the order they were added: match entities, events,
        // event dates, then news items.
        return new MergedResults(queries);
    }

    private void publishItems(ListDataManager.FetchCallback callback, MergedResults items) {
        // Keeps the merged result so that setClickListener can later report its size.
        this.items = items;
        callback.onItemsLoaded(items);
    }
}
