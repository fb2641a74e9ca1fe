/*
 * Lists the distinct venue names of event dates that pass the stored filters and an optional
 * search text, sorted by locale collation and sectioned by first letter. observeItems runs the
 * query, deliverNames stores and delivers the sorted names, and setClickListener sections that
 * stored list. Tapping a name opens an event date list filtered to that location name.
 */
package app.eventdate.list;

import io.reactivex.Observable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.content.RealmUtils;

import data.Repository;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import event.EventDate;

import app.action.AppComponent;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import app.globalsearch.ListPageFragment;

import app.exhibitor.query.RealmListQuery;

import app.list.ListUtils;

import cyrivex.CyriVexProvider;

import text.TextUtils2;

/**
 * Lists all event locations
 */
public class LocationListLoader extends ListPageFragment<String> {

  /**
   * Null until the first delivery, so setClickListener depends on items having loaded.
   */
  private List<String> locations;
  /**
   * Set by LocationListBuilder.build and handed to ListUtils.applyFilters on each query.
   */
  private Map<FilterKey, String[]> filters;

  @Inject
  LocationListLoader(AppComponent component, CyriVexProvider sponsorProvider) {
    super(component, sponsorProvider);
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
  public int getLayoutId(Class<? extends String> clazz) {
    return LayoutIds.list_item_simple;
  }

  /**
   * Fills the row view with the location name.
   *
   * @param v the row view
   */
  @Override
  public void bindItem(View v, String name) {
    TextView locName = v.findViewById(ViewIds.list_item_text);
    locName.setText(name);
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

  private static String firstLetter(String locName) throws Exception {
    // The section label is the first character of the normalized name, upper-cased; the name must
    // not be empty.
    return String.valueOf(TextUtils2.normalize(locName).charAt(0)).toUpperCase();
  }

  @Override
  public void observeItems(ListDataManager.FetchCallback<String> callback, @Nullable String query) {
    RealmQuery<EventDate> rq = getBaseActivity().getRealm().where(EventDate.class);
    String filter;
    // A search text such as Hall becomes the pattern *hall*, which matches anywhere in the
    // location name regardless of case. Null or empty text adds no condition.
    if (!TextUtils2.isEmpty(query)) {
      filter = "*" + query.toLowerCase() + "*";
    } else {
      filter = null;
    }
    if (filter != null) {
      rq.like(RealmUtils.joinWithDots("location", "name"), filter, Case.INSENSITIVE);
    }
    ListUtils.applyFilters(rq, filters);
    // The query has no distinct, because names are deduplicated after mapping in toSortedNames.
    RealmUtils.observeResults(rq.findAllAsync(), _events -> deliverNames(callback, _events));
  }

  @Override
  public void setClickListener(ListInfo info) {
    ListUtils.sectionize(info, locations, LocationListLoader::firstLetter);
  }

  @Override
  @Nullable
  public String getContentType() {
    return AnalyticsTracker.ContentType.EVENT_DATE.toString();
  }

  @Override
  @Nullable
  public String getPageName() {
    return AnalyticsTracker.PageName.EVENT_DATE_LOCATION_LIST.toString();
  }

  @Override
  @Nullable
  protected String getItemClassification() {
    return AnalyticsTracker.ItemClassification.LIST.toString();
  }

  private void deliverNames(ListDataManager.FetchCallback<String> callback, List<EventDate> events) {
    locations = toSortedNames(events);
    callback.onItemsLoaded(locations);
  }

  private List<String> toSortedNames(List<EventDate> events) {
    // Event dates without a venue are dropped before the name lookup. distinct uses exact string
    // equality, so names that differ only in case both stay.
    List<String> names = Observable.fromIterable(events)
      .filter(e -> hasLocation(e))
      .map(e -> locationNameOf(e))
      .distinct()
      .toList()
      .blockingGet();
    Collator collator = Collator.getInstance(Locale.getDefault());
    // PRIMARY strength orders by base letters only, ignoring case and accent differences, using
    // the device's default locale.
    collator.setStrength(Collator.PRIMARY);
    Collections.sort(names, collator);
    return names;
  }

  private static boolean hasLocation(EventDate e) throws Exception {
    return e.getVenue() != null;
  }

  /**
   * Reads the venue without a null check, relying on hasLocation having filtered first.
   */
  private static String locationNameOf(EventDate e) throws Exception {
    return e.getVenue().getName();
  }

  //
  // Show detail page for selected location
  //

  @Override
  public void onItemPress(View v, String name) {
    // Only the tapped name is passed on; this page's own filters are not carried to the next list.
    navigator.getEventDateListBuilder()
      .withLocationNames(name)
      .setTitle(name)
      .build().open();
  }

  //
  // Getter / Setter
  //

  void setFilters(Map<FilterKey, String[]> filters) {
    this.filters = filters;
  }
}
