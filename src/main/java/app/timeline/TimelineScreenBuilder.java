/*
 * Collects timeline filters into a map and hands it to each TimelineScreen it builds. Dates are
 * formatted into day strings, so both day setters store the same DAYS form that TimelineScreen
 * later parses.
 */
package app.timeline;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;
import app.eventdate.list.FilterKey;
import io.reactivex.Observable;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class TimelineScreenBuilder extends
		PageItemBuilder<TimelineScreenBuilder, TimelineScreen> {

	/**
	 * Passed to the built screen without copying, so a later setDays also changes screens already
	 * built.
	 */
	private Map<FilterKey, String[]> params = new HashMap<>();

	@Inject
	TimelineScreenBuilder(Provider<TimelineScreen> newItem) {
		super(newItem);
	}

	@Override
	@NonNull
	public TimelineScreen build() {

		TimelineScreen screen = super.build();
		screen.setParams(params);
		return screen;
	}

	public TimelineScreenBuilder setDays(String... days) {

		// Null entries are dropped, and an empty or null result leaves DAYS unchanged.
		String[] nonNull = AppUtils.nonNullArray(String.class, days);
		if (nonNull != null && nonNull.length > 0) {

			params.put(FilterKey.DAYS, nonNull);
		}
		return this;
	}

	public TimelineScreenBuilder setDates(Date... dates) {

		Date[] nonNull = AppUtils.nonNullArray(Date.class, dates);
		if (nonNull != null && nonNull.length != 0) {

			// Each date is formatted with the same format getDates parses, then passed on to
			// setDays.
			List<String> list = (List) Observable.fromArray(nonNull)
					.map(AppUtils.getDateFormat()::format).toList().blockingGet();
			return setDays(list.toArray(new String[list.size()]));
		}
		return this;
	}

	/**
	 * Replaces the map outright, discarding days set earlier.
	 */
	public TimelineScreenBuilder setParams(Map<FilterKey, String[]> params) {

		this.params = params;
		return this;
	}
}
