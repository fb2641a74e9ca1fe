/*
 * Provider that returns a new EventListBuilder on each get call, each sharing the injected
 * EventList provider; newInstance builds one without a factory.
 */
package app.events;

import javax.inject.Provider;

public final class EventListBuilderFactory implements Provider {
  private final Provider<EventList> pageProvider;

  public EventListBuilderFactory(Provider<EventList> pageProvider) {
    this.pageProvider = pageProvider;
  }

  @Override
  public EventListBuilder get() {
    return new EventListBuilder(pageProvider);
  }

  public static EventListBuilder newInstance(Provider<EventList> pageProvider) {
    return new EventListBuilder(pageProvider);
  }
}
