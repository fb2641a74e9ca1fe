/*
 * Supplies CalendarDataSource instances for injection: each get() asks the wrapped provider for a
 * ContextProvider and builds a new data source through newInstance, caching nothing.
 */
package app.calendar;

import app.context.ContextProvider;

import javax.inject.Provider;

public final class CalendarDataSourceFactory implements Provider<CalendarDataSource> {
  private final Provider<ContextProvider> contextProvider;

  public CalendarDataSourceFactory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static CalendarDataSource newInstance(ContextProvider contextProvider) {
    return new CalendarDataSource(contextProvider);
  }
}
