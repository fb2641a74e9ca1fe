/*
 * Base for the list builders here. It keeps a map from FilterKey to value arrays that the with
 * methods fill and that subclasses pass to the built page. Each with method ignores null or empty
 * input and otherwise replaces the value stored under its key. reset recreates the map before the
 * base reset.
 */
package app.eventdate.list;

import io.reactivex.Observable;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.globalsearch.BaseListBuilder;
import app.globalsearch.ListPageFragment;

import org.jetbrains.annotations.NotNull;

public abstract class FilterBuilder<B extends BaseListBuilder<B, T>, T extends ListPageFragment<?>>
  extends BaseListBuilder<B, T> {

  /**
   * Non-null after construction or reset, unless withFilters is given null.
   */
  protected Map<FilterKey, String[]> filters;

  FilterBuilder(Provider<T> factoryProvider) {
    super(factoryProvider);
    resetDefaults();
  }

  private void resetDefaults() {
    filters = new HashMap<>();
  }

  @Override
  @NotNull
  public B reset() {
    resetDefaults();
    return super.reset();
  }

  public B withCategoryIds(String... catIds) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, catIds);
    if (cleanIds != null && cleanIds.length > 0) {
      // Sorting in place gives a stable order, so the same ids in any order produce the same
      // stored array and, in DayListLoader, the same banner key.
      Arrays.sort(cleanIds);
      filters.put(FilterKey.CATEGORY_IDS, cleanIds);
    }
    // The unchecked cast relies on each subclass passing its own type as B.
    return (B) this;
  }

  public B withDays(String... days) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, days);
    if (cleanIds != null && cleanIds.length > 0) {
      filters.put(FilterKey.DAYS, cleanIds);
    }
    return (B) this;
  }

  public B withDates(Date... dates) {
    Date[] cleanValues = AppUtils.nonNullArray(Date.class, dates);
    if (cleanValues == null || cleanValues.length == 0) {
      return (B) this;
    }
    // Each date is formatted with AppUtils.getDateFormat and stored under DAYS through withDays,
    // so a subclass override of withDays also governs this path.
    List<String> dateValues = Observable.fromArray(cleanValues)
      .map(AppUtils.getDateFormat()::format)
      .toList()
      .blockingGet();
    return withDays(dateValues.toArray(new String[dateValues.size()]));
  }

  public B withEventDateIds(String... ids) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, ids);
    if (cleanIds != null && cleanIds.length > 0) {
      filters.put(FilterKey.EVENT_DATE_IDS, cleanIds);
    }
    return (B) this;
  }

  public B withEventIds(String... ids) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, ids);
    if (cleanIds != null && cleanIds.length > 0) {
      filters.put(FilterKey.EVENT_IDS, cleanIds);
    }
    return (B) this;
  }

  public B withExhibitorIds(String... ids) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, ids);
    if (cleanIds != null && cleanIds.length > 0) {
      filters.put(FilterKey.EXHIBITOR_IDS, cleanIds);
    }
    return (B) this;
  }

  public B withFilters(final Map<FilterKey, String[]> filters) {
    // Keeps the caller's map itself, so later with calls write into that map.
    this.filters = filters;
    return (B) this;
  }

  public B withLocationNames(String... locNames) {
    String[] cleanIds = AppUtils.nonNullArray(String.class, locNames);
    if (cleanIds != null && cleanIds.length > 0) {
      filters.put(FilterKey.LOCATION_NAMES, cleanIds);
    }
    return (B) this;
  }
}
