/*
 * Static helpers for list screens. sectionize groups an ordered result into ListInfo sections and,
 * depending on the SectionMode, may flatten them again. applyFilters adds grouped in() conditions
 * to EventDate queries. The get*Path methods map filter keys to Realm field paths built with
 * joinPath. Day filters are parsed into Dates, and days that cannot be parsed are logged and
 * dropped.
 */
package app.list;

import android.util.Log;

import app.eventdate.list.FilterKey;
import app.events.EventFilter;
import io.reactivex.functions.Function;
import app.listengine.ListInfo;
import io.reactivex.Observable;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.Optional;

import event.EventDate;

import io.realm.RealmQuery;

import organization.ListFilterKey;

import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ListUtils {
    private static final String LOG_TAG = "ListUtils";

    public static <T> void sectionize(final ListInfo listInfo, final Collection<T> result, final Function<T, String> getSectionHeaderFunction) {
        // In DEFAULT mode the list is flattened unless there are at least two sections and more
        // than 30 items.
        ListUtils.sectionizeWithMode(listInfo, result, getSectionHeaderFunction, SectionMode.DEFAULT);
    }

    public static <T> void sectionizeWithMode(final ListInfo listInfo, final Collection<T> result, final Function<T, String> getSectionHeaderFunction, final SectionMode sectionMode) {
        // Set before grouping. A null result gives 0 items and no sections.
        listInfo.itemCount = (result == null ? 0 : result.size());
        if (result != null && sectionMode != SectionMode.NO_SECTIONS) {
            int sectionIndex = -1;
            String lastHeader = null;
            // Only neighbouring items with equal headers share a section, so result should already
            // be ordered by header. Example: headers A, A, B, A give sections A(2), B(1), A(1).
            for (final T r : result) {
                String header;
                try {
                    // If the header function fails, the error is logged and the item goes under a
                    // null header, so one bad item does not stop the grouping.
                    header = getSectionHeaderFunction.apply(r);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "could not apply section header function", e);
                    header = null;
                }

                // The first item always opens a section, and two null headers in a row count as
                // equal.
                final boolean newSection = sectionIndex == -1 || ((header != null && !header.equals(lastHeader)) || (header == null && lastHeader != null));
                if (newSection) {
                    listInfo.addSection(header, 0);
                    lastHeader = header;
                    sectionIndex++;
                }
                // sectionIndex counts only the sections added here, so listInfo.entries is
                // expected to be empty on entry.
                listInfo.entries.get(sectionIndex).count++;
            }
            // FORCE_SECTIONS keeps every section. The other modes may clear the sections, which
            // leaves a flat list with the full item count.
            if (sectionMode != SectionMode.FORCE_SECTIONS && listInfo.hasSections() && !shouldShowSections(listInfo, sectionMode)) {
                // flatten the list if its sections should not be shown
                listInfo.entries.clear();
                listInfo.itemCount = result.size();
            }
        }
    }

    private static boolean shouldShowSections(final ListInfo listInfo, final SectionMode sectionMode) {
        if (sectionMode == SectionMode.SHOW_SECTIONS_IF_MORE_THAN_ONE && listInfo.entries.size() > 1) {
            // sections are shown as soon as there is more than one
            return true;
        } else if (listInfo.entries.size() < 2) {
            // a single section is never shown
            return false;
        }

        // otherwise sections are shown only if the list holds more than 30 items
        final int numberOfItems = Observable.fromIterable(listInfo.entries)
            .reduce(0, (sum, section) -> sumSectionCounts(sum, section))
            .blockingGet();
        // Example in DEFAULT mode: two sections with 12 and 18 items make 30 in total and are
        // hidden; one more item makes them visible.
        return numberOfItems > 30;
    }

    public static void applyFilters(RealmQuery<EventDate> query, Map<FilterKey, String[]> filters) {
        // Null or empty filters leave the query unchanged. Otherwise all conditions go into one
        // group and are joined with AND.
        if (filters != null && !filters.isEmpty()) {
            query.beginGroup();
            for (FilterKey key : filters.keySet()) {
                String path = getFilterPath(key);

                if (key == FilterKey.DAYS) {
                    // days are matched against their parsed dates
                    final Date[] dates = getDates(filters).toArray(new Date[0]);
                    // Days that cannot be parsed are dropped, so this date array can be shorter
                    // than the given strings.
                    query.in(path, dates);
                } else {
                    query.in(path, filters.get(key));
                }
            }
            query.endGroup();
        }
    }

    /**
     * Returns the category binding path for the given event filter type.
     * - DAYS: has no category path
     */
    public static String getCategoryBindingPath(EventFilter filterType) {
        // CATEGORY_IDS and DAYS have cases here; any other value reaches the exception below.
        switch (filterType) {
            case CATEGORY_IDS: return joinPath("categoryBindings", "category", "categoryId");
            case DAYS: return null;
        }
        throw new IllegalArgumentException("unknown list type: " + filterType.name());
    }

    /**
     * Returns the field path used to filter event dates by the given key.
     */
    public static String getFilterPath(FilterKey key) {
        // Each key maps to the path of the EventDate field or link it filters on, and a key
        // without a case throws.
        switch(key) {
            case CATEGORY_IDS: return joinPath("categoryBindings", "category", "categoryId");
            case EXHIBITOR_IDS: return joinPath("exhibitor", "realmId");
            case EVENT_CATEGORY_IDS: return joinPath("event", "categoryBindings", "category", "categoryId");
            case EVENT_IDS: return joinPath("event", "realmId");
            case DAYS: return "date";
            case LOCATION_NAMES: return joinPath("location", "name");
            case EVENT_DATE_IDS: return "realmId";
        }
        throw new IllegalArgumentException("unknown list type: " + key.name());
    }

    /**
     * Returns the field path used to filter bravano by the given key.
     */
    public static String getListFieldPath(ListFilterKey key) {
        // Paths are relative to the queried object and use the dotted link form; for example,
        // HALL_IDS gives standBindings.stand.hall.realmId.
        switch (key) {
            case EXHIBITOR_IDS: return "realmId";
            case PLZS: return "postCode";
            case ZIP_AREAS: return "zipArea";
            case CITIES: return "city";
            case REGIONS: return "region";
            case COUNTRIES: return "country";
            case CATEGORY_IDS: return joinPath("categoryBindings", "category", "categoryId");
            case HALL_IDS: return joinPath("standBindings", "stand", "hall", "realmId");
            case STAND_IDS: return joinPath("standBindings", "stand", "realmId");
            case PERSON_IDS: return joinPath("personBindings", "person", "realmId");
            case PRODUCT_IDS: return joinPath("products", "realmId");
            case TRADEMARK_IDS: return joinPath("trademarks", "realmId");
            case NEWS_ITEM_IDS: return joinPath("newsItems", "realmId");
            case EVENT_DATE_IDS: return joinPath("eventDates", "realmId");
        }
        throw new IllegalArgumentException("unknown list type: " + key.name());
    }

    public static String joinPath(String... parts) {
        // Example: joinPath("event", "realmId") gives "event.realmId".
        return AppUtils.joinArray(".", parts);
    }

    /**
     * Reducer for shouldShowSections that adds each section's count to the running total.
     */
    private static Integer sumSectionCounts(final Integer sum, final ListInfo.Section section) throws Exception {
        return sum + section.count;
    }

    /**
     * Declared as throws Exception to fit RxJava's Function. A ParseException is caught, logged
     * and turned into an empty Optional.
     */
    private static Optional<Date> parseDay(final String day) throws Exception {
        try {
            return Optional.of(AppUtils.getDateFormat().parse(day));
        } catch (ParseException e) {
            Log.e(LOG_TAG, "invalid date '" + day + "'. ignoring...");
        }
        return Optional.empty();
    }

    private static List<Date> getDates(final Map<FilterKey, String[]> filters) {
        // If the map has no DAYS key, the result is an empty list. Valid days keep their input
        // order.
        final String[] dates = filters.get(FilterKey.DAYS);
        if (dates == null) {
            return Collections.emptyList();
        }
        // fromArray emits on the calling thread, so blockingGet returns at once.
        return Observable.fromArray(dates)
            .map(ListUtils::parseDay)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .toList()
            .blockingGet();

    }

    /**
     * DEFAULT applies the size rule, NO_SECTIONS never groups, FORCE_SECTIONS always keeps the
     * groups, and SHOW_SECTIONS_IF_MORE_THAN_ONE keeps them whenever there are at least two.
     */
    public enum SectionMode {
        DEFAULT,
        NO_SECTIONS,
        FORCE_SECTIONS,
        SHOW_SECTIONS_IF_MORE_THAN_ONE
    }
}
