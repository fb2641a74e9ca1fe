/*
 * Provider that creates a new EventList on each get call, resolving the AppComponent and
 * CyriVexProvider from their providers at that time. newInstance accepts already resolved
 * instances.
 */
package app.events;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

import app.action.AppComponent;

public final class EventListFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public EventListFactory(
      Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  @Override
  public EventList get() {
    // Dependencies are fetched anew on every call.
    return new EventList(appComponentProvider.get(), cyriVexProvider.get());
  }

  public static EventList newInstance(
      AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new EventList(appComponent, cyriVexProvider);
  }
}
