/*
 * Shows each distinct day that has event dates matching the stored filters, and on a tap opens
 * either that day's timeline or its event list. The filter map arrives through setFilters before
 * use. observeItems queries with the map, sortAndDeliver turns the results into sorted start dates
 * kept in dates, and setClickListener reads their count. The same map chooses the analytics page
 * name and, through buildCacheKey, the sponsor banner keys.
 */
package app.eventdate.list;

import io.reactivex.Observable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.catalog.CategoryEntityType;

import app.content.RealmUtils;

import data.Repository;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.DateUtils;

import event.EventDate;

import app.action.AppComponent;

import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import app.globalsearch.ListPageFragment;

import app.exhibitor.query.RealmListQuery;

import app.list.ListUtils;
import app.list.SortOrder;

import sponsor.banner.BannerPlace;

import cyrivex.CyriVexProvider;

/**
 * Lists all days that have event dates.
 */
public class DayListLoader extends ListPageFragment<Date> {

  /**
   * Maps each filter key to its allowed values. It must be non-null before observeItems,
   * getPageName, onItemPress or the banner getters run, because each reads it without a null
   * check; DayListLoaderBuilder.build sets it.
   */
  private Map<FilterKey, String[]> filters;
  /**
   * Null until the first delivery from sortAndDeliver, so setClickListener must not run before
   * items have loaded.
   */
  private List<Date> dates;

  @Inject
  DayListLoader(AppComponent component, CyriVexProvider sponsorProvider) {
    super(component, sponsorProvider);
  }

  //
  // Sponsor banner key prefix
  //

  private String buildCacheKey() {
    StringBuilder sb = new StringBuilder("day_list_eventdates");
    // Category ids take priority over event category ids. With neither key present, the key stays
    // the bare prefix.
    String[] categoryIds = filters.containsKey(FilterKey.CATEGORY_IDS) ?
        filters.get(FilterKey.CATEGORY_IDS) : // take filter if available,
        filters.get(FilterKey.EVENT_CATEGORY_IDS); // else take fallback
    if (categoryIds != null) {
      // A single id is replaced by RealmUtils.getFullPath for the EVENT type. Several ids are
      // appended as given, so {"a","b"} gives day_list_eventdates_category_a_category_b. An empty
      // array appends nothing.
      if (categoryIds.length == 1) {
        String catId = RealmUtils.getFullPath(getBaseActivity().getRealm(), categoryIds[0], CategoryEntityType.EVENT);
        sb.append("_category_").append(catId);
      } else for (String catId : categoryIds) {
        sb.append("_category_").append(catId);
      }
    }
    return sb.toString();
  }

  //
  // Populate ListView
  //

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

  /**
   * @return layout resource id for {@code clazz}
   */
  @Override
  public int getLayoutId(Class<? extends Date> clazz) {
    return LayoutIds.list_item_simple;
  }

  @Override
  public boolean isSearchable() {
    return false;
  }

  /**
   * Fills the row view with the formatted date.
   *
   * @param v the row view
   */
  @Override
  public void bindItem(View v, Date date) {
    TextView name = v.findViewById(ViewIds.list_item_text);
    name.setText(DateUtils.formatDate(date, false));
  }

  @Override
  protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
    return null;
  }

  @Override
  public void init() {
  }

  @Override
  public void close() {
  }

  //
  // Handle list calls, transform list, sort data
  //

  @Override
  public void observeItems(ListDataManager.FetchCallback<Date> callback, @Nullable String query) {
    RealmQuery<EventDate> rq = getBaseActivity().getRealm().where(EventDate.class);
    // With no filters the query covers every event date. Otherwise each key adds one in condition
    // on its filter path, and consecutive Realm conditions combine with AND.
    if (!filters.isEmpty()) {
      rq.beginGroup();
      for (FilterKey filter : filters.keySet()) {
        rq.in(ListUtils.getFilterPath(filter), filters.get(filter));
      }
      rq.endGroup();
    }
    // distinct("date") keeps one event date per distinct date value. The query parameter is
    // ignored, in line with isSearchable returning false.
    RealmUtils.observeResults(rq.distinct("date").findAllAsync(), _dates -> sortAndDeliver(callback, _dates));
  }

  @Override
  public void setClickListener(ListInfo info) {
    info.itemCount = dates.size();
  }

  private void sortAndDeliver(ListDataManager.FetchCallback<Date> callback, List<EventDate> _dates) {
    // blockingGet returns at once, because fromIterable over an in-memory list completes
    // synchronously.
    dates = Observable.fromIterable(_dates)
      .map(d -> toDate(d))
      .toList()
      .blockingGet();
    // Natural Date order puts the earliest day first; the same sorted list is stored for
    // setClickListener and delivered.
    Collections.sort(dates);
    callback.onItemsLoaded(dates);
  }

  private static Date toDate(EventDate d) throws Exception {
    return d.getStartDate();
  }

  //
  // Event handling
  //

  @Override
  @Nullable
  public String getContentType() {
    return AnalyticsTracker.ContentType.EVENT_DATE.toString();
  }

  @Override
  @Nullable
  public String getPageName() {
    // Either category key selects the category variant of the page name.
    return filters.containsKey(FilterKey.CATEGORY_IDS) || filters.containsKey(FilterKey.EVENT_CATEGORY_IDS)
        ? AnalyticsTracker.PageName.EVENT_DAY_LIST_CATEGORY.toString()
        : AnalyticsTracker.PageName.EVENT_DAY_LIST.toString();
  }

  @Override
  @Nullable
  protected String getItemClassification() {
    return AnalyticsTracker.ItemClassification.LIST.toString();
  }

  @Override
  public void onItemPress(View v, Date date) {
    // A settings flag picks the target: the day timeline, or the event list for that date sorted
    // chronologically by day and titled with the formatted date. Both get a fresh HashMap copy of
    // the filters, so changes made to that map there do not reach this loader's map.
    if (AppHolder.getDatabase().getSettings().isDayOverviewEnabled()) {
      //
      // Go to the selected day's content
      //
      navigator.getTimelineScreenBuilder()
        .setParams(new HashMap<>(filters))
        .setDates(date)
        .build().open();
    } else {
      //
      // Go directly to the list of events of the selected day
      //
      navigator.getEventDateListBuilder()
        .withFilters(new HashMap<>(filters))
        .withDates(date)
        .withSort(SortOrder.CHRONOLOGICAL_GROUP_BY_DAY)
        .setTitle(DateUtils.formatDateDefault(date))
        .build().open();
    }
  }

  /**
   * Each banner key is built on the first call while it is unset and is then kept, so later filter
   * changes do not alter it. With no category filter, this key is
   * day_list_eventdates_SponsorSplashscreen.
   */
  @Override
  public BannerPlace getTopTabBar() {
    topTabKey = topTabKey != null ? topTabKey : buildCacheKey() + "_SponsorSplashscreen";
    return super.getTopTabBar();
  }

  @Override
  public BannerPlace getPageTabBar() {
    pageKey = pageKey != null ? pageKey : buildCacheKey() + "_SponsorSandwichBanner";
    return super.getPageTabBar();
  }

  @Override
  public BannerPlace getSponsorTabBar() {
    sponsorTabKey = sponsorTabKey != null ? sponsorTabKey : buildCacheKey() + "_SponsorTabBar";
    return super.getSponsorTabBar();
  }

  //
  // Getter / Setter
  //

  void setFilters(Map<FilterKey, String[]> filters) {
    // Stores the map reference as given, not a copy.
    this.filters = filters;
  }
}
