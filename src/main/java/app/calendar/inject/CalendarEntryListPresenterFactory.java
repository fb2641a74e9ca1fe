/*
 * Provider that makes a new CalendarEntryListPresenter on each get(). It first fetches an
 * AppComponent and a CyriVexProvider from their providers, then calls the static createPresenter,
 * which invokes the package-private injected constructor. Nothing is cached, so every call yields
 * a separate presenter with its own state.
 */
package app.calendar.inject;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

public final class CalendarEntryListPresenterFactory implements Provider<CalendarEntryListPresenter> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public CalendarEntryListPresenterFactory(Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  @Override
  public CalendarEntryListPresenter get() {
    return createPresenter(appComponentProvider.get(), cyriVexProvider.get());
  }

  public static CalendarEntryListPresenter createPresenter(AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new CalendarEntryListPresenter(appComponent, cyriVexProvider);
  }
}
