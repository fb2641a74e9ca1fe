/*
 * Provider that creates a fresh DayEventListBuilder on each get call, all sharing the one injected
 * DayEventList provider; newInstance does the same without a factory instance.
 */
package app.events;

import javax.inject.Provider;

public final class DayEventListBuilderFactory implements Provider {
  private final Provider<DayEventList> pageProvider;

  public DayEventListBuilderFactory(Provider<DayEventList> pageProvider) {
    this.pageProvider = pageProvider;
  }

  @Override
  public DayEventListBuilder get() {
    return new DayEventListBuilder(pageProvider);
  }

  public static DayEventListBuilder newInstance(Provider<DayEventList> pageProvider) {
    return new DayEventListBuilder(pageProvider);
  }
}
