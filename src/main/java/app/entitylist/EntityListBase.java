/*
 * Lists CustomEntity rows from a RealmListQuery store, and subclasses supply the section-header
 * function and the sort specification. EntityListBuilder.build sets the filter fields first. init
 * then creates the store and fetches the cell manager, which binds cells, picks layouts, handles
 * clicks and reads the attribute values used for sorting. observeItems creates the sort spec on
 * first use and gives the store a QueryConfig. Its filter is applyCategoryFilters and its
 * comparator compares entities key by key with a Collator. The filtered flag limits results to ids
 * from RealmUtils.getFavoriteIdsArray, and it also changes the empty text, adds a count to the
 * title and turns search off.
 */
package app.entitylist;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.entity.EntityProperty;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.match.backend.AppDependencies;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import io.reactivex.Observable;
import data.Repository;
import text.TextUtils2;

import android.view.View;

import androidx.annotation.Nullable;

import customentity.CustomEntity;
import customentity.CustomEntityRepository;

import dagger.hilt.android.EntryPointAccessors;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmObject;

import java.text.Collator;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base class for custom entity lists.
 */
public abstract class EntityListBase extends ListPageFragment<CustomEntity> {

    /**
     * Created by init and released by close. countItems builds and then discards a temporary store
     * when this is still null.
     */
    private RealmListQuery<CustomEntity, CustomEntityRepository> store;
    /**
     * Taken from the application's dependency entry point in init, and used for binding, layout
     * ids, click handling and the attribute lookups behind sorting.
     */
    private BaseCellManager cellManager;
    /**
     * Set by the builder, or created by createSortSpec on the first observeItems call if it is
     * still null.
     */
    private SortSpec sortSpec;
    private String[] categoryIds;
    /**
     * Maps a property key to its accepted values. In applyPropertyFilters, each key that matches
     * at least one property narrows the query.
     */
    private Map<String, String[]> propertyFilters;
    private String[] realmIds;
    /**
     * When true, results are limited to the ids from RealmUtils.getFavoriteIdsArray, search is
     * turned off, and the title shows the match count.
     */
    private boolean filtered;
    /**
     * Passed to Collator.setStrength. The default of 0 equals Collator.PRIMARY.
     */
    protected int collatorStrength;
    private Predicate<CustomEntity> cursorProvider;
    /**
     * Set by the builder, or created by createSectionFunction in setClickListener if it is still
     * null.
     */
    private Function<CustomEntity, String> sectionFunction;

    protected EntityListBase() {
        super(null, null);
    }

    /**
     * Creates the function that maps an entity to its section header.
     * @return section header function
     */
    protected abstract Function<CustomEntity, String> createSectionFunction();

    /**
     * Instantiates and returns the sort specification
     * @return sort specification
     */
    protected abstract SortSpec createSortSpec();

    @Override
    public void bindItem(final View view, final CustomEntity entity) {
        cellManager.bind(view, entity);
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.CUSTOM_ENTITY.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        // A null or empty category array counts as uncategorised and gets the plain list page
        // name.
        if (categoryIds != null && categoryIds.length > 0) {
            return AnalyticsTracker.PageName.CUSTOM_ENTITY_LIST_CATEGORY.toString();
        }
        return AnalyticsTracker.PageName.CUSTOM_ENTITY_LIST.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    @Override
    public int getEmptyResource() {
        if (filtered) {
            return CoreIds.filteredEmptyText;
        }
        return super.getEmptyResource();
    }

    @Override
    public boolean isSearchable() {
        // Search is offered only when the list is not filtered and no search query is set yet.
        return !filtered && TextUtils2.isEmpty(searchQuery);
    }

    @Override
    public int getLayoutId(final Class<? extends CustomEntity> entityClass) {
        return cellManager.getLayoutId();
    }

    @Override
    public int getItemViewType(final ViewTypeRegistry registry, final CustomEntity item) {
        return cellManager.addActionItem(registry, item);
    }

    @Override
    public String getTitle() {
        if (filtered) {
            // If init has not run, countItems opens a temporary store and closes it again.
            // Example: a filtered list titled Items with 3 matches shows "Items (3)"; with 0
            // matches the plain title stays.
            final long count = countItems();
            if (count > 0) {
                return super.getTitle() + " (" + count + ")";
            }
        }
        return super.getTitle();
    }

    @Override
    public void onItemPress(final View view, final CustomEntity entity) {
        cellManager.onItemClick(view, entity);
    }

    @Override
    public void onItemSelected(final int position, final CustomEntity entity, final SectionedListAdapter.ItemChangeCallback callback) {
        cellManager.onActionClicked(position, entity, callback);
    }

    @Override
    public void close() {
        // init must have run first, because this closes the store that init created.
        store.close();
    }

    public int countItems() {
        // Records whether this call created the store, so that only a temporary store is closed
        // and set back to null, and a store opened by init stays open.
        boolean callClose = false;
        if (store == null) {
            init();
            callClose = true;
        }
        // Uses the same field set and filter chain as observeItems but passes no search string, so
        // the count ignores any search query.
        final int counter = store.countMatches(null, EntityListBase.requiredFields(), buildQueryModifier());
        if (callClose) {
            close();
            store = null;
        }
        return counter;
    }

    @Override
    public void init() {
        // The store must be built from the CustomEntityRepository builder before any query, count
        // or append can run on it.
        store = new RealmListQuery<>(CustomEntity.class);
        store.initFromBuilder(CustomEntityRepository.builder());
        cellManager = EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies.class).getCellManagerFactory().orNull();
    }

