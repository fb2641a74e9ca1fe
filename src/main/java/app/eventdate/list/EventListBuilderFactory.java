/*
 * Static newInstance wraps a fragment provider in a new EventListBuilder; get() throws
 * UnsupportedOperationException instead of supplying anything.
 */
package app.eventdate.list;

import javax.inject.Provider;

public final class EventListBuilderFactory implements Provider {

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static EventListBuilder newInstance(Provider<EventDateListFragment> factoryProvider) {
    return new EventListBuilder(factoryProvider);
  }
}
