/*
 * Collects the options for an EventDateListFragment and copies each one into the fragment in
 * build, after the inherited filter map. resetDefaults sets the starting values in the constructor
 * and again in clearAll, which also resets the inherited state. Query consumers can be set
 * wholesale, replaced by a single Kotlin filter, or extended with a category exclusion, and the
 * order of those calls decides which ones survive.
 */
package app.eventdate.list;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import javax.inject.Inject;
import javax.inject.Provider;

import app.list.ListUtils;
import app.list.SortOrder;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class EventListBuilder extends FilterBuilder<EventListBuilder, EventDateListFragment> {

  private EventDateListFragment.TimeFilter type;
  private String[] values;
  private SortOrder sort;
  private boolean favoritesOnly;
  private String searchText;
  private Consumer<RealmQuery<?>>[] queryConsumers;
  private EventDateCellManager.CellLayout layout;
  {
    layout = EventDateCellManager.CellLayout.Default.INSTANCE;
  }

  @Inject
  EventListBuilder(final Provider<EventDateListFragment> factoryProvider) {
    super(factoryProvider);
    // Defaults are all times and chronological grouping by day, with no favorites restriction,
    // search text, hall ids or query consumers.
    resetDefaults();
  }

  private void resetDefaults() {
    type = EventDateListFragment.TimeFilter.ALL;
    sort = SortOrder.CHRONOLOGICAL_GROUP_BY_DAY;
    favoritesOnly = false;
    searchText = null;
    values = null;
    queryConsumers = null;
    layout = EventDateCellManager.CellLayout.Default.INSTANCE;
  }

  public EventListBuilder withValues(String... values) {
    this.values = AppUtils.nonNullArray(String.class, values);
    return this;
  }

  public EventListBuilder withSearchText(String searchText) {
    this.searchText = searchText;
    return this;
  }

  public EventListBuilder withType(EventDateListFragment.TimeFilter type) {
    this.type = type;
    return this;
  }

  public EventListBuilder withQueryConsumers(Consumer<RealmQuery<?>>... queryConsumers) {
    Consumer<RealmQuery<?>>[] consumers = AppUtils.nonNullArray(Consumer.class, queryConsumers);
    // A null or empty result keeps the consumers already set, so this method cannot clear them;
    // withQueryFilter(null) can.
    if (consumers != null && consumers.length > 0) {
      this.queryConsumers = consumers;
    }
    return this;
  }

  /**
   * Replaces all existing consumers, including any exclusion added by withExcludedIds, so call
   * withExcludedIds afterwards to keep both.
   */
  @SuppressWarnings("unchecked")
  public EventListBuilder withQueryFilter(Function1<? super RealmQuery<?>, Unit> queryFilter) {
    // A null filter clears the query consumers.
    this.queryConsumers = queryFilter == null ? null
      : new Consumer[]{(Consumer<RealmQuery<?>>) queryFilter::invoke};
    return this;
  }

  public EventListBuilder withSort(SortOrder sort) {
    this.sort = sort;
    return this;
  }

  @Override
  @NonNull
  protected String getDefaultTitle() {
    return AppUtils.resString(StringIds.events_title);
  }

  @Override
  @NonNull
  public EventDateListFragment build() {
    EventDateListFragment fragment = super.build();
    fragment.setTimeFilter(type);
    fragment.setGroupMode(sort);
    fragment.setFilters(filters);
    fragment.setFavoritesOnly(favoritesOnly);
    fragment.setSearchQuery(searchText);
    // The values from withValues are applied as hall ids.
    fragment.setHallIds(values);
    fragment.setQueryModifiers(queryConsumers);
    fragment.setCellStyle(layout);
    return fragment;
  }

  /**
   * Only resetDefaults turns this back off, which happens through clearAll.
   */
  public EventListBuilder withFavoritesOnly() {
    favoritesOnly = true;
    return this;
  }

  @NotNull
  public EventListBuilder clearAll() {
    // Resets this builder's own fields first, then the inherited filter map and base state through
    // super.reset.
    resetDefaults();
    return super.reset();
  }

  public EventListBuilder withLayout(EventDateCellManager.CellLayout layout) {
    this.layout = layout;
    return this;
  }

  /**
   * Leaves out the event dates bound to any of the given category ids. The condition is added
   * after the query consumers already set, so it narrows them rather than replacing them.
   */
  @SuppressWarnings("unchecked")
  public EventListBuilder withExcludedIds(String... categoryIds) {
    final String[] cleanIds = AppUtils.nonNullArray(String.class, categoryIds);
    if (cleanIds == null || cleanIds.length == 0) {
      return this;
    }
    final Consumer<RealmQuery<?>> exclusion =
      query -> query.not().in(ListUtils.getFilterPath(FilterKey.CATEGORY_IDS), cleanIds);
    if (queryConsumers == null) {
      queryConsumers = new Consumer[]{exclusion};
    } else {
      // Copies into a new array one slot longer: two consumers give three, with the exclusion at
      // index 2. The earlier array is left untouched.
      final Consumer<RealmQuery<?>>[] consumers = Arrays.copyOf(queryConsumers, queryConsumers.length + 1);
      consumers[queryConsumers.length] = exclusion;
      queryConsumers = consumers;
    }
    return this;
  }
}
