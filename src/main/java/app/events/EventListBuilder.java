package app.events;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * builder for displaying a list of {@link Event}s with basic filters
 * @see EventList
 */
public class EventListBuilder extends BaseListBuilder<EventListBuilder, EventList> {
    /**
     * Handed to the page by reference at build, so changes made after build also reach that page.
     */
    private Map<EventFilter, String[]> filters;


    @Inject
    EventListBuilder(Provider<EventList> pageProvider) {
        super(pageProvider);
        initFilters();
    }

    private void initFilters() {
        filters = new HashMap<>();
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.event_list_title);
    }

    /**
     * limits the list to the given categories
     * @param categories the categories to limit to
     * @return this for chaining
     */
    public EventListBuilder withCategories(String... categories) {
        // Arrays are sorted in place; an empty array adds no filter and leaves any earlier one
        // unchanged.
        categories = AppUtils.nonNullArray(String.class, categories);
        if (categories != null && categories.length > 0) {
            Arrays.sort(categories);
            this.filters.put(EventFilter.CATEGORY_IDS, categories);
        }
        return this;
    }

    /**
     * limits the list to the given days. note this must
     * be formatted according to the {@link AppUtils#getDateFormat()}
     * @param days the days to limit to, formatted by {@link AppUtils#getDateFormat()}
     * @return this for chaining
     * @see DayEventList
     */
    public EventListBuilder withDays(String... days) {
        days = AppUtils.nonNullArray(String.class, days);
        // Calling again replaces the earlier days instead of adding to them.
        if (days != null && days.length > 0) {
            this.filters.put(EventFilter.DAYS, days);
        }
        return this;
    }

    /**
     * limits the list to the given days
     * @param dates the dates to limit to
     * @return this for chaining
     * @see DayEventList
     */
    public EventListBuilder withDates(Date... dates) {
        dates = AppUtils.nonNullArray(Date.class, dates);
        if (dates != null && dates.length != 0) {
            // Formatted with the same format parseDate uses in EventList, so the dates survive the
            // round trip.
            DateFormat f = AppUtils.getDateFormat();
            List<String> stringDates = Observable.fromArray(dates).map(f::format).toList().blockingGet();
            return withDays(stringDates.toArray(new String[stringDates.size()]));
        }
        return this;
    }

    @NonNull
    @Override
    public EventList build() {
        EventList page = super.build();
        page.setFilters(filters);
        return page;
    }
}
