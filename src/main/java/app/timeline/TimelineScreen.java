/*
 * Turns a filter map into a timeline page: the first parsed day becomes the fragment's DATE
 * argument, and the first event category, event or category id, in that priority, is passed as a
 * string. It also supplies the timeline menu, the analytics content type and the page name, and
 * its menu callback opens the event date list with the same filters. setParams must run before
 * createFragment or getPageName.
 */
package app.timeline;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import app.action.AppComponent;
import app.action.PageItem;
import app.eventdate.list.FilterKey;
import app.fragments.MenuActionCallback;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.Optional;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TimelineScreen extends PageItem implements MenuActionCallback {

	/**
	 * Set by TimelineScreenBuilder.build; only the first element of each id array is used.
	 */
	private Map<FilterKey, String[]> params;
	private AppComponent dataSource;

	@Inject
	TimelineScreen(AppComponent dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Unparsable days are logged and mapped to empty, so getDates can filter them out without
	 * failing the stream.
	 */
	private static Optional parseDay(String it) throws Exception {
		try {
			return Optional.of(AppUtils.getDateFormat().parse(it));
		} catch (ParseException e) {

			Log.e("Timeline", "invalid date '" + it + "'. ignoring...");
			return Optional.empty();
		}
	}

	/**
	 * Parses each DAYS string with the app date format and keeps, in order, those that parse; DAYS
	 * must be present.
	 */
	private List<Date> getDates() {
		String[] days = params.get(FilterKey.DAYS);
		List<Date> list = (List) Observable.fromArray(days).map(TimelineScreen::parseDay)
				.filter(Optional::isPresent).map(Optional::get).toList().blockingGet();
		return list;
	}

	@Override
	public void createMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(MenuRes2.TIMELINE_MENU, menu);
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

		return AnalyticsTracker.ContentType.TIMELINE.toString();
	}

	void setParams(Map<FilterKey, String[]> params) {

		this.params = params;
	}

	@Override
	@Nullable
	public String getPageName() {

		// Without category ids the page is tracked as a day list, otherwise as a timeline.
		if (!params.containsKey(FilterKey.CATEGORY_IDS)) {

			return AnalyticsTracker.PageName.EVENTDATE_LIST_DAY.toString();
		}
		return AnalyticsTracker.PageName.EVENTDATE_LIST_TIMELINE.toString();
	}

	@Override
	@Nullable
	protected String getItemClassification() {

		return AnalyticsTracker.ItemClassification.BASIC.toString();
	}

	@Override
	protected Fragment createFragment() {

		Bundle b = new Bundle();
		// At least one day must parse, since get(0) needs a date.
		b.putLong("DATE", getDates().get(0).getTime());
		// Only one id kind is passed, the first match in this order.
		if (params.containsKey(FilterKey.EVENT_CATEGORY_IDS)) {

			b.putString("EVENT_CAT_ID",
					params.get(FilterKey.EVENT_CATEGORY_IDS)[0]);
		} else if (params.containsKey(FilterKey.EVENT_IDS)) {
			b.putString("EVENT_ID", params.get(FilterKey.EVENT_IDS)[0]);
		} else if (params.containsKey(FilterKey.CATEGORY_IDS)) {
			b.putString("CAT_ID", params.get(FilterKey.CATEGORY_IDS)[0]);
		}

		// setup fragment
		Fragment fragT = new TimelineFragment();
		fragT.setArguments(b);
		return fragT;
	}

	@Override
	public boolean onMenuItemSelected(MenuItem item) {

		// Returning true marks the item as handled; other items fall through.
		if (item.getItemId() == ViewIds.MENU_SHOW_LIST) {

			dataSource.getEventDateListBuilder().withFilters(params).build().open();
			return true;
		}
		return false;
	}
}