    @Override
    public void setClickListener(final ListInfo listInfo) {
        if (sectionFunction == null) {
            sectionFunction = createSectionFunction();
        }
        // A null section function puts the items into listInfo unsectioned, and
        // appendSectionsDefault is then skipped.
        if (sectionFunction == null) {
            store.appendFlat(listInfo);
            return;
        }
        store.appendSectionsDefault(listInfo, sectionFunction);
    }

    @Override
    public void observeItems(final ListDataManager.FetchCallback<CustomEntity> callback, @Nullable final String searchQuery) {
        // Creating the spec only when it is null lets a builder-supplied spec win over the
        // subclass default.
        if (sortSpec == null) {
            sortSpec = createSortSpec();
        }
        final QueryConfig<CustomEntity> config = new QueryConfig<>();
        // Each call builds a new comparator, which captures the current sortSpec and a new
        // Collator.
        config.comparator = buildComparator(sortSpec);
        config.searchString = searchQuery;
        config.searchFields = EntityListBase.requiredFields();
        // The store applies this filter when it runs the query. The filter may return null, which
        // signals that nothing matches.
        config.filter = buildQueryModifier();
        config.mapper = cursorProvider;
        store.executeQuery(callback, config);
    }

    @Override
    public Set<Integer> getHiddenFeatures() {
        return cellManager.getHiddenViewTypes();
    }

