/*
 * Provider that makes a new CalendarEntryListPresenterBuilder on every get() and passes the
 * presenter provider along. The static createBuilder does the same for callers that have no
 * factory instance. Each builder therefore starts with its own sort mode set to ALL.
 */
package app.calendar.inject;

import javax.inject.Provider;

public final class CalendarEntryListPresenterBuilderFactory implements Provider<CalendarEntryListPresenterBuilder> {
  private final Provider<CalendarEntryListPresenter> presenterFactoryProvider;

  public CalendarEntryListPresenterBuilderFactory(
      Provider<CalendarEntryListPresenter> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @Override
  public CalendarEntryListPresenterBuilder get() {
    return createBuilder(presenterFactoryProvider);
  }

  public static CalendarEntryListPresenterBuilder createBuilder(
      Provider<CalendarEntryListPresenter> presenterFactoryProvider) {
    return new CalendarEntryListPresenterBuilder(presenterFactoryProvider);
  }
}
