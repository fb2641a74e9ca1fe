/*
 * List page that shows the LinkRecord items linked to one entity. EntityListPageBuilder sets the
 * entity id and type before the page is used. observeItems picks a repository by the type, reads
 * the linked list from the entity found by id, closes the repository and hands the list to the
 * callback. The list is kept for the item count. A cell manager, created in init, binds the cells
 * and handles presses.
 */
package app.list3;

import app.globalsearch.ListPageFragment;

import android.view.View;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.list.cellmanager.InfoCellManager;

import app.exhibitor.query.RealmListQuery;

import event.EventDateRepository;
import event.EventRepository;

import io.realm.RealmObject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.data.model.ExhibitorRepository;

import app.realm.LinkRecord;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import news.NewsItemRepository;

import app.action.AppComponent;

import app.product.ProductRepository;

import trademark.TrademarkManager;

/**
 * List page showing all items of one entity type that are linked to a given entity.
 */
public class EntityListPage extends ListPageFragment<LinkRecord> {

    /**
     * Also used as the tracking id.
     */
    private String entityId;
    /**
     * Its name serves as both the page name and the tracking page name, so it must be set before
     * those getters run.
     */
    private EntityType entityType;

    /**
     * PROMOTION has no case in observeItems, so it delivers an empty list.
     */
    public enum EntityType {
        EXHIBITOR,
        EVENT,
        EVENT_DATE,
        PRODUCT,
        TRADEMARK,
        NEWS_ITEM,
        PROMOTION
    }

    /**
     * Null until observeItems runs. setClickListener reads its size, so it must run after
     * observeItems.
     */
    private List<LinkRecord> items;
    private InfoCellManager cellManager;

    @Inject
    EntityListPage(AppComponent appComponent, cyrivex.CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    @Override
    public void init() {
        // bindItem, onItemPress and getLayoutId all use this manager, so init must run before
        // them.
        this.cellManager = new InfoCellManager();
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return entityType.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return entityType.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    protected @Nullable String getTrackingId() {
        return entityId;
    }

    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.PAGE_LINK.toString();
    }

    void setEntityId(final String id) {
        this.entityId = id;
    }

    void setEntityType(final EntityType type) {
        this.entityType = type;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    /**
     * No query controller is given; observeItems supplies the items instead.
     */
    @Override
    protected RealmListQuery<? extends RealmObject, ? extends data.Repository> getListController() {
        return null;
    }

    @Override
    public void bindItem(View view, LinkRecord item) {
        cellManager.bind(view, item);
    }

    @Override
    public void onItemPress(View view, LinkRecord item) {
        cellManager.onClick(view, item);
    }

    @Override
    public int getLayoutId(Class<? extends LinkRecord> type) {
        // The type is ignored, so every item uses the one layout from the cell manager.
        return cellManager.getLayoutId();
    }

    @Override
    public void setClickListener(ListInfo info) {
        // Only stores the item count in the list info.
        info.itemCount = this.items.size();
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<LinkRecord> callback, @Nullable String searchText) {
        // Starting from the empty list means a type without a case, such as PROMOTION, still
        // yields a list.
        this.items = Collections.emptyList();
        switch (entityType) {
            case EXHIBITOR:
                items = loadBravano();
                break;
            case EVENT:
                items = loadEvents();
                break;
            case EVENT_DATE:
                items = loadEventDates();
                break;
            case PRODUCT:
                items = loadProducts();
                break;
            case TRADEMARK:
                items = loadTrademarks();
                break;
            case NEWS_ITEM:
                items = loadNews();
                break;
        }
        // The callback runs on the calling thread, after the list has been read.
        callback.onItemsLoaded(items);
    }

    /**
     * The lookup runs inside the try block, so the repository is still open while the list is
     * read. The repository closes on return.
     */
    private List<LinkRecord> loadEvents() {
        List<LinkRecord> entries;
        try (EventRepository dao = EventRepository.builder().build()) {
            entries = dao.findEventByRealmId(entityId).realmGet$documents();
        }
        return entries;
    }

    /**
     * Reads the exhibitor's links field directly.
     */
    private List<LinkRecord> loadBravano() {
        List<LinkRecord> entries;
        try (ExhibitorRepository dao = ExhibitorRepository.builder().build()) {
            entries = dao.findByRealmId(entityId).links;
        }
        return entries;
    }

    /**
     * EventDateRepository is created with create(), not builder().
     */
    private List<LinkRecord> loadEventDates() {
        List<LinkRecord> entries;
        try (EventDateRepository dao = EventDateRepository.create().build()) {
            entries = dao.findByRealmId(entityId).realmGet$links();
        }
        return entries;
    }

    private List<LinkRecord> loadProducts() {
        List<LinkRecord> entries;
        try (ProductRepository dao = ProductRepository.builder().build()) {
            entries = dao.findByRealmId(entityId).links;
        }
        return entries;
    }

    private List<LinkRecord> loadNews() {
        List<LinkRecord> entries;
        try (NewsItemRepository dao = NewsItemRepository.builder().build()) {
            entries = dao.findByRealmId(entityId).getLinks();
        }
        return entries;
    }

    /**
     * For trademarks, the linked items are the trademark's products list.
     */
    private List<LinkRecord> loadTrademarks() {
        List<LinkRecord> entries;
        try (TrademarkManager dao = TrademarkManager.builder().build()) {
            entries = dao.findById(entityId).realmGet$products();
        }
        return entries;
    }

    /**
     * Owns nothing to release; each repository is closed inside its own loader.
     */
    @Override
    public void close() {

    }
}
