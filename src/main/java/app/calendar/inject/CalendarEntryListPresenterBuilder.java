/*
 * Builds a CalendarEntryListPresenter through the base builder's provider and then gives it the
 * sort mode stored here. The mode is ALL unless withSortMode changes it, and it is applied in
 * build() after super.build() creates the presenter, so withSortMode must be called before build
 * to take effect.
 */
package app.calendar.inject;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class CalendarEntryListPresenterBuilder extends BaseListBuilder<CalendarEntryListPresenterBuilder, CalendarEntryListPresenter> {

	private CalendarEntryListPresenter.SortMode sortMode;

	@Inject
	CalendarEntryListPresenterBuilder(Provider<CalendarEntryListPresenter> presenterFactory) {
		super(presenterFactory);
		initDefaults();
	}

	@NonNull
	@Override
	public CalendarEntryListPresenter build() {

		CalendarEntryListPresenter presenter = super.build();
		presenter.setSortMode(sortMode);
		return presenter;
	}

	private void initDefaults() {
		sortMode = CalendarEntryListPresenter.SortMode.ALL;
	}

	public CalendarEntryListPresenterBuilder withSortMode(CalendarEntryListPresenter.SortMode sortMode) {
		this.sortMode = sortMode;
		return this;
	}
}