    void setCategoryIds(final String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    void setRealmIds(final String[] realmIds) {
        this.realmIds = realmIds;
    }

    void setFiltered(final boolean filtered) {
        this.filtered = filtered;
    }

    void setCursorProvider(final Predicate<CustomEntity> cursorProvider) {
        this.cursorProvider = cursorProvider;
    }

    void setSortSpec(final SortSpec sortSpec) {
        this.sortSpec = sortSpec;
    }

    void setPropertyFilters(final Map<String, String[]> propertyFilters) {
        this.propertyFilters = propertyFilters;
    }

    void setSectionFunction(final Function<CustomEntity, String> sectionFunction) {
        this.sectionFunction = sectionFunction;
    }

    /**
     * Fields that are always searched in full text search.
     * @return set of fields to search
     */
    public static Set<String> requiredFields() {
        // Builds a new set on each call, so a caller can change the result without affecting other
        // queries.
        final Set<String> fields = new HashSet<>();
        fields.add("lowerCaseSearchString");
        // Full-text search also matches the value of any linked property, through the
        // properties.value link path.
        fields.add(ListUtils.joinPath("properties", "value"));
        return fields;
    }

    /**
     * Applies the favourite, id, category and property filters to the query.
     * @param actions the query to filter
     * @return the filtered query, or null if only favourites are requested and there are none
     * @throws Exception on failure to load the favourite identifiers
     */
    private RealmQuery applyCategoryFilters(final RealmQuery actions) throws Exception {
        // restrict to favourites
        if (filtered) {
            // no favourites: null signals that nothing matches
            final String[] entityIds = RealmUtils.getFavoriteIdsArray(store.getBackgroundRealm(), UserContentType.CUSTOM_ENTITY);
            if (entityIds.length <= 0) {
                return null;
            }
            // Successive in() calls on a Realm query are joined with AND, so this favourites
            // restriction and the realmIds restriction below must both hold.
            actions.in("realmId", entityIds);
        }

        if (realmIds != null && realmIds.length > 0) {
            actions
                .in("realmId", realmIds);
        }

        if (categoryIds != null && categoryIds.length > 0) {
            // Keeps entities that have at least one category binding whose category id is in the
            // list.
            actions
                .in(ListUtils.joinPath("categoryBindings", "category", "categoryId"), categoryIds);
        }


        // The builder passes an empty map by default, and an empty map adds no condition.
        if (propertyFilters != null && propertyFilters.size() > 0) {
            applyPropertyFilters(actions);
        }

        return actions;
    }

    /**
     * The method reference delays filtering until the store applies it, so applyCategoryFilters
     * reads the field values as they are at that moment.
     */
    private Function<RealmQuery<CustomEntity>, RealmQuery<CustomEntity>> buildQueryModifier() {
        return this::applyCategoryFilters;
    }

    private void applyPropertyFilters(final RealmQuery<CustomEntity> actions) {
        // Example: {color: [red, blue]} finds the EntityProperty rows with key color and value red
        // or blue, say ids p1 and p3. Entities are then kept only if they have a property with
        // realmId p1 or p3. Each key adds its own condition, and the conditions are joined with
        // AND.
        for (final String key : propertyFilters.keySet()) {
            final AbstractCollection<EntityProperty> properties = store.getRealm()
                .where(EntityProperty.class)
                    .equalTo("key", key)
                    .in("value", propertyFilters.get(key))
                .findAll();
            // A key whose values match no property is skipped, so that key does not narrow the
            // results at all.
            if (properties.isEmpty()) {
                continue;
            }
            // fromIterable emits the in-memory result on the calling thread, so blockingGet
            // returns the collected ids at once.
            final List<String> propertyIds = Observable.fromIterable(properties).map(EntityProperty::getId).toList().blockingGet();
            actions.in(ListUtils.joinPath("properties", "realmId"), propertyIds.toArray(new String[propertyIds.size()]));
        }
    }

    /**
     * A new Collator is made for each comparator, so the current default locale is read each time
     * observeItems runs.
     */
    private Comparator<CustomEntity> buildComparator(final SortSpec sortSpec) {
        final Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(collatorStrength);
        return (c1, c2) -> compareEntities(sortSpec,collator, c1,c2);
    }

    private int compareEntities(final SortSpec sortSpec, final Collator collator, final CustomEntity e1, final CustomEntity e2) {
        int result = 0;
        if (sortSpec == null) {
            return result;
        }
        // Keys are tried in order until one gives a non-zero result, and directions needs at least
        // as many entries as keys. Example: with keys [name, city], both ascending, two entities
        // with equal names are ordered by city.
        for (int i = 0; i < sortSpec.keys.length; ++i) {
            if (result == 0) {
                result = compareByField(e1, e2, sortSpec.keys[i], sortSpec.directions[i], collator);
            } else {
                break;
            }
        }
        return result;
    }

    private int compareByField(final CustomEntity e1, final CustomEntity e2,
                               final String field,
                               final Sort order,
                               final Collator collator) {
        // The values come from the cell manager's attribute lookup, not straight from entity
        // fields.
        final String v1 = cellManager.findAttributeValue(e1, field);
        final String v2 = cellManager.findAttributeValue(e2, field);
        // A missing value sorts first in ascending order and last in descending order. If both
        // values are missing, they compare as equal.
        if (v1 == null) {
            return v2 == null ? 0 : (order == Sort.ASCENDING ? -1 : 1);
        }
        if (v2 == null) {
            return (order == Sort.ASCENDING ? 1 : -1);
        }
        // Descending order swaps the arguments instead of negating the result.
        return (order == Sort.ASCENDING ? collator.compare(v1, v2) :
            collator.compare(v2, v1));
    }
}
