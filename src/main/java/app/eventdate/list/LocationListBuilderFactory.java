/*
 * Static newInstance wraps a LocationListLoader provider in a new LocationListBuilder; get() is
 * unsupported and always throws.
 */
package app.eventdate.list;

import javax.inject.Provider;

public final class LocationListBuilderFactory implements Provider {

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static LocationListBuilder newInstance(Provider<LocationListLoader> factoryProvider) {
    return new LocationListBuilder(factoryProvider);
  }
}
