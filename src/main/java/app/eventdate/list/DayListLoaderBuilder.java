/*
 * Builds DayListLoader pages, handing the inherited filter map to the loader after the base build.
 */
package app.eventdate.list;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

public class DayListLoaderBuilder extends FilterBuilder<DayListLoaderBuilder, DayListLoader> {

  @Inject
  DayListLoaderBuilder(Provider<DayListLoader> factoryProvider) {
    super(factoryProvider);
  }

  @Override
  @NonNull
  public DayListLoader build() {
    DayListLoader dayListLoader = super.build();
    dayListLoader.setFilters(filters);
    return dayListLoader;
  }

  /**
   * Day lists reject a day filter. FilterBuilder.withDates also reaches this method for non-empty
   * input, so it throws as well.
   */
  @Deprecated
  @Override
  public DayListLoaderBuilder withDays(String... days) {
    throw new UnsupportedOperationException("unsupported for days list");
  }
}
