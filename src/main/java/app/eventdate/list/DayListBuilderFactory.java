/*
 * Static newInstance creates a DayListLoaderBuilder from a loader provider; get() itself always
 * throws UnsupportedOperationException.
 */
package app.eventdate.list;

import javax.inject.Provider;

public final class DayListBuilderFactory implements Provider {

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static DayListLoaderBuilder newInstance(Provider<DayListLoader> factoryProvider) {
    return new DayListLoaderBuilder(factoryProvider);
  }
}
