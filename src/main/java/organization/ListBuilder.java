/*
 * Abstract fluent base for list page builders: filterBy methods collect key-to-values arrays in
 * one map, and other setters record click mode, argument, sort key and query modifiers in
 * protected fields for subclasses. Each method returns this cast to B so calls chain on the
 * concrete builder type. reset() restores these fields before the parent's reset runs, as the
 * constructor does. A null or empty id list is ignored, leaving any earlier filter for that key in
 * place.
 */
package organization;

import androidx.core.util.Consumer;

import app.globalsearch.BaseListBuilder;
import app.globalsearch.ListPageFragment;

import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public abstract class ListBuilder<B extends BaseListBuilder<B, T>, T extends ListPageFragment<?>> extends BaseListBuilder<B, T> {

    /**
     * Filter key to values; a later call for the same key replaces the earlier array, and after
     * setFilters every filter call writes into the caller's own map.
     */
    protected Map<ListFilterKey, String[]> filters;
    protected ListCellManager.ClickMode cellType;
    /**
     * Extra value paired with cellType; withCellType sets it back to null.
     */
    protected Object cellArg;
    protected String sortKey;
    protected Consumer<RealmQuery<?>> [] queryModifiers;

    ListBuilder(final Provider<T> factory) {
        super(factory);
        resetDefaults();
    }

    private void resetDefaults() {
        filters = new HashMap<>();
        cellType = null;
        cellArg = null;
        sortKey = null;
        queryModifiers = null;
    }

    @Override
    @NotNull
    public B reset() {
        // Own fields are reset first, then the parent's reset supplies the returned builder.
        resetDefaults();
        return super.reset();
    }

    @SuppressWarnings("unchecked")
    public B filterByCategories(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        // An array that is null or empty after nonNullArray leaves the map unchanged, so an
        // earlier CATEGORY_IDS entry survives.
        if (ids != null && ids.length > 0) {
            Arrays.sort(ids);
            filters.put(ListFilterKey.CATEGORY_IDS, ids);
        }
        return (B) this;
    }

    /**
     * Unlike categories, cities are stored in the given order; the same null-or-empty rule holds
     * for every filterBy method below.
     */
    public B filterByCities(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.CITIES, ids);
        }
        return (B) this;
    }

    public B withCellType(ListCellManager.ClickMode type) {
        return withCellTypeAndArg(type, null);
    }

    public B withCellTypeAndArg(ListCellManager.ClickMode type, Object arg) {
        cellType = type;
        this.cellArg = arg;
        return (B) this;
    }

    public B filterByCountries(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.COUNTRIES, ids);
        }
        return (B) this;
    }

    public B filterByEventDates(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.EVENT_DATE_IDS, ids);
        }
        return (B) this;
    }

    public B filterByBravano(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.EXHIBITOR_IDS, ids);
        }
        return (B) this;
    }

    public B filterByHalls(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.HALL_IDS, ids);
        }
        return (B) this;
    }

    public B setSortKey(String key) {
        sortKey = key;
        return (B) this;
    }

    /**
     * Replaces the map reference itself; a null map would make later filter calls throw
     * NullPointerException on put.
     */
    public B setFilters(Map<ListFilterKey, String[]> filters) {
        this.filters = filters;
        return (B) this;
    }

    public B filterByNewsItems(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.NEWS_ITEM_IDS, ids);
        }
        return (B) this;
    }

    public B filterByPostCodes(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.PLZS, ids);
        }
        return (B) this;
    }

    public B filterByProducts(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.PRODUCT_IDS, ids);
        }
        return (B) this;
    }

    public B filterByRegions(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.REGIONS, ids);
        }
        return (B) this;
    }

    public B filterByStands(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.STAND_IDS, ids);
        }
        return (B) this;
    }

    public B filterByTrademarks(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.TRADEMARK_IDS, ids);
        }
        return (B) this;
    }

    public B filterByZipAreas(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        if (ids != null && ids.length > 0) {
            filters.put(ListFilterKey.ZIP_AREAS, ids);
        }
        return (B) this;
    }

}
