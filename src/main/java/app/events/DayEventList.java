/*
 * Shows every distinct date on which events occur as a sorted list, optionally limited to a set of
 * event categories, and opens an EventList for a tapped day. observeItems runs an async Realm
 * query over Event, and loadDates turns each result into a deduplicated, ascending list of dates
 * that it stores in the dates field and hands to the fetch callback. The categories array is set
 * by DayEventListBuilder before use. It drives the query filter, the banner cache keys, the
 * analytics page name and the filter carried into the opened event list.
 */
package app.events;

import app.globalsearch.ListPageFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.DateUtils;

import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.list.ListUtils;
import app.exhibitor.query.RealmListQuery;
import app.action.AppComponent;
import app.listengine.ListDataManager;
import event.Event;
import app.listengine.ListInfo;
import data.Repository;
import dates.DateRange;
import cyrivex.CyriVexProvider;
import sponsor.banner.BannerPlace;

import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DayEventList extends ListPageFragment<Date> {
    /**
     * Category ids from the builder; null or an empty array means all events.
     */
    private String[] categories;
    /**
     * Last list produced by loadDates; setClickListener reads its size, so loadDates must have run
     * before it.
     */
    private List<Date> dates;


    @Inject
    DayEventList(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        super(appComponent, cyriVexProvider);
    }

    void setCategories(String[] categories) {
        this.categories = categories;
    }

    @Override
    public void init() {

    }

    /**
     * Each banner key is computed once on first request and reused afterwards; it joins the
     * category-based prefix with a placement suffix.
     */
    @Override
    public BannerPlace getPageTabBar() {
        if (pageKey == null) {
            pageKey = buildCacheKeyPrefix() + "_SponsorSandwichBanner";
        }
        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getTopTabBar() {
        if (topTabKey == null) {
            topTabKey = buildCacheKeyPrefix() + "_SponsorSplashscreen";
        }
        return super.getTopTabBar();
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        if (sponsorTabKey == null) {
            sponsorTabKey = buildCacheKeyPrefix() + "_SponsorTabBar";
        }
        return super.getSponsorTabBar();
    }

    /**
     * Builds a key prefix unique per category selection. Example: categories {"a","b"} give
     * "day_list_events_category_a_category_b", while null or an empty array give just
     * "day_list_events". DayEventListBuilder sorts the categories, so the same set yields the same
     * prefix whatever order the caller passed.
     */
    private String buildCacheKeyPrefix() {

        StringBuilder stringBuilder = new StringBuilder("day_list_events");
        if (categories != null) {
            // a single category is keyed by its full path
            if (categories.length == 1) {
                // A single id is replaced by the path RealmUtils.getFullPath resolves for it as an
                // EVENT category.
                String fullPath = RealmUtils.getFullPath(getBaseActivity().getRealm(), categories[0], CategoryEntityType.EVENT);
                stringBuilder.append("_category_").append(fullPath);
            } else {
                for (String category : categories) {
                    stringBuilder.append("_category_").append(category);
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Search is off, so observeItems ignores its searchQuery argument.
     */
    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public int getLayoutId(Class<? extends Date> type) {
        return LayoutIds.l2_two_liner;
    }

    @Override
    public void bindItem(View view, Date item) {
        ((TextView) view.findViewById(ViewIds.date_text)).setText(DateUtils.formatDate(item, false));
    }

    /**
     * Opens an EventList limited to the tapped day and titled with its short date. Passing this
     * page's categories keeps the category filter, so with categories set the opened list reports
     * EVENT_LIST_CATEGORY_AND_DAY.
     */
    @Override
    public void onItemPress(View view, Date item) {
        navigator.getEventListBuilder().withDates(item)
                .setTitle(DateUtils.formatShortDate(item))
                .withCategories(this.categories)
                .build()
                .open();
    }

    @Override
    public void observeItems(final ListDataManager.FetchCallback<Date> onResultCallback, @Nullable String searchQuery) {
        // The query filters only by category; the dates are derived in memory by loadDates. The
        // in-condition is skipped for null or empty categories, so then all events are read.
        RealmQuery<Event> query = getBaseActivity().getRealm().where(Event.class);

        if (categories != null && categories.length > 0) {
            query.in(ListUtils.getCategoryBindingPath(EventFilter.CATEGORY_IDS), categories);
        }

        // findAllAsync runs the query off the calling thread; the listener given to
        // RealmUtils.observeResults passes the event results to loadDates.
        RealmUtils.observeResults(query.findAllAsync(), list -> loadDates(onResultCallback, list));

    }

    /**
     * Collects the start date, end date and in-between days of every event into a HashSet, so
     * equal Date values from several events appear once. For example, two events starting at the
     * same instant add one entry.
     */
    private void loadDates(ListDataManager.FetchCallback onResultCallback, List list) {
        Set<Date> set = new HashSet<>();
        for (Event event : (List<Event>) list) {
            set.add(event.getStartDate());
            set.add(event.getEndDate());

            // every day between start and end counts as well
            if (event.getStartDate() != null && event.getEndDate() != null) {
                set.addAll(DateRange.daysBetween(event.getStartDate(), event.getEndDate()));
            }
        }

        // Events missing a start or end date put null into the set; removing it keeps nulls out of
        // the sort and the list.
        set.remove(null);

        dates = new LinkedList<>(set);
        // Ascending order, so the earliest day is listed first.
        Collections.sort(dates);
        onResultCallback.onItemsLoaded(dates);
    }

    /**
     * Only records the item count of the last loaded dates; no sections are added.
     */
    @Override
    public void setClickListener(ListInfo listInfo) {
        listInfo.itemCount = dates.size();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.EVENT.toString();
    }

    @Nullable
    @Override
    public String getPageName() {

        // Null and empty categories both count as unfiltered, which matches the condition in
        // observeItems.
        if (categories == null || categories.length == 0) {
            return AnalyticsTracker.PageName.DAY_LIST_EVENT.toString();
        } else {
            return AnalyticsTracker.PageName.DAY_LIST_EVENT_CATEGORY.toString();
        }

    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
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

    /**
     * No RealmListQuery backs this page; its items come only from observeItems and loadDates.
     */
    @Nullable
    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    @Override
    public void close() {

    }
}
