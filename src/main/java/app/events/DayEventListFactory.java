/*
 * Provider that builds a new DayEventList on each get call, fetching the AppComponent and
 * CyriVexProvider from their providers at that moment. newInstance takes already resolved
 * instances instead.
 */
package app.events;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

import app.action.AppComponent;

public final class DayEventListFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public DayEventListFactory(
      Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  @Override
  public DayEventList get() {
    // Dependencies are resolved anew on every call, not cached in the factory.
    return new DayEventList(appComponentProvider.get(), cyriVexProvider.get());
  }

  public static DayEventList newInstance(
      AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new DayEventList(appComponent, cyriVexProvider);
  }
}
